/*
 * Hands the ad SDK's callbacks on to the caller's listener, if any; a shown ad sets the
 * throttle's lastRequestTime. ThrottledAdListener is the same callback under the name the reward
 * path uses.
 */
package app.home.media

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

typealias ThrottledAdListener = AdLoadCallback

class AdLoadCallback(private val throttle: AdRequestThrottle, private val listener: ADSDKListener?) : ADSDKListener {
    override fun success() {
        listener?.success()
    }

    override fun skip() {
        listener?.skip()
    }

    override fun show() {
        throttle.lastRequestTime = System.currentTimeMillis()
        listener?.show()
    }

    override fun error(errorCode: Int, event: String?) {
        listener?.error(errorCode, event)
    }
}
