/* Stand-in for Google Play services internals (gms pending call) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package support;

public class PendingCall {
    public Object continuation;
}
