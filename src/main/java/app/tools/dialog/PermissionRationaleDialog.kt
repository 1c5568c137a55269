/*
 * Tells why a permission is asked for while the system request is on screen;
 * PermissionRequester dismisses it when the answer comes.
 */
package app.tools.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class PermissionRationaleDialog(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    fun show(iconRes: Int, title: String, message: String) {
        dialog = AlertDialog.Builder(activity).setIcon(iconRes).setTitle(title).setMessage(message).show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
