/*
 * Runs PickPhotoAction at once when read and write storage are both granted. Otherwise it stores
 * that action and request code 200 on PermissionRequester. It then either asks the system for both
 * permissions while showing a rationale dialog, or shows a dialog that leads to settings. A stored
 * preference flag decides between the two, because the system rationale check cannot by itself
 * tell a first request from a permanent refusal.
 */
package app.media.tools

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.base.dialog.PermissionDialog
import app.tools.dialog.PermissionRationaleDialog
import app.tools.permission.PermissionRequester
import app.tools.permission.PermissionSettingsAction
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import com.dalnomex.tools.R

class StoragePermissionClickListener(private val fragment: Fragment2) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = fragment.requireActivity()
        val onGranted = PickPhotoAction(fragment)
        val rationaleIcon = R.drawable.ic_per_req_photo
        // This branch runs when either permission is missing; both must be granted to skip the
        // request.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // These are set before the request so the permission result can be matched to code 200
            // and routed to onGranted; the literal passed to requestPermissions below must stay
            // equal to it.
            PermissionRequester.requestCode = 200
            PermissionRequester.callback = onGranted
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 200
                )
                val rationaleDialog = PermissionRationaleDialog(activity)
                PermissionRequester.rationaleDialog = rationaleDialog
                rationaleDialog.show(
                    rationaleIcon,
                    "存储权限使用说明",
                    "查看相册需要存储权限"
                )
            } else {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a permanent denial, so this private preference flag, which defaults to
                // false, separates the two.
                val hasDeniedBefore =
                    activity.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                        .getBoolean("deniedSdcard", false)
                if (!hasDeniedBefore) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 200
                    )
                    val rationaleDialog = PermissionRationaleDialog(activity)
                    PermissionRequester.rationaleDialog = rationaleDialog
                    rationaleDialog.show(
                        rationaleIcon,
                        "存储权限使用说明",
                        "查看相册需要存储权限"
                    )
                } else {
                    // Reached only when the flag is set, so no system prompt is issued here;
                    // PermissionSettingsAction is handed to the dialog as its action.
                    PermissionDialog(
                        activity,
                        "权限申请",
                        "说明：查看相册需要存储权限",
                        "取消",
                        "获取权限",
                        false,
                        true,
                        PermissionSettingsAction(activity)
                    ).show()
                }
            }
        } else {
            onGranted.invoke()
        }
    }
}
