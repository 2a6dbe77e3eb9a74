/* Stand-in for a library-internal scroll helper (dispatches a pending scroll state) under the name the merged code uses: it records the last state dispatched. */
package helper;

public class ScrollHelper {
    public int lastState = -1;

    public void dispatch(int state) {
        lastState = state;
    }
}
