/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `Receiver`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class Receiver {
    public void receive(Object p0) {}
}
