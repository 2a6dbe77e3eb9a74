/* Stand-in for the failure listener of the Crashlytics settings fetch (com.google.android.gms.tasks.OnFailureListener role, needs Google Play services) under the name the merged code uses: told when fetching settings fails. */
package listeners;

public interface SettingsListener {
    void onError(Exception exception);
}
