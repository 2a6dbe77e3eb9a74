/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures.ListFuture: role `CombinedFuture`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package futurelist;

public class CombinedFuture {
    public futures.FutureCompleter completer;
}
