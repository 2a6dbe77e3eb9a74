/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera surface delegate (new BookmarkDatabase(pendingSurface)) misnamed) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class BookmarkDatabase {
    public BookmarkDatabase(glprocessing.PendingSurface p0) {}
}
