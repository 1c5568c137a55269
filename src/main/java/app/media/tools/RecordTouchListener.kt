/*
 * Drives press-to-talk recording on the fragment. A press on an unselected view runs
 * ShowPressHint, going through a rewarded-ad confirm dialog first when the SDK switch is on. A
 * press on a selected view requests the microphone permission with code 301 and hands
 * StartRecordingOnTouch as the follow-up. Lifting or cancelling the touch stops the recorder.
 */
package app.media.tools

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.home.media.RewardLoadLambda
import app.tools.permission.PermissionRequester
import com.hhjz.adlib.HHADSDK
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import app.common.AppUtils

class RecordTouchListener(private val fragment: Fragment3) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // ACTION_CANCEL stops too, so a gesture taken over by a parent still stops recording.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!v.isSelected) {
                val activity = fragment.requireActivity()
                val showPressHint = ShowPressHint(v, fragment)
                if (HHADSDK.getRewardAdSwitch(activity)) {
                    AppUtils.showConfirmDialog(
                        "确定完整观看视频体验语音翻译？\nسىننى تولۇق كۆرۈپ ئاۋازلىق تەرجىمە قىلىشنى ھېس قىلامسىز؟",
                        activity,
                        cancelText = "返回",
                        confirmText = "好的",
                        onConfirm = RewardLoadLambda(
                            activity,
                            2,
                            "语音翻译视频解锁",
                            showPressHint
                        )
                    )
                } else {
                    showPressHint.invoke()
                }
            } else {
                val startRecording = StartRecordingOnTouch(event, fragment)
                PermissionRequester.request(
                    fragment.context as AppCompatActivity,
                    301,
                    message = "录音需要麦克风权限",
                    onGranted = startRecording
                )
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // When audioRecorder is null this does nothing, and CheckRecordingLength is never handed
            // over.
            fragment.audioRecorder?.stopRecording(CheckRecordingLength(fragment))
        }
        // Consuming every event, ACTION_DOWN included, is what makes this view receive the later
        // UP or CANCEL of the same gesture.
        return true
    }
}
