/* Stand-in for Google Play services internals (com.google.android.gms.common.GoogleApiAvailability internals: role `ErrorDialogHelper`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package availability;

public class ErrorDialogHelper {
    public android.content.Intent getErrorResolutionIntent(android.app.Activity p0, java.lang.Object p1, java.lang.Object p2) { return null; }
    public static void registerUpdateReceiver(android.content.Context p0, apiclient.DialogCallback p1) {}
    public static void showDialog(android.app.Activity p0, android.app.AlertDialog p1, java.lang.String p2, apiclient.ItemListener p3) {}
    public void showErrorDialog(android.app.Activity p0, apiclient.ActivityStarter p1, int p2, apiclient.ItemListener p3) {}
}
