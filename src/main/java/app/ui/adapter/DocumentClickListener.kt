/*
 * Handles a document row click: it sets selectedPosition to this row, or to -1 when clearSelection
 * is true, and redraws every row. It then passes a path, the row's shown text and the name to
 * onItemClick if one is set.
 */
package app.ui.adapter

import android.os.Build
import android.view.View
import com.dorrorio.sgwysrf.adapter.DocumentAdapter
import com.dorrorio.sgwysrf.bean.DocumentBean
import com.dorrorio.sgwysrf.databinding.AdapterDocumentBinding

class DocumentClickListener (
    val adapter: DocumentAdapter,
    val clearSelection: Boolean,
    val position: Int,
    val bean: DocumentBean,
    val binding: AdapterDocumentBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 更新选中位置：如果 clearSelection 为 true，则不选中；否则选中当前项
        adapter.selectedPosition = if (clearSelection) -1 else position
        adapter.notifyDataSetChanged()

        // 调用点击回调，传递路径、文本内容和文件名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 (Android 11) the path passed is pathStr followed by nameStr; below that
            // it is pathStr alone.
            adapter.onItemClick?.invoke(bean.pathStr + bean.nameStr, binding.tvName.text.toString(), bean.nameStr.toString())
        } else {
            adapter.onItemClick?.invoke(bean.pathStr.toString(), binding.tvName.text.toString(), bean.nameStr.toString())
        }
    }

}
