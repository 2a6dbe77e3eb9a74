/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.MutableOptionsBundle: role `MutableOptionStore`) under the name the merged code uses; no camera pipeline is rebuilt. A plain map of options: reading an absent option throws IllegalArgumentException, as the callers expect. */
package cameraconfig;

import java.util.HashMap;
import java.util.Map;

public class MutableOptionStore implements MutableSettings {
    public final Map<Object, Object> options = new HashMap<>();

    public static MutableOptionStore create() {
        return new MutableOptionStore();
    }

    public Object retrieveOption(Object option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
