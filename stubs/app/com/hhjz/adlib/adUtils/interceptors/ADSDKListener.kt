/* Stands in for the ad SDK's ad callbacks. */
package com.hhjz.adlib.adUtils.interceptors

interface ADSDKListener {
    fun success() {}
    fun skip() {}
    fun show() {}
    fun error(errorCode: Int, event: String?) {}
}
