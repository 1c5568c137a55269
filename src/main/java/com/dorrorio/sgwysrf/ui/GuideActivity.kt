/*
 * Runs a three-page onboarding pager and, when the last page is tapped, records agreement and
 * moves on to the next screen. GuideAdapter reports each tap through onItemClick with the page
 * position. A tap on an earlier page scrolls one page forward with animation. On the last page the
 * "agree" flag is written to the account preferences, the HHADSDK switch chooses
 * HomeSplashActivity or MainActivity, and the guide finishes.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.hhjz.adlib.HHADSDK
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.adapter.GuideAdapter
import com.dorrorio.sgwysrf.bean.GuideBean
import com.dorrorio.sgwysrf.databinding.ActivityGuideBinding
import com.svkj.basemvvm.base.MvvmActivity

class GuideActivity : MvvmActivity<ActivityGuideBinding, GuideViewModel>() {

    companion object {
        const val FIRST_PAGE_INDEX = 0
    }
    override fun getLayoutId() = R.layout.activity_guide

    override fun createViewModel() = provideViewModel(GuideViewModel::class.java)

    override fun getVariableId() = 2

    override fun initAd() {

    }

    val guideItems = ArrayList<GuideBean>()

    override fun initView() {
        guideItems.apply {
            add(GuideBean(2131165891))
            add(GuideBean(2131165892))
            add(GuideBean(2131165893))
        }
        mViewDataBinding.vp.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewDataBinding.vp.adapter = GuideAdapter(this, guideItems).apply {
            onItemClick = { pos ->
                if (pos == 2) {
                    getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit().apply {
                        putBoolean("agree", true)
                        // commit writes synchronously, so the flag is stored before the next
                        // screen starts; HomeSplashActivity.goHome reads it to skip the guide.
                        commit()
                    }
                    if (HHADSDK.getAllSwitch(this@GuideActivity)) {
                        startActivity(Intent(this@GuideActivity, HomeSplashActivity::class.java))
                    } else {
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                    }
                    finish()
                } else {
                    mViewDataBinding.vp.setCurrentItem(mViewDataBinding.vp.currentItem + 1, true)
                }
            }
        }
    }
}
