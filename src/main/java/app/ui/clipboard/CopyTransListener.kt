/*
 * On click, puts the translated text on the system clipboard as plain text and confirms with a
 * toast. Empty text is not copied and gets an empty-content toast.
 */
package app.ui.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.common.AppUtils

class CopyTransListener(val transText: String) : View.OnClickListener {
    override fun onClick(v: View) {
        val context: Context = v.context
        if (transText.isEmpty()) {
            AppUtils.showToast(context, "内容为空")
        } else {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", transText)
            // This overwrites the clipboard's existing primary clip on every click.
            clipboard.setPrimaryClip(clip)
            AppUtils.showToast(context, "已将内容复制到粘贴板")
        }
    }
}
