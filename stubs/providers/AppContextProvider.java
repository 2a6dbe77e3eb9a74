/* Stand-in for Google Play services internals (gms / firebase application-context provider) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package providers;

public class AppContextProvider {
    public AppContextProvider(android.content.Context p0) {}
}
