/* Stand-in for an androidx internal shared log StringBuilder buffer under the name the merged code uses. */
package text;

public final class LogBuffer {
    public static final StringBuilder buffer = new StringBuilder();

    private LogBuffer() {
    }
}
