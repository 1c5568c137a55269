/*
 * Shows a titled screen with one tab per key of a map of MultiItemEntity lists passed in the launching
 * Intent. Each tab is backed by a ResourceFragment that gets that key's list. launch packs the
 * title and map as extras, and initView reads them back. The tab strip and the pager are both
 * built from the same ordered key list, so tab index and page index line up. initAd requests an
 * interstitial on entry.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityResourceBinding
import com.dorrorio.sgwysrf.net.utils.MyFragmentPagerAdapter
import com.dorrorio.sgwysrf.ui.fragment.ResourceFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.home.media.AdRequestThrottle

class ResourceActivity : MvvmActivity<ActivityResourceBinding, BaseViewModel>() {
    companion object {
        /**
         * The map travels as a Serializable extra, and initView casts it back to Map<String,
         * List<MultiItemEntity>>, so a map of any other shape is treated as missing.
         */
        fun launch(context: Context, title: String, dataMap: Serializable) {
            context.startActivity(Intent(context, ResourceActivity::class.java).apply {
                putExtra("title", title)
                putExtra("dataMap", dataMap)
            })
        }
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_resource
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    private var dataMap: Map<String, List<MultiItemEntity>>? = null

    override fun initView() {
        mViewDataBinding.titleBar.tvTitle?.apply {
            text = intent.getStringExtra("title")
        }

        dataMap = intent.getSerializableExtra("dataMap") as? Map<String, List<MultiItemEntity>>
        // Null covers both a missing extra and a failed cast. Either case, or an empty map,
        // finishes the activity before any view is bound.
        if (dataMap.isNullOrEmpty()) {
            finish()
            return
        }

        val tabNames = dataMap!!.keys.toList()

        // The tab strip is shown only when there are two or more keys; with a single key, the one
        // page is shown without tabs.
        mViewDataBinding.myTabs.visibility = if (tabNames.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The span count equals the tab count, so all tabs sit in one row; with three keys, each
        // tab takes a third of the width.
        mViewDataBinding.myTabs.layoutManager = GridLayoutManager(this, tabNames.size)
        mViewDataBinding.myTabs.setTabData(
            tabNames, R.layout.item_tab,
            R.id.name0
        )

        mViewDataBinding.viewPager.adapter = MyFragmentPagerAdapter(
            supportFragmentManager, ArrayList(tabNames),
            ArrayList(tabNames.map {
                // Every key comes from this same map, so the lookup cannot miss here.
                val data = dataMap!![it]!!
                ResourceFragment().apply {
                    arguments = bundleOf(
                        "dataList" to data
                    )
                }
            })
        )
        mViewDataBinding.myTabs.bindViewPager(mViewDataBinding.viewPager)
    }

    override fun initAd() {
        AdRequestThrottle.getInstance().showInterstitial(this, 16, "进入壁纸/头像弹窗插屏", null)
    }
}
