/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.MutableOptionsBundle (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. An option map: reading an option not set throws IllegalArgumentException, as in CameraX. */
package C;

import java.util.HashMap;
import java.util.Map;

public class d0_2 extends C.c0_2 {
    private final Map<C.c_2, Object> options = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T b(C.c_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return (T) options.get(option);
    }

    @SuppressWarnings("unchecked")
    public static <T> T j() {
        return (T) new d0_2();
    }

    public void q(C.c_2 option, java.lang.Object value) {
        options.put(option, value);
    }
}
