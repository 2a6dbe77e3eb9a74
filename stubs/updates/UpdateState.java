/* Stand-in for a library-internal pending-update state (a flag and the update it guards) under the name the merged code uses. */
package updates;

public class UpdateState {
    public boolean needsUpdate;
    public int updates;

    public void update() {
        updates++;
    }
}
