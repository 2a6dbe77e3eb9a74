/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.TagBundle / ImmutableImageInfo: role `MetadataHolder`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package metadata;

public class MetadataHolder {
    public MetadataHolder(java.lang.Object p0, core.ImageConfig p1, long p2) {}
}
