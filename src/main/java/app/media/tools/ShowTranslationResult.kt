/*
 * Final step of the voice flow. When the translated text is present, it shows a dialog with the
 * recognized and translated text, copy buttons and a collect toggle, then puts a history entry at
 * the front and saves the whole history as JSON. When the text is null or empty, it shows a
 * failure toast and deletes the recording at filePath. On both paths it hides the fragment's
 * loading indicator last. Language labels come from comparing the fragment's source and target
 * codes with "cn", and any other code maps to the Uyghur label.
 */
package app.media.tools

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.databinding.DialogTransResultBinding
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import app.common.AppUtils
import app.home.media.HistoryCache
import app.home.media.CollectManager
import app.ui.clipboard.CollectClickListener
import app.ui.clipboard.CopySourceListener
import app.ui.clipboard.CopyTransListener
import app.ui.clipboard.ToggleClickListener
import java.io.File
import app.tools.util.DimenUtils

// 显示翻译结果对话框，并写入历史记录
class ShowTranslationResult(
    private val fragment: Fragment3, private val srcText: String, private val filePath: String
) : (String?) ->  Unit {
    override fun invoke(transText: String?) {
        if (!transText.isNullOrEmpty()) {
            val sourceCode = fragment.sourceCountry // 源语言
            val targetCode = fragment.targetLanguage // 目标语言

            // For example, source "cn" with any other target gives chineseLabel then uyghurLabel,
            // and two codes that are not "cn" both give uyghurLabel.
            val srcLanguageName = if (sourceCode == "cn") {
                CollectManager.chineseLabel
            } else {
                CollectManager.uyghurLabel
            }
            val transLanguageName = if (targetCode == "cn") {
                CollectManager.chineseLabel
            } else {
                CollectManager.uyghurLabel
            }

            val inflater = LayoutInflater.from(fragment.requireActivity())
            // Inflated with a null parent and not attached; setContentView below places the root
            // in the dialog.
            val binding = DataBindingUtil.inflate<DialogTransResultBinding>(
                inflater, R.layout.dialog_trans_result, null, false
            )
            val dialog =
                Dialog(fragment.requireActivity()).apply {
                    setContentView(binding.root)
                    setCanceledOnTouchOutside(true)
                    setCancelable(true)
                }

            // A missing map entry becomes an empty string, so this item never holds null labels.
            val srcLabel = CollectManager.languageNames[srcLanguageName].orEmpty()
            val transLabel = CollectManager.languageNames[transLanguageName].orEmpty()
            // This item is used only by the collect button; the history entry below is built
            // separately with the Alt labels.
            val collectItem = CollectItem(
                "语音", srcLanguageName, srcLabel, srcText, transLanguageName, transLabel, transText
            )

            // 标题与文本
            val srcTitleView: TextView? = binding.root?.findViewById<TextView>(R.id.translation_result_uy)
            srcTitleView?.text = "识别结果پەرقلەندۈرۈش نەتىجىسى"

            val transTitleView: TextView? = binding.root?.findViewById<TextView>(R.id.translation_result_zh)
            transTitleView?.text = "翻译结果تەرجىمە نەتىجىسى"

            val srcTextView: TextView? = binding.root?.findViewById<TextView>(R.id.translation_input)
            srcTextView?.text = srcText

            val transTextView: TextView? = binding.root?.findViewById<TextView>(R.id.translation_output)
            transTextView?.text = transText

            // 收藏与取消收藏按钮互相切换
            val collectView: View? = binding.root?.findViewById<View>(R.id.collect)
            val collectedView: View? = binding.root?.findViewById<View>(R.id.collected)

            // Each listener is given the opposite button, and only the collect listener receives
            // the item.
            collectView?.setOnClickListener(CollectClickListener(collectedView, collectItem))

            collectedView?.setOnClickListener(ToggleClickListener(collectView))

            binding.root?.findViewById<View>(R.id.copyTranslationInputButton)
                ?.setOnClickListener(CopySourceListener(srcText))

            binding.root?.findViewById<View>(R.id.copyTranslationButton)
                ?.setOnClickListener(CopyTransListener(transText))

            dialog.show() // 显示对话框
            // These window settings are applied after show(); the width is 343 dp converted to
            // pixels by DimenUtils.
            dialog.window?.apply {
                setBackgroundDrawable(null)
                val params = attributes
                params.width = DimenUtils.dp2px(343)
                attributes = params
            }

            // 添加到历史记录并保存
            val item = CollectItem(
                "语音",
                if (sourceCode == "cn") CollectManager.chineseLabel else CollectManager.uyghurLabel,
                if (sourceCode == "cn") CollectManager.chineseLabelAlt else CollectManager.uyghurLabelAlt,
                srcText,
                if (targetCode == "cn") CollectManager.chineseLabel else CollectManager.uyghurLabel,
                if (targetCode == "cn") CollectManager.chineseLabelAlt else CollectManager.uyghurLabelAlt,
                transText
            )

            // Inserting at index 0 puts the newest translation first, and the whole list is then
            // serialized and stored under historyList, so the saved history is rewritten every
            // time.
            HistoryCache.historyItems.add(0, item)
            AppUtils.putSp(
                MyApplication.getInstance(),
                "historyList",
                Gson().toJson(HistoryCache.historyItems)
            )
        } else {
            AppUtils.showToast(fragment.context, "翻译失败")
            // The boolean result of delete() is not checked, so a failed deletion goes unnoticed.
            File(filePath).delete()
        }

        // This runs on both paths, so the loading state turned on before recognition is always
        // cleared here.
        fragment.showLoading(false) // 隐藏进度对话框
    }
}
