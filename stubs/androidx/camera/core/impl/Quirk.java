/* Stand-in for CameraX (androidx.camera, not served by the registry; needs a camera device): the marker of a device quirk. */
package androidx.camera.core.impl;

public interface Quirk {
}
