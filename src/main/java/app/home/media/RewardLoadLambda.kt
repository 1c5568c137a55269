/*
 * A function object that, when invoked, asks the ad SDK to load a reward ad for slot "sp" plus
 * slotId. The RewardAdListener is wrapped in a ThrottledAdListener built with the shared
 * AdRequestThrottle.
 */
package app.home.media

import android.app.Activity
import com.hhjz.adlib.HHADSDK

class RewardLoadLambda(
    val activity: Activity,
    val slotId: Int,
    val adCode: String,
    val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val throttle = AdRequestThrottle.getInstance()
        val listener = RewardAdListener(activity, onComplete)
        HHADSDK.loadReward(
            activity,
            "sp$slotId",
            adCode,
            ThrottledAdListener(throttle, listener)
        )
    }
}
