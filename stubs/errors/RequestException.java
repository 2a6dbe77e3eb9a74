/* Stand-in for Google Play services internals (gms RemoteException wrappers (RuntimeRemoteException / ApiException): role `RequestException`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package errors;

public class RequestException {
    public RequestException(java.lang.String p0, java.lang.Object p1) {}
}
