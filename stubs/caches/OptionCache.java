/* Stand-in for Google Play services internals (gms / firebase static caches: role `OptionCache`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package caches;

public class OptionCache {
    public static final java.util.Map entries = new java.util.concurrent.ConcurrentHashMap();
}
