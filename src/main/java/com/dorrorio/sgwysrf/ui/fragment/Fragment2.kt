/*
 * Builds a tabbed template browser from five category labels. The labels fill the tab strip, and
 * each one also gets its own MoBanUseFragment page. Titles and pages go to the pager adapter in
 * the same order, so tab i always shows page i. Each page receives its index under "position", and
 * that index picks its image group. Two buttons get storage-related click listeners, each built
 * with this fragment.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.Fragment2Binding
import com.dorrorio.sgwysrf.net.utils.MyFragmentPagerAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.media.tools.AllFilesAccessClickListener
import app.media.tools.StoragePermissionClickListener

class Fragment2 : MvvmFragment<Fragment2Binding, BaseViewModel>() {

    override fun getLoadType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_2
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initView(view: View?) {
        // List order is significant: each index becomes a page's "position", and MoBanUseFragment
        // maps 0 to 3 to fixed groups, with index 4 ("其他") falling to its else branch.
        val mDatas: MutableList<String> = ArrayList<String>()
        mDatas.add("练字")
        mDatas.add("学习")
        mDatas.add("计划")
        mDatas.add("手帐")
        mDatas.add("其他")
        // The span count equals the label count (5 here), so every tab fits on a single row.
        mViewDataBinding.myTabs.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                mDatas.size
            )
        )
        mViewDataBinding.myTabs.setTabData(
            mDatas,
            2131427402,
            2131232385,
        )
        val strings = ArrayList<String>()
        val mFragments = ArrayList<Fragment>(
            mDatas.size
        )
        // strings and mFragments are appended in step, so adapter title i and page i always belong
        // to the same label.
        for (i in mDatas.indices) {
            val moBanUseFragment = MoBanUseFragment()
            val extras = Bundle()
            extras.putInt("position", i)
            moBanUseFragment.arguments = extras
            // Each page gets a new Bundle, so no two pages share a "position" value.
            strings.add(mDatas.get(i))
            mFragments.add(moBanUseFragment)
        }
        mViewDataBinding.viewPager.adapter = MyFragmentPagerAdapter(
            childFragmentManager,
            strings, mFragments
        )
        // The tabs are bound only after the pager already has its adapter and pages.
        mViewDataBinding.myTabs.bindViewPager(mViewDataBinding.viewPager)
        mViewDataBinding.btnAllFilesAccess.setOnClickListener(
            AllFilesAccessClickListener(
                this
            )
        )
        mViewDataBinding.btnStoragePermission.setOnClickListener(
            StoragePermissionClickListener(
                this
            )
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
