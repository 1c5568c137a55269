/*
 * Profile screen that connects each row to its click handler. VIP, login, feedback and about
 * handlers are built with this fragment, while privacy uses one shared instance. It then asks
 * AdRequestThrottle to show a native ad in nativeAdContainer. The screen only needs the plain
 * BaseViewModel.
 */
package com.dorrorio.sgwysrf.ui.mine

import android.view.View

import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.FragmentMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

import com.app.keyboard.ui.mine.AboutClick
import com.app.keyboard.ui.mine.FeedbackClick
import com.app.keyboard.ui.mine.LoginClick
import com.app.keyboard.ui.mine.PrivacyClick
import com.app.keyboard.ui.mine.VipClick
import app.home.media.AdRequestThrottle

import app.tools.util.DimenUtils
import app.image.ImageLoader

/**
 * 我的
 */
class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {

    companion object {
        const val defaultMode = 0
    }

    /**
     * Every binding access uses !!, so initView must run after the binding exists.
     */
    override fun initView(view: View?) {
        ImageLoader.loadRound(mViewDataBinding!!.ivLogo, DimenUtils.dp2px(16), R.mipmap.ic_launcher)
        mViewDataBinding!!.clCenter.setOnClickListener(VipClick(this))
        mViewDataBinding!!.tvMine.setOnClickListener(LoginClick(this))
        mViewDataBinding!!.tvFeedback.setOnClickListener(FeedbackClick(this))
        mViewDataBinding!!.tvAbout.setOnClickListener(AboutClick(this))
        mViewDataBinding!!.tvPrivacy.setOnClickListener(PrivacyClick)
        // The ad is requested each time initView runs, with the arguments passed unchanged from
        // here.
        AdRequestThrottle.getInstance().showNative(
            requireActivity(),
            mViewDataBinding!!.nativeAdContainer,
            1,
            "",
            null
        )
    }


    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getVariableId(): Int = 1

    /**
     * lazyLoad and onVisible are empty, so nothing is reloaded when the screen becomes visible
     * again.
     */
    override fun lazyLoad() {
    }

    override fun onVisible() {
    }
}
