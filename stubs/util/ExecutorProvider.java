/* Stand-in for the camera stack (CameraX) executor utilities: the direct executor runs a task on the calling thread. */
package util;

public class ExecutorProvider {
    public static java.util.concurrent.Executor direct() { return Runnable::run; }
}
