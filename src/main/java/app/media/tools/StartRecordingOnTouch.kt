/*
 * Acts only on ACTION_DOWN and leaves the recorder alone for every other touch action.
 */
package app.media.tools

import android.view.MotionEvent
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import app.home.media.AudioRecorder

// 手指触发录音：在按下事件时释放旧录音器并启动新的录音器
class StartRecordingOnTouch(private val event: MotionEvent, private val fragment: Fragment3) : () -> Unit {
    override fun invoke() {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The old recorder's audioRecord is released and cleared first, so its resource is
            // freed before a new recorder is created.
            fragment.audioRecorder?.apply {
                audioRecord?.release()
                audioRecord = null
            }

            val activity = fragment.requireActivity() // 获取 Activity
            fragment.audioRecorder = AudioRecorder(activity) // 初始化录音器
            fragment.audioRecorder?.apply { startRecording() }
        }
    }
}
