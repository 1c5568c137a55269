/*
 * Lays out template images two per row, sizes each one from the screen width, and forwards taps to
 * onItemClick.
 */
package com.dorrorio.sgwysrf.adapter

import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.AdapterMobanBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.bumptech.glide.Glide
import app.tools.util.DimenUtils

class MoBanAdapter(val context: Context, private val templateIds: List<Int?>) :
    BaseRecycleAdapter(context as Activity, templateIds) {
    var onItemClick: ((position: Int) -> Unit)? = null



    public override fun getLayoutId(i: Int): Int {
        return R.layout.adapter_moban
    }

    public override fun onBindItem(binding: ViewDataBinding, o: Any?, i: Int) {
        val moBinding = binding as AdapterMobanBinding

        val width = (context.getResources().getDisplayMetrics().widthPixels - DimenUtils.dp2px(
            40f
        )) / 2
        // Width is half of the screen width minus 40dp, and height keeps a 4676:6480
        // width-to-height ratio. On a 1080px screen where 40dp is 120px, width is 480 and height
        // is about 665.
        val height = width * 6480 / 4676

        Glide.with(context).load(templateIds.get(i))
            .override(width, height)
            .into(moBinding.ivMoban)

        //点击事件
        moBinding.ivMoban.setOnClickListener {
            // The callback gets the adapter position i, not the template id stored in templateIds.
            if (onItemClick != null) {
                onItemClick!!.invoke(i)
            }
        }
    }
}
