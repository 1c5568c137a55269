/*
 * Shows a list of MultiItemEntity entries passed through the launching Intent, with a title, a subtitle
 * line and an optional delete-all button. start packs the list, both texts and the button flag as
 * extras. initView reads them back and binds a Fragment4.CollectAdapter, whose constructor flag
 * depends on the title text. initAd requests an interstitial on entry.
 */
package com.dorrorio.sgwysrf.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityCollectListBinding
import com.dorrorio.sgwysrf.ui.fragment.Fragment4
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.listeners.TransListClickListener
import app.home.media.AdRequestThrottle

@Suppress("DEPRECATION")
class TransListActivity : MvvmActivity<ActivityCollectListBinding, BaseViewModel>() {
    companion object Launcher {
        /**
         * collectList must be Serializable to ride in the Intent. showCleanBtn defaults to false,
         * so callers that omit it get no delete-all button.
         */
        fun start(
            context: Context,
            collectList: Serializable,
            title: String,
            subTitle: String,
            showCleanBtn: Boolean = false
        ) {
            val intent = Intent(context, TransListActivity::class.java)
            intent.putExtra("collectList", collectList)
            intent.putExtra("title", title)
            intent.putExtra("subTitle", subTitle)
            intent.putExtra("showCleanBtn", showCleanBtn)
            context.startActivity(intent)
        }
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collect_list
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    private var collectList: List<MultiItemEntity>? = null
    private var title: String? = null
    private var subTitle: String? = null
    var collectAdapter: Fragment4.CollectAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A missing extra, or one that is not a List, yields null, so the adapter ends up with no
        // items and shows the empty view set below.
        collectList = intent.getSerializableExtra("collectList") as? List<MultiItemEntity>
        title = intent.getStringExtra("title")
        subTitle = intent.getStringExtra("subTitle")

        // The button is hidden by default, but its click listener is attached either way.
        mViewDataBinding.btnDelAll.visibility = if (intent.getBooleanExtra("showCleanBtn", false)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        mViewDataBinding.btnDelAll.setOnClickListener(TransListClickListener(this))
        mViewDataBinding.titleBar.tvTitle?.apply {
            text = title
        }
        mViewDataBinding.countText.text = subTitle
        mViewDataBinding.listView.layoutManager = LinearLayoutManager(this)
        // The flag is true only when the title exactly equals this literal, so the caller's title
        // text decides the adapter's mode.
        collectAdapter = Fragment4.CollectAdapter(title == "历史记录")
        // The empty view is set before the adapter is attached and filled, so an empty or null
        // list shows the default empty icon and a no-data text instead of a blank screen.
        collectAdapter?.setEmptyView(View.inflate(this, R.layout.layout_empty, null).apply {
            findViewById<ImageView>(R.id.imgEmpty).setImageResource(R.drawable.empty_default_icon)
            findViewById<TextView>(R.id.tv).text = "暂无数据"
        })
        mViewDataBinding.listView.adapter = collectAdapter
        collectAdapter?.setList(collectList)
    }

    override fun initAd() {
        AdRequestThrottle.getInstance().showInterstitial(this, 10, "进入历史、收藏弹窗插屏", null)
    }
}
