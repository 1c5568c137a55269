/*
 * A custom ad-library splash screen that routes onward when the splash ends. goHome sends users
 * who have not stored the "agree" flag to GuideActivity and everyone else to MainActivity, then
 * finishes. On a hot launch with adMaxCount at most 1, goToMainActivity first posts
 * HotSetUpToFront on the default EventBus and then runs the base handling.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Context
import android.content.Intent
import com.dorrorio.sgwysrf.R
import com.hhjz.adlib.base.BaseSplashCustomActivity
import com.dorrorio.sgwysrf.bean.HotSetUpToFront
import org.greenrobot.eventbus.EventBus

class HomeSplashActivity: BaseSplashCustomActivity() {
    override fun getLayoutId() = 2131427384

    override fun getProgressBarId() = R.id.progressBar

    override fun getFrameLayoutId() = R.id.fl_ad

    override fun goHome() {
        super.goHome()
        val intent = Intent(this, if (!getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).getBoolean("agree", false)) GuideActivity::class.java else MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun goToMainActivity() {
        if (hotLaunch && adMaxCount<=1) {
            EventBus.getDefault().post(HotSetUpToFront())
        }
        super.goToMainActivity()
    }
}
