/* Stand-in for Google Play services internals (gms RemoteException wrappers (RuntimeRemoteException / ApiException): role `RemoteCallException`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package errors;

public class RemoteCallException extends java.lang.RuntimeException {
    /**
     * Drops the cause, unlike Play services, which keeps it.
     */
    public RemoteCallException(android.os.RemoteException p0) {}
}
