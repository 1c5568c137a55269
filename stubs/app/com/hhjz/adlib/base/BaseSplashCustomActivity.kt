/*
 * Stands in for the ad SDK's splash screen: shows getLayoutId(), asks for a splash ad into
 * getFrameLayoutId() (never filled), then calls goHome(), or goToMainActivity() on a hot launch,
 * which returns to the screens already open.
 */
package com.hhjz.adlib.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

abstract class BaseSplashCustomActivity : Activity() {
    @JvmField
    var hotLaunch = false
    /** Splash ads to show in a row. */
    @JvmField
    var adMaxCount = 1

    abstract fun getLayoutId(): Int
    abstract fun getProgressBarId(): Int
    abstract fun getFrameLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        hotLaunch = intent.getBooleanExtra(HOT_LAUNCH, false)
        findViewById<View>(getProgressBarId())?.visibility = View.VISIBLE
        HHADSDK.loadSplash(this, findViewById(getFrameLayoutId()), object : ADSDKListener {
            override fun error(errorCode: Int, event: String?) {
                if (hotLaunch) goToMainActivity() else goHome()
            }
        })
    }

    open fun goHome() {}

    open fun goToMainActivity() {
        finish()
    }

    companion object {
        const val HOT_LAUNCH = "hotLaunch"
    }
}
