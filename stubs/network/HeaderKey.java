/* Stand-in for an unidentified library's entry key (listed as an okhttp3 Headers entry key in the analysis) under the name the merged code uses: a named key. */
package network;

public final class HeaderKey {
    public final String name;

    public HeaderKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
