/*
 * Adapts the ad SDK's reward callbacks: success runs the caller's onSuccess, skip shows a toast
 * saying no reward is given, and show and error do nothing.
 */
package app.home.media

import android.app.Activity
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import app.common.AppUtils

class RewardAdListener(
    val activity: Activity,
    val onSuccess: () -> Unit
) : ADSDKListener {
    override fun success() {
        onSuccess.invoke()
    }

    override fun skip() {
        AppUtils.showToast(activity, "跳过激励广告,无法领取奖励~")
    }

    override fun show() {

    }

    override fun error(errorCode: Int, event: String?) {

    }
}
