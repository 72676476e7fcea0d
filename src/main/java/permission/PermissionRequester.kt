package permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat

/** Asks again for denied permissions, or opens the app's settings page for them. */
object PermissionRequester {
    private const val REQUEST_CODE = 1024

    /** Shows the system prompt for [permissions] again; the user then repeats the action. */
    fun requestPermissions(activity: Activity, permissions: List<String>) =
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), REQUEST_CODE)

    fun request(activity: Activity, permissions: List<String>) = requestPermissions(activity, permissions)

    /** Opens this app's system settings page, where permissions denied for good are granted. */
    fun openSettings(activity: Activity, permissions: List<String>) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        )
    }

    fun openPermissionSettings(activity: Activity, permissions: List<String>) = openSettings(activity, permissions)
}
