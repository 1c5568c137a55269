/*
 * App-wide helpers: toasts, the plain dialogs the screens ask for, the one preferences file that
 * getParam reads and putSp writes, and row inflation.
 */
package app.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

object AppUtils {
    private fun prefs(context: Context?) = context!!.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    /** Returns the stored value of key, of the type of default (Int or String). */
    @JvmStatic
    fun getParam(context: Context?, key: String, default: Any): Any =
        if (default is Int) prefs(context).getInt(key, default) else prefs(context).getString(key, default.toString())!!

    @JvmStatic
    fun putSp(context: Context?, key: String, value: Any) {
        val editor = prefs(context).edit()
        if (value is Int) editor.putInt(key, value) else editor.putString(key, value.toString())
        editor.apply()
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** A two-button dialog; the buttons dismiss it and run onCancel / onConfirm. */
    @JvmStatic
    fun showConfirmDialog(
        message: String, context: Context, title: String? = null, cancelText: String? = null,
        confirmText: String? = null, onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setNegativeButton(cancelText ?: "取消") { _, _ -> onCancel?.invoke() }
            .setPositiveButton(confirmText ?: "确定") { _, _ -> onConfirm?.invoke() }
            .show()
    }

    /** A one-button notice. */
    @JvmStatic
    fun showTip(context: Context, message: String) {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show()
    }

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
