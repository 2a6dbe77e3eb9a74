/* Stand-in for Google Play services internals (gms service holder (.context)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package services;

public class ServiceHolder {
    public java.lang.Object context;
}
