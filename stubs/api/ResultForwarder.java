/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera future callback / result forwarder) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. It hands a value on to what it wraps: kind 13 a function's input, kind 0 an analyzer's frame. */
package api;

public class ResultForwarder {
    public final java.lang.Object target;
    public final int kind;

    public ResultForwarder(java.lang.Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object apply(Object input) {
        return ((providers.ActivityProvider) target).apply(input);
    }

    public void analyze(imagedata.PlaneData frame) {
        ((callback.RefreshCallback) target).analyze(frame);
    }
}
