/* Stand-in for androidx.datastore's internal Data state (a value read or written, with its version) under the name the merged code uses. */
package storestate;

public class DataState extends StoreState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
