/* Stand-in for androidx.datastore's DataStoreFactory under the name the merged code uses: makes a store from its serializer and the provider of its file. */
package storefactory;

import storestate.StoreSource;

public final class StoreBuilder {
    private StoreBuilder() {
    }

    /**
     * Only keeps both arguments, unlike androidx's DataStoreFactory.create, which returns a store
     * that reads and writes the file.
     */
    public static StoreSource create(Object serializer, Object fileProvider) {
        return new StoreSource(serializer, fileProvider);
    }
}
