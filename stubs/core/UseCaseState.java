/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `UseCaseState`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class UseCaseState {
    public boolean active;
    public boolean attached;
}
