/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera / gms executor internals: role `ThreadConfig`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package executor;

public class ThreadConfig {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
