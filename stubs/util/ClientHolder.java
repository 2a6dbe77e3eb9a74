/* Stand-in for Google Play services internals (gms client holder) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package util;

public class ClientHolder {
    public ClientHolder(java.lang.Object p0) {}
}
