/*
 * Stands in for the maker's data-binding RecyclerView adapter: each row inflates getLayoutId(i)
 * through data binding and is bound by onBindItem with its list item.
 */
package com.svkj.basemvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter(context: Context, private val list: List<*>) :
    RecyclerView.Adapter<BaseRecycleAdapter.Holder>() {
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    protected abstract fun getLayoutId(i: Int): Int
    protected abstract fun onBindItem(binding: ViewDataBinding, o: Any?, i: Int)

    override fun getItemViewType(position: Int) = getLayoutId(position)
    override fun getItemCount() = list.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(inflater, viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = onBindItem(holder.binding, list[position], position)
}
