/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera worker thread (CameraX executor)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package workers;

public class WorkerThread {
    public void interrupt() {}
    public boolean isAlive() { return false; }
}
