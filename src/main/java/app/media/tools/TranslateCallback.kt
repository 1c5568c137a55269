/*
 * Receives the recognized text. If it is null or empty, the flow ends with a toast, the loading
 * indicator hidden and the recording deleted; otherwise the text is translated, and
 * ShowTranslationResult receives the result.
 */
package app.media.tools

import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import app.common.AppUtils
import java.io.File

// 识别成功后进行翻译，失败则提示并删除录音文件
class TranslateCallback(
    private val fragment: Fragment3,
    private val filePath: String
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        if (text.isNullOrEmpty()) {
            AppUtils.showToast(fragment.context, "翻译失败")
            fragment.showLoading(false)
            File(filePath).delete()
            return
        }

        fragment.translator.translate(text,
            fragment.sourceCountry,
            fragment.targetLanguage,
            ShowTranslationResult(fragment, text, filePath)
        )
    }
}
