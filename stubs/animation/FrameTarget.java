/* Stand-in for the camera stack (CameraX / camera2) internals (camera / lottie frame target) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package animation;

public class FrameTarget {
}
