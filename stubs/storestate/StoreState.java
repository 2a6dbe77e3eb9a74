/* Stand-in for androidx.datastore's internal State class (a store's current value, read failure or final state; internal in the served datastore-core) under the name the merged code uses: every state carries the version it was read or written at. */
package storestate;

public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
