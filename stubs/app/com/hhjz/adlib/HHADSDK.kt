/*
 * Stands in for the ad SDK: its switches are read from the "HHADSDK" preferences ("all",
 * "reward"), off unless set; no ad ever fills, so every load reports "no fill" to its listener.
 * Sign-in and VIP answer "not signed in" and "unpaid"; only a test may set them otherwise.
 */
package com.hhjz.adlib

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

object HHADSDK {
    @JvmField
    var login = false
    @JvmField
    var vip = false

    @JvmStatic
    fun isLogin() = login

    @JvmStatic
    fun isVip() = vip

    private fun switch(context: Context, key: String) =
        context.getSharedPreferences("HHADSDK", Context.MODE_PRIVATE).getBoolean(key, false)

    @JvmStatic
    fun getAllSwitch(context: Context) = switch(context, "all")

    @JvmStatic
    fun getRewardAdSwitch(context: Context) = switch(context, "reward")

    @JvmStatic
    fun loadInner(activity: Activity, adId: String, desc: String, listener: ADSDKListener) = noFill(listener)

    @JvmStatic
    fun loadReward(activity: Activity, adId: String, desc: String, listener: ADSDKListener) = noFill(listener)

    @JvmStatic
    fun loadNative(activity: Activity, container: ViewGroup?, adId: String, desc: String, listener: ADSDKListener) =
        noFill(listener)

    @JvmStatic
    fun loadSplash(activity: Activity, container: ViewGroup?, listener: ADSDKListener) = noFill(listener)

    private fun noFill(listener: ADSDKListener) = listener.error(-1, "no fill")
}
