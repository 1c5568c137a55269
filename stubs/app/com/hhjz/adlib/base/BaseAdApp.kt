/*
 * Stands in for the ad SDK's Application: the app's settings as abstract getters, and a hot launch
 * (the app back in front) that opens the splash again while the ad switch is on.
 */
package com.hhjz.adlib.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.hhjz.adlib.HHADSDK
import com.hhjz.pdlib.AppStartPrivacyBuilder

abstract class BaseAdApp : Application(), Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var wasInBackground = false

    abstract fun getAdFlavor(): String?
    abstract fun getAppName(): String?
    abstract fun getAppPackageName(): String?
    abstract fun getFlavor(): String?
    abstract fun getMainActivityName(): String?
    abstract fun getNoInterActivities(): Array<String?>?
    abstract fun getOneKeyLoginShowPrivacyCheckBox(): Boolean
    abstract fun getSecretServiceUrl(): String?
    abstract fun getSplashActivityClass(): Class<*>
    abstract fun getUmengFlavor(): String?
    abstract fun getUserServiceUrl(): String?
    abstract fun getVersionCode(): String?
    abstract fun getVipRuleUrl(): String?
    abstract fun getVipServiceUrl(): String?
    abstract fun getWxAppId(): String?
    abstract fun getWxAppSecret(): String?
    abstract fun isDebug(): Boolean
    abstract fun getDefaultVipType(): Int
    abstract fun getAppStartTheme(): AppStartPrivacyBuilder.DialogTheme?

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        val splash = getSplashActivityClass()
        if (started++ == 0 && wasInBackground && activity.javaClass != splash && HHADSDK.getAllSwitch(activity)) {
            activity.startActivity(Intent(activity, splash).putExtra(BaseSplashCustomActivity.HOT_LAUNCH, true))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) wasInBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
