/*
 * Opens documents through OpenDocumentAction, but on API 30 and later it first checks for
 * all-files access. If that access is missing, it shows a confirm dialog instead, and the dialog's
 * confirm action starts the system all-files-access settings screen from the fragment with request
 * code 200.
 */
package app.media.tools

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import app.common.AppUtils

class AllFilesAccessClickListener(private val fragment: Fragment2) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val openDocument = OpenDocumentAction(fragment)
        // Below API 30 there is no all-files permission to check, so the action runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val context = fragment.requireContext()
                val requestIntentAction = {
                    val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    fragment.startActivityForResult(intent, 200)
                }
                AppUtils.showConfirmDialog(
                    "我们需要访问所有文件权限，才能正常使用文件读写等功能",
                    context,
                    "管理所有文件权限请求",
                    onConfirm = requestIntentAction
                )
            } else {
                openDocument.invoke()
            }
        } else {
            openDocument.invoke()
        }
    }
}
