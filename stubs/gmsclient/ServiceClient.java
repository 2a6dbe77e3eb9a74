/* Stand-in for Google Play services internals (com.google.android.gms.common.internal (GmsClient / service proxy): role `ServiceClient`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package gmsclient;

public class ServiceClient {
    public java.lang.Object getService() { return null; }
}
