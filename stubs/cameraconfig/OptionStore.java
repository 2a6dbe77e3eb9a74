/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.OptionsBundle: role `OptionStore`) under the name the merged code uses; no camera pipeline is rebuilt. A read-only copy of a MutableOptionStore's options. */
package cameraconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OptionStore {
    public final Map<Object, Object> options;

    public OptionStore(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new HashMap<>(options));
    }

    public static OptionStore from(MutableOptionStore store) {
        return new OptionStore(store.options);
    }
}
