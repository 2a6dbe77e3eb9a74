/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera ProcessCameraProvider future mapper) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. The mapping function: it hands its input on to what it wraps. */
package callbacks;

public class CallbackWrapper {
    public final api.ResultForwarder function;

    public CallbackWrapper(api.ResultForwarder function, int kind) {
        this.function = function;
    }

    public Object apply(Object input) {
        return function.apply(input);
    }
}
