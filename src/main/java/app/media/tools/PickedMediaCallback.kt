package app.media.tools

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.dorrorio.sgwysrf.bean.PreviewBean
import com.dorrorio.sgwysrf.ui.PreviewActivity
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia
import java.io.File
import app.sdk.core.base.context.holder.AppHolder
import app.tools.widgets.picker.callback.ResultListener

// 解析所选图片的路径并跳转到预览
class PickedMediaCallback(private val fragment: Fragment2) : ResultListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.size > 0 && result[0] != null) {
            if (!TextUtils.isEmpty(result[0].availablePath)) {
                val availablePath: String = result[0].availablePath
                var path: String? = availablePath

                if (availablePath.startsWith("content://")) {
                    val uri = Uri.parse(availablePath)
                    // 通过 ContentResolver 查询文件的真实路径
                    var cursor: Cursor? = null
                    // The path is reset here; a failed or empty query falls back to the URI string.
                    path = null
                    try {
                        val application = AppHolder.application
                            ?: throw IllegalStateException("Not yet initialized")
                        cursor = application.contentResolver.query(uri, null, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The cursor is closed on every path, including after an exception.
                        cursor?.close()
                    }
                    if (path == null) path = availablePath
                }

                val previewList: ArrayList<PreviewBean> = arrayListOf()

                val previewBean = PreviewBean()
                val file = File(path!!)
                // The description falls back to a fixed label when the path does not name an
                // existing file.
                if (file.exists())
                    previewBean.desStr = file.name
                else
                    previewBean.desStr = "照片打印"

                previewBean.pathStr = path

                previewList.add(previewBean)

                val context = fragment.requireContext()

                PreviewActivity.startPreview(
                    context, previewList, 1
                )
            }
        }
    }

    /**
     * Cancelling the picker does nothing.
     */
    override fun onCancel() {}
}
