/* Stand-in for CameraX's internal DynamicRangesCompat base implementation holder (obfuscated) under the name the merged code uses: the shared instance for devices without dynamic range profiles. */
package v;

public final class d_2 {
    public static final app.ui.EventDispatcher a = new app.ui.EventDispatcher(null, 13);

    private d_2() {
    }
}
