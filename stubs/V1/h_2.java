/* Stand-in for Google Play services internals (obfuscated class `h_2` of com.google.android.gms.common.api (obfuscated: Api / ApiOptions)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package V1;

public class h_2 {
}
