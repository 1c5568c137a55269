/*
 * Explains a permission the user refused before; its confirm button runs onConfirm (for example
 * PermissionSettingsAction, which opens the app's settings).
 */
package app.common.base.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

class PermissionDialog(
    private val activity: Activity,
    private val title: String,
    private val message: String,
    private val cancelText: String,
    private val confirmText: String,
    private val singleButton: Boolean,
    private val cancelable: Boolean,
    private val onConfirm: () -> Unit
) {
    /** The outcome of a permission request, as a caller may report it. */
    interface Callback {
        fun onSuccess()
        fun onFailure()
    }

    fun show() {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
        if (!singleButton) builder.setNegativeButton(cancelText, null)
        builder.show()
    }
}
