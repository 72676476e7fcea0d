package permission;

import java.util.List;

/**
 * Result of a permission request (com.braratra.hot.requestStoragePermission). A Java interface,
 * so that Kotlin callers may override it with either List or MutableList parameters.
 */
public interface PermissionCallback {
    /** The permissions granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions denied; never is true when one of them is denied for good. */
    void onDenied(List<String> permissions, boolean never);
}
