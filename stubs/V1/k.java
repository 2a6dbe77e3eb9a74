/* Stand-in for Google Play services internals (obfuscated class `k` of com.google.android.gms.common.api (obfuscated: Api / ApiOptions)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package V1;

public class k {
    public static java.util.Set x = new java.util.HashSet();
}
