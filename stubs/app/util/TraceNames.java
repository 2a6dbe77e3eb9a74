/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.tracing / camera trace name helper) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. The section name is kept as given. */
package app.util;

public class TraceNames {
    @SuppressWarnings("unchecked")
    public static <T> T format(java.lang.String name) {
        return (T) name;
    }
}
