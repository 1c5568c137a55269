/*
 * Copies the translated text of a collect item to the clipboard and confirms with a toast; when
 * that text is empty, a different toast is shown and nothing is copied.
 */
package app.media.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.dorrorio.sgwysrf.bean.CollectItem
import app.common.AppUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class CopyTranslationClickListener(private val item: MultiItemEntity) : View.OnClickListener {

    private fun onClick0(v: View) {
        val context = v.context
        // Reads trans rather than src; the cast throws ClassCastException for anything that is not
        // a CollectItem.
        val text = (item as CollectItem).trans
        if (text.isEmpty()) {
            AppUtils.showToast(context, "内容为空")
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text))
        AppUtils.showToast(context, "已将内容复制到粘贴板")
    }

    override fun onClick(v: View) {
        onClick0(v)
    }
}
