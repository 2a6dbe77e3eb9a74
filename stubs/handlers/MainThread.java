/* Stand-in for the camera stack (CameraX / camera2) internals (camera / Handler helper internals: role `MainThread`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package handlers;

public class MainThread {
    public static <T> T get() { return null; }
}
