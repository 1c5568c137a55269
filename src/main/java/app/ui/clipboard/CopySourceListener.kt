/*
 * On click, copies the source text to the system clipboard as plain text and shows a toast. An
 * empty string copies nothing and shows an empty-content toast.
 */
package app.ui.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.common.AppUtils

class CopySourceListener(val srcText: String) : View.OnClickListener {
    override fun onClick(v: View) {
        val context: Context = v.context
        if (srcText.isEmpty()) {
            AppUtils.showToast(context, "内容为空")
        } else {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", srcText)
            // Each click replaces whatever primary clip the clipboard held before.
            clipboard.setPrimaryClip(clip)
            AppUtils.showToast(context, "已将内容复制到粘贴板")
        }
    }
}
