/* Stand-in for Google Play services internals (androidx.concurrent.futures / gms future listener) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package callbacks;

public class FutureListener {
    public void onFailure(java.lang.Throwable p0) {}
    public void onSuccess(java.lang.Object p0) {}
}
