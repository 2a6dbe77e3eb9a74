/* Stand-in for Google Play services internals (Play services location client, gms service initializer) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package service;

public class ServiceInitializer implements kotlin.jvm.functions.Function0 {
    public ServiceInitializer(java.lang.Object p0, int p1) {}
    public Object invoke() { return new geo.SearchService(); }
}
