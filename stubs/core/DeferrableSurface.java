/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `DeferrableSurface`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class DeferrableSurface {
    public java.lang.Boolean mClosed;
    public java.lang.Object mLock;
    public java.util.concurrent.Future mTerminationFuture;
    public int mUseCount;
    public static java.util.concurrent.atomic.AtomicInteger sTotalCount = new java.util.concurrent.atomic.AtomicInteger();
    public static java.util.concurrent.atomic.AtomicInteger sUsedCount = new java.util.concurrent.atomic.AtomicInteger();
    /**
     * Logs nothing here, unlike CameraX, which logs the counts.
     */
    public void printGlobalDebugCounts(java.lang.String p0, int p1, int p2) {}
}
