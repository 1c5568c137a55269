/*
 * Opens this app's page in the system settings, where a refused permission can be granted.
 */
package app.tools.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionSettingsAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
