package app.permission;

/**
 * Answer to a PermissionRequest: onGranted when every requested permission is held, onDenied when
 * at least one was refused.
 */
public interface PermissionResultCallback {
    /**
     * Also called at once by request() when nothing needs asking.
     */
    void onGranted();

    void onDenied();
}
