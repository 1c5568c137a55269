/*
 * Sign-in: the button asks the ad SDK whether the user is signed in, and a toast tells when not.
 */
package com.dorrorio.sgwysrf.ui.mine

import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityLoginBinding
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.common.AppUtils

class LoginActivity : MvvmActivity<ActivityLoginBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_login

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        mViewDataBinding.btnLogin.setOnClickListener {
            if (HHADSDK.isLogin()) finish() else AppUtils.showToast(this, "登录失败，未登录")
        }
    }
}
