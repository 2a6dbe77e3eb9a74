/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera internal execution guard: role `ExecutionGuard`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package guard;

public class ExecutionGuard {
    public void release() {}
}
