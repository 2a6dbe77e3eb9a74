/* Stand-in for Google Play services internals (obfuscated class `e_2` of gms internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package b3;

public class e_2 {
    public static java.lang.Object Y;
}
