/* Stand-in for a library-internal motion frame (the values of one animation frame, overwritten in place) under the name the merged code uses. */
package motion;

public class MotionFrame {
    public final int kind;
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public Object f;
    public Object g;

    public MotionFrame(int kind) {
        this.kind = kind;
    }
}
