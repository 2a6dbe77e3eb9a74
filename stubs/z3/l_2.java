/* Stand-in for Google Play services internals (obfuscated class `l_2` of firebase / gms internal (obfuscated)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package z3;

public class l_2 {
    public z3.l_2.Source e;
    public z3.l_2.Sink m;
    public static <T> T a(z3.l_2 p0) { return null; }
    public static class Sink {
        public <T> T y(java.lang.Object p0, java.lang.Object p1) { return null; }
    }
    public static class Source {
        public java.lang.Object a;
    }
}
