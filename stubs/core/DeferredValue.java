/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `DeferredValue`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class DeferredValue {
    public java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
    public androidx.lifecycle.Observer liveData;
}
