/*
 * Sends the file chosen in DocumentActivity to printing or to an outside viewer. It shows a tip if
 * nothing is selected. Files whose shown name ends in "pdf" or "PDF" go to PreviewActivity as a
 * single-entry list with type 2, the PDF print path in PrintPreviewObserver. Other files get a tip
 * and are opened with an ACTION_VIEW intent through the app's FileProvider.
 */
package app.listeners

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.dorrorio.sgwysrf.bean.PreviewBean
import com.dorrorio.sgwysrf.ui.DocumentActivity
import com.dorrorio.sgwysrf.ui.PreviewActivity
import app.common.AppUtils
import java.io.File
import java.util.ArrayList

class DocumentPrintClickListener(val activity: DocumentActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.selectedPath.isEmpty()) {
            AppUtils.showTip(activity, "请选择文件")
            return
        }
        // Only these two exact suffixes count as PDF; a mixed case such as "Pdf" takes the viewer
        // branch.
        if (!activity.selectedDisplayName.endsWith("pdf") && !activity.selectedDisplayName.endsWith("PDF")) {
            AppUtils.showTip(activity, "暂只支持PDF文件打印")

            // Non-PDF files are handed to an external viewer instead
            val filePath = activity.selectedPath

            // The selected path is read relative to the external storage root.
            val file = File(Environment.getExternalStorageDirectory(), filePath)
            if (file.exists()) {

                // The authority must match the provider declared as packageName + ".provider";
                // getUriForFile throws if the file lies outside that provider's configured paths.
                val fileUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    file
                )

                val intent = Intent(Intent.ACTION_VIEW)
                // The MIME type follows the file's extension.
                intent.setDataAndType(
                    fileUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Without a matching app the intent is dropped silently and the activity stays
                // open.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity .startActivity(intent)
                }
            }

        } else {
            val path = activity.selectedPath
            val name = activity.selectedName

            val list: ArrayList<PreviewBean> = ArrayList<PreviewBean>()

            // On every API level the path is joined to the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val externalStorageDirectory =
                    Environment.getExternalStorageDirectory()
                val file = File(externalStorageDirectory, path)


                val previewBean = PreviewBean()
                previewBean.pathStr = file.absolutePath
                previewBean.desStr = name
                list.add(previewBean)

                val intent = Intent(activity, PreviewActivity::class.java)
                intent.putExtra("list", list)
                // Type 2 makes PrintPreviewObserver print previewList[0] through PrintManager.
                intent.putExtra("type", 2)
                activity.startActivity(intent)

            } else {
                val file = File(Environment.getExternalStorageDirectory(), path)

                val previewBean = PreviewBean()
                previewBean.pathStr = file.absolutePath
                previewBean.desStr = name
                list.add(previewBean)
                val intent = Intent(activity, PreviewActivity::class.java)
                intent.putExtra("list", list)
                intent.putExtra("type", 2)
                activity.startActivity(intent)
            }
            // Only the PDF branch closes DocumentActivity; the non-PDF branch leaves it open.
            activity.finish()


        }
    }

}
