/* Stand-in for androidx.datastore's internal Final state (the store is closed; the state is never replaced) under the name the merged code uses. */
package storestate;

public class FinalState extends StoreState {
    public final Throwable cause;

    public FinalState(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
