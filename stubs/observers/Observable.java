/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera LiveDataObservable internals: role `Observable`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package observers;

public class Observable {
    public void subscribe(api.BookmarkDatabase p0) {}
}
