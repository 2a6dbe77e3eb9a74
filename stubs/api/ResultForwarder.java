/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera future callback / result forwarder) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class ResultForwarder {
    public ResultForwarder(java.lang.Object p0, int p1) {}
}
