/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.lifecycle Observer / camera state observer (same-package reference)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public class StateObserver implements androidx.lifecycle.Observer {
    public void onChanged(Object value) {}
}
