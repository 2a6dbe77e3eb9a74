/* Stand-in for androidx.datastore's internal ReadException state (the last read failed) under the name the merged code uses. */
package storestate;

public class ReadFailedState extends StoreState {
    public final Throwable error;

    public ReadFailedState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
