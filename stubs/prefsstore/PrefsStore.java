/* Stand-in for androidx.datastore's internal PreferenceDataStore (a preferences store over the store it wraps) under the name the merged code uses. */
package prefsstore;

import storestate.StoreSource;

public class PrefsStore {
    public final StoreSource delegate;

    public PrefsStore(StoreSource delegate) {
        this.delegate = delegate;
    }
}
