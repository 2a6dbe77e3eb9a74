/* Stand-in for Google Play services internals (obfuscated class `j` of firebase / gms internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package z3;

public class j {
    public z3.l_2 e;
}
