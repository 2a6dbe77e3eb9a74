/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera / gms callback executor) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package workers;

public class CallbackExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
