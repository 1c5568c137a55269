/*
 * Previews a list of PreviewBean items passed in by startPreview. Types 1 and 3 show every item in
 * a vertical RecyclerView through PreviewAdapter. Any other type hides the list and loads the
 * first item's file into the PDF view, along with its description. A page tip shows only when more
 * than one item was passed, and initListener observes the view model's typeLiveData with
 * PrintPreviewObserver.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.adapter.PreviewAdapter
import com.dorrorio.sgwysrf.bean.PreviewBean
import com.dorrorio.sgwysrf.databinding.ActivityPreviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.io.File
import java.util.ArrayList
import app.home.media.AdRequestThrottle
import app.listeners.PrintPreviewObserver

class PreviewActivity : MvvmActivity<ActivityPreviewBinding, BaseViewModel>() {
    @JvmField
    var previewAdapter: PreviewAdapter? = null
    @JvmField
    var previewList: ArrayList<PreviewBean> = ArrayList<PreviewBean>()
    @JvmField
    var previewType = 1

    companion object {
        @JvmStatic
        fun startPreview(context: Context, list: ArrayList<PreviewBean>, type: Int) {
            context.startActivity(
                Intent(context, PreviewActivity::class.java)
                    .putExtra("list", list)
                    .putExtra("type", type)
            )
        }
    }

    override fun getLayoutId(): Int {
        return 2131427377
    }

    override fun initListener() {
        (mViewModel as PreviewViewModel).typeLiveData.observe(this, PrintPreviewObserver(this))
    }

    override fun initView() {
        val intent: Intent = getIntent()
        // This local shadows the field, and its items are appended to the field list, which starts
        // empty.
        val previewList = intent.getParcelableArrayListExtra<PreviewBean>("list")
        previewType = intent.getIntExtra("type", 1)


        previewList?.let {
            this.previewList.addAll(previewList)
        }

        // For example, three items show the page tip, while one item or none hides it.
        if (this.previewList.size > 1) {
            mViewDataBinding.layoutPageTip.setVisibility(View.VISIBLE)
        } else {
            mViewDataBinding.layoutPageTip.setVisibility(View.GONE)
        }

        if (previewType == 1 || previewType == 3) {
            mViewDataBinding.recyclerView.setVisibility(View.VISIBLE)
            mViewDataBinding.pdfLayout.setVisibility(View.GONE)
            mViewDataBinding.recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            previewAdapter = PreviewAdapter(
                this,
                this.previewList,
                previewType
            )

            mViewDataBinding.recyclerView.setAdapter(previewAdapter)
        } else {
            mViewDataBinding.recyclerView.setVisibility(View.GONE)
            mViewDataBinding.pdfLayout.setVisibility(View.VISIBLE)
            mViewDataBinding.tvDesc.setText(this.previewList.get(0).desStr.toString())
            mViewDataBinding.pdfView.fromFile(File(this.previewList.get(0).pathStr.toString()))
                .load()
            Log.e("打印文件", this.previewList.get(0).pathStr.toString())
        }
    }

    override fun initAd() {
        AdRequestThrottle.getInstance().showInterstitial(this, 12, "打印界面展示插屏", null)
    }

    override fun createViewModel(): BaseViewModel? {
        return provideViewModel(PreviewViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 5
    }
}
