/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.emoji2 / camera completion callback) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package completion;

public class CompletionCallback {
    public void complete(java.lang.Object p0) {}
}
