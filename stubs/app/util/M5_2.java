/* Stand-in for an obfuscated library class (ContentInfoCompat / its request holder) under the name the merged code uses: keeps the value it wraps. */
package app.util;

public class M5_2 {
    public Object value;
    public Object y;

    public M5_2(Object value) {
        this.value = value;
    }
}
