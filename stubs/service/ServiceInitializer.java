/* Stand-in for Google Play services internals (Play services location client, gms service initializer) under the name the merged code uses: makes the location client of the screen it is given. */
package service;

public class ServiceInitializer implements kotlin.jvm.functions.Function0 {
    private final android.content.Context context;

    public ServiceInitializer(java.lang.Object p0, int p1) {
        this.context = (android.content.Context) p0;
    }

    public Object invoke() { return new geo.SearchService(context); }
}
