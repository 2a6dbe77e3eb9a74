/* Stand-in for Google Play services' Wrappers.packageManager (the package manager wrapper of a context) under the name the merged code uses. */
package lookup;

public class PackageManagerLookup {
    public static wrapper.RefreshCallback get(android.content.Context context) {
        return context == null ? null : new wrapper.RefreshCallback(context);
    }
}
