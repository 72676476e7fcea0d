package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** What the system says about permissions a request left denied. */
object PermissionHelper {

    /** True when the system would explain one of [permissions] before asking for it again. */
    fun shouldShowRationale(activity: Activity, permissions: List<String>): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /** True when asking again can still show the system prompt (see [shouldShowRationale]). */
    fun shouldRequest(activity: Activity, permissions: List<String>): Boolean =
        shouldShowRationale(activity, permissions)

    /**
     * True when one of [permissions] is denied and the system will not ask for it again, so
     * only the app's settings page can grant it. Meant for after a request was denied.
     */
    fun isPermanentlyDenied(activity: Activity, permissions: List<String>): Boolean =
        permissions.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
}
