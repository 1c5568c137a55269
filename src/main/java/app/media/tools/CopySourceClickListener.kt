/*
 * Copies the source text of a collect item to the clipboard; when that text is empty it shows a
 * toast instead and copies nothing.
 */
package app.media.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.dorrorio.sgwysrf.bean.CollectItem
import app.common.AppUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class CopySourceClickListener(private val item: MultiItemEntity) : View.OnClickListener {

    private fun onClick0(v: View) {
        val context = v.context
        // The cast throws ClassCastException unless the item is a CollectItem.
        val text = (item as CollectItem).src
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
