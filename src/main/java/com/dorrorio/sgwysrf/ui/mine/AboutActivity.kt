/*
 * Shows the app's name and version.
 */
package com.dorrorio.sgwysrf.ui.mine

import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityAboutUsBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class AboutActivity : MvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_about_us

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // The version name comes from the package manager for this app's own package, prefixed
        // with "V": a version name of "1.2" shows as "V1.2".
        mViewDataBinding.tvVersion.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
