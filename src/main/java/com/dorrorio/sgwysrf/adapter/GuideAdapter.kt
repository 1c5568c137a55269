/*
 * Binds guide pages, each showing one GuideBean image and a button whose tap reports the page
 * position through onItemClick.
 */
package com.dorrorio.sgwysrf.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.GuideBean
import com.dorrorio.sgwysrf.databinding.AdapterItemPagerBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

class GuideAdapter(val context: Context, private val guideList: List<GuideBean?>) :
    BaseRecycleAdapter(context, guideList) {
    var onItemClick: ((position: Int) -> Unit)? = null

    public override fun onBindItem(binding: ViewDataBinding, o: Any?, i: Int) {
        val pageBinding = binding as AdapterItemPagerBinding

        val guideBean = guideList.get(i)

        //图片
        pageBinding.ivGuide.setImageResource(guideBean!!.getResId())
        //按钮文字
        if (i == 2) {
            // Only index 2 gets the finishing label "立即体验" (try it now); every other page shows
            // "下一步" (next).
            pageBinding.tvNext.setText("立即体验")
        } else {
            pageBinding.tvNext.setText("下一步")
        }
        pageBinding.tvNext.setOnClickListener {
            // Tapping does nothing until a caller assigns onItemClick. The callback gets the bound
            // position i.
            if (this.onItemClick != null) {
                this.onItemClick!!.invoke(i)
            }
        }
    }

    public override fun getLayoutId(i: Int): Int {
        return R.layout.adapter_item_pager
    }
}
