/* Stand-in for the camera stack (CameraX / camera2) internals: use cases by name with their
 * attached/active state. */
package platform;

import java.util.LinkedHashMap;

public class UseCaseTracker {
    public final LinkedHashMap<String, core.UseCaseState> attachments = new LinkedHashMap<>();

    public boolean isAttached(String name) {
        core.UseCaseState state = attachments.get(name);
        return state != null && state.attached;
    }
}
