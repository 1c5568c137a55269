/*
 * Asks for the permissions of a request code (200: storage, 301: microphone) and runs the stored
 * action once they are granted. The system request is shown with a PermissionRationaleDialog; after
 * a refusal has been recorded and the system will not ask again, a PermissionDialog leads to the
 * settings instead. MainActivity hands every permission result to handleResult.
 */
package app.tools.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.base.dialog.PermissionDialog
import app.sdk.core.base.context.holder.AppHolder
import app.tools.dialog.PermissionRationaleDialog

object PermissionRequester {
    @JvmField
    var requestCode = 0
    @JvmField
    var callback: (() -> Unit)? = null
    @JvmField
    var rationaleDialog: PermissionRationaleDialog? = null

    private fun deniedKey(code: Int) = if (code == 200) "deniedSdcard" else "denied$code"

    fun request(activity: Activity, requestCode: Int, iconRes: Int = 0, message: String, onGranted: () -> Unit) {
        val perms = if (requestCode == 301) arrayOf(Manifest.permission.RECORD_AUDIO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (perms.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        this.requestCode = requestCode
        callback = onGranted
        if (perms.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            && activity.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).getBoolean(deniedKey(requestCode), false)
        ) {
            PermissionDialog(activity, "权限申请", "说明：$message", "取消", "获取权限", false, true, PermissionSettingsAction(activity)).show()
            return
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode)
        rationaleDialog = PermissionRationaleDialog(activity).apply { show(iconRes, "权限使用说明", message) }
    }

    /** Runs the stored action once if every permission asked for is now granted; otherwise records the refusal. */
    fun handleResult(requestCode: Int, permissions: Array<out String?>) {
        rationaleDialog?.dismiss()
        rationaleDialog = null
        val app = AppHolder.application ?: return
        if (requestCode != this.requestCode || permissions.isEmpty()) return
        if (permissions.all { ContextCompat.checkSelfPermission(app, it!!) == PackageManager.PERMISSION_GRANTED }) {
            val action = callback
            callback = null
            action?.invoke()
        } else {
            app.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).edit().putBoolean(deniedKey(requestCode), true).apply()
        }
    }
}
