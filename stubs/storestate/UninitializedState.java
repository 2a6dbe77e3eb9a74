/* Stand-in for androidx.datastore's internal UnInitialized state (nothing read yet) under the name the merged code uses. */
package storestate;

public final class UninitializedState extends StoreState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
