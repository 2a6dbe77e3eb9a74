/* Stand-in for CameraX's internal DynamicRangesCompat API 33 implementation (obfuscated) under the name the merged code uses: keeps the device's dynamic range profiles. */
package v;

public class c_2 {
    public final Object profiles;

    public c_2(Object profiles) {
        this.profiles = profiles;
    }
}
