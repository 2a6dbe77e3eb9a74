/* Stand-in for the camera stack (CameraX / camera2) internals (an image reader proxy, obfuscated in a Play services internal package) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package com.google.android.gms.internal.measurement;

public class C1_2 {
    public java.lang.Object X;
    public java.lang.Object x;
    public java.lang.Object y;
    public android.view.Surface a() { return null; }
    public void close() {}
    public api.DefaultModel d() { return null; }
    public int g() { return 0; }
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
    public void m(api.CompositeConsumer p0, java.util.concurrent.Executor p1) {}
    public void n() {}
    public int r() { return 0; }
    public api.DefaultModel s() { return null; }
}
