/* Stand-in for androidx.datastore's PreferencesSerializer object under the name the merged code uses: the single serializer of preferences stores. */
package prefs;

public final class PrefsSerializer {
    public static final PrefsSerializer INSTANCE = new PrefsSerializer();

    private PrefsSerializer() {
    }
}
