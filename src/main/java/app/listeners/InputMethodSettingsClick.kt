/*
 * Stateless click listener that opens the system input method settings screen from the clicked
 * view's context.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View

object InputMethodSettingsClick : View.OnClickListener {

    override fun onClick(view: View) {
        val context: Context = view.context
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the view's context is not an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
