/*
 * Shows a list of items passed in the arguments under "dataList". It lays them out in a two-column
 * grid and reuses HomeFragment.HomeAdapter to draw them. Nothing is loaded here; the caller
 * supplies all content.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.FragmentListBinding
import com.dorrorio.sgwysrf.ui.home.HomeFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

class ResourceFragment : MvvmFragment<FragmentListBinding, BaseViewModel>() {

    override fun getLoadType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {

    }

    var dataList: List<MultiItemEntity>? = null


    override fun initView(view: View?) {
        // The as? cast gives null when the key is missing or holds a non-List; the element type is
        // not checked.
        dataList = arguments?.getSerializable("dataList") as? List<MultiItemEntity>
        mViewDataBinding!!.recyclerView.setLayoutManager(
            GridLayoutManager(
                requireActivity(),
                2
            )
        )
        val adapter = HomeFragment.HomeAdapter()
        // dataList is passed as it is, including when it is null.
        adapter.setList(dataList)
        mViewDataBinding.recyclerView.setAdapter(adapter)
    }
}
