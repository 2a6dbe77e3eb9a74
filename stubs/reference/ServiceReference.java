/* Stand-in for Google Play services internals (gms service reference internal: role `ServiceReference`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package reference;

public class ServiceReference {
    public java.lang.Object app;
}
