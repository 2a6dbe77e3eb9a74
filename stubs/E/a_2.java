/* Stand-in for Google Play services internals (obfuscated class `a_2` of gms tasks executor internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package E;

public class a_2 {
    public static java.lang.Object X;
}
