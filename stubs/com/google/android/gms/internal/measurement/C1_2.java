/* Stand-in for the camera stack (CameraX / camera2) internals (an image reader proxy, obfuscated in a Play services internal package) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package com.google.android.gms.internal.measurement;

public class C1_2 {
    public java.lang.Object X;
    public java.lang.Object x;
    public java.lang.Object y;
    public <T> T a() { return null; }
    public <T> T close() { return null; }
    public <T> T d() { return null; }
    public <T> T g() { return null; }
    public <T> T getHeight() { return null; }
    public <T> T getWidth() { return null; }
    public <T> T m(api.CompositeConsumer p0, java.util.concurrent.Executor p1) { return null; }
    public <T> T n() { return null; }
    public <T> T r() { return null; }
    public <T> T s() { return null; }
}
