/*
 * Decides what a skin tap does from needsUnlockAd and isOwned. A locked skin is applied through
 * SkinApplyAction, either directly or after a confirmed rewarded video when the reward-ad switch
 * is on. An unlocked skin that is not owned triggers a throttled ad request and the in-use dialog.
 */
package app.listeners

import android.view.View
import app.home.media.AdRequestThrottle
import app.home.media.RewardLoadLambda
import com.hhjz.adlib.HHADSDK
import com.dorrorio.sgwysrf.bean.HomeItemSkin
import com.dorrorio.sgwysrf.ui.SkinActivity
import app.common.AppUtils

class SkinUnlockClickListener(
    val needsUnlockAd: Boolean,
    val activity: SkinActivity,
    val isOwned: Boolean,
    val skinAdapter: SkinActivity.SkinAdapter,
    val item: HomeItemSkin
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (needsUnlockAd) {
            // The same action is used in both paths, so applying a skin behaves the same with or
            // without the video.
            val applyAction = SkinApplyAction(skinAdapter, v, item)
            if (HHADSDK.getRewardAdSwitch(activity)) {
                AppUtils.showConfirmDialog(
                    "是否确认完整观看视频解锁皮肤？\nتېرىسىنى ئېچىش ئۈچۈن سىننى تولۇق كۆرۈشنى جەزملەشتۈردىڭىزمۇ؟",
                    activity,
                    cancelText = "返回",
                    confirmText = "好的",
                    onConfirm = RewardLoadLambda(activity, 1, "皮肤视频解锁", applyAction)
                )
            } else {
                // When rewarded ads are switched off the skin is unlocked with no confirmation.
                applyAction.invoke()
            }
        } else if (!isOwned) {
            // The ad is requested before the dialog is shown, and with no callback.
            AdRequestThrottle.getInstance().showInterstitial(activity, 13, "点击切换解锁后的皮肤弹窗插屏", null)
            skinAdapter.showInUseDialog(v.context, item.name)
        }
    }
}
