/*
 * A row of tabs drawn by a RecyclerView: setTabData fills each tab from a layout and a text id,
 * the chosen tab is marked selected, and bindViewPager keeps the tabs and a ViewPager in step.
 */
package com.dorrorio.sgwysrf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.AppUtils

class TabStrip(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private var pager: ViewPager? = null
    private var selected = 0

    fun setTabData(list: List<String>, itemLayoutId: Int, textViewId: Int) {
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = list.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : ViewHolder(AppUtils.inflate(parent, itemLayoutId)) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                holder.itemView.findViewById<TextView>(textViewId).text = list[position]
                holder.itemView.isSelected = position == selected
                holder.itemView.setOnClickListener {
                    pager?.currentItem = position
                    select(position)
                }
            }
        }
    }

    fun bindViewPager(viewPager: ViewPager) {
        pager = viewPager
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        selected = position
        adapter?.notifyDataSetChanged()
    }
}
