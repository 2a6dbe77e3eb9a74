/* Stand-in for Google Play services internals (gms ToStringHelper / description internals: role `DescriptionEntry`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package describe;

public class DescriptionEntry {
    public java.lang.Object next;
    public java.lang.Object value;
    public DescriptionEntry(int p0, boolean p1) {}
}
