/*
 * The one way the app asks the ad SDK for ads: showInterstitial for a full-screen ad and
 * showNative for an ad inside a container. Each slot is asked at most once per interval, and a
 * missing fill changes nothing for the caller.
 */
package app.home.media

import android.app.Activity
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

class AdRequestThrottle private constructor() {
    /** Time of the last ad asked for or shown, in any slot. */
    @JvmField
    var lastRequestTime = 0L
    private val slotTimes = HashMap<Int, Long>()

    private fun allow(slot: Int): Boolean {
        val now = System.currentTimeMillis()
        if (now - (slotTimes[slot] ?: 0L) <= INTERVAL) return false
        slotTimes[slot] = now
        lastRequestTime = now
        return true
    }

    fun showInterstitial(activity: Activity, slot: Int, desc: String, listener: ADSDKListener?) {
        if (allow(slot)) HHADSDK.loadInner(activity, "$slot", desc, AdLoadCallback(this, listener))
    }

    fun showNative(activity: Activity, container: ViewGroup, slot: Int, desc: String, listener: ADSDKListener?) {
        if (allow(slot)) HHADSDK.loadNative(activity, container, "$slot", desc, AdLoadCallback(this, listener))
    }

    companion object {
        const val INTERVAL = 500L
        private val instance = AdRequestThrottle()

        @JvmStatic
        fun getInstance() = instance
    }
}
