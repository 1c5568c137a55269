/*
 * Lets the user pick one of four font-size steps on a seek bar that starts at the saved step;
 * the confirm button applies and stores it through FontSizeConfirmListener.
 */
package com.dorrorio.sgwysrf.ui

import app.home.media.FontScales
import app.listeners.FontSizeConfirmListener
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityAppSizeSetBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class AppSizeSetActivity : MvvmActivity<ActivityAppSizeSetBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_app_size_set

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        mViewDataBinding.sizeSeekBar.setProgress(FontScales.step * 33f)
        mViewDataBinding.btnConfirm.setOnClickListener(FontSizeConfirmListener(this))
    }
}
