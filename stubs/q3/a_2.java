/* Stand-in for Google Play services internals (obfuscated class `a_2` of gms / firebase internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package q3;

public class a_2 extends q3.b_2 {
}
