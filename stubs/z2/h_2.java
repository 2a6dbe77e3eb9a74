/* Stand-in for Play services measurement's consent source (obfuscated `h_2`, needs Google Play services) under the name the merged code uses: where a consent setting came from, with the character it is written as (x). */
package z2;

public enum h_2 {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char x;

    h_2(char x) {
        this.x = x;
    }
}
