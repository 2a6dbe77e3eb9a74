/* Stand-in for androidx.datastore's DataStore (the store a preferences store wraps) under the name the merged code uses: it keeps the serializer and the provider of the file it is stored in. */
package storestate;

/**
 * Only holds the serializer and file provider, unlike androidx's DataStore, which reads and
 * updates data through them.
 */
public class StoreSource {
    public final Object serializer;
    public final Object fileProvider;

    public StoreSource(Object serializer, Object fileProvider) {
        this.serializer = serializer;
        this.fileProvider = fileProvider;
    }
}
