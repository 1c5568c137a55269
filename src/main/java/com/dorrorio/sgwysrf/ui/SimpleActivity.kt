/*
 * Binds the activity_simple layout through the MVVM base with a plain BaseViewModel, and does no
 * view setup or ad request of its own.
 */
package com.dorrorio.sgwysrf.ui

import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivitySimpleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class SimpleActivity : MvvmActivity<ActivitySimpleBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_simple
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun initView() {
    }

    override fun initAd() {
    }
}
