/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `F0_2` of androidx.camera.core.impl (obfuscated; Config/UseCaseConfig)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public interface F0_2 {
    default void D(int p0) {}
    default void c(java.lang.Object p0) {}
    default void e(U1.b_2 p0, V1.e_2 p1, boolean p2) {}
    default void f(android.os.Bundle p0) {}
    default void m() {}
    default void o() {}
    default void p(java.lang.Throwable p0) {}
    default C.c0_2 s() { return null; }
    default boolean x() { return false; }
    default C.G0_2 z() { return null; }
}
