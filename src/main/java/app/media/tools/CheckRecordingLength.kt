/*
 * Receives a finished recording path and estimates its length from the file size. A recording of
 * 60 seconds or more is deleted; otherwise recognition starts with TranslateCallback.
 */
package app.media.tools

import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import app.common.AppUtils
import java.io.File

// 检测录音时长，超限则清理，否则进入识别流程
class CheckRecordingLength(private val fragment: Fragment3) : (String?) -> Unit {
    override fun invoke(path: String?) {
        // A null or empty path returns here without changing the loading state.
        if (path.isNullOrEmpty()) return

        val file = File(path)
        // 按每秒 32000 字节估算录音时长（毫秒）
        val durationMs = if (file.exists() && file.length() != 0L) {
            val bytesPerSecond = 32000
            (file.length().toDouble() / bytesPerSecond * 1000).toLong()
        } else 0L

        // Integer division truncates: 1,900,000 bytes gives 59375 ms, which is 59 s and passes;
        // 1,920,000 bytes gives 60000 ms and is rejected.
        val durationSec = durationMs / 1000
        if (durationSec >= 60) {
            AppUtils.showToast(fragment.context, "录入时长最长60s")
            File(path).delete()
            return
        }

        fragment.showLoading(true)
        fragment.recordManager.recognize(
            fragment.sourceLanguage, path, TranslateCallback(fragment, path)
        )
    }
}
