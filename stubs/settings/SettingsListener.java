/* Stand-in for a settings listener interface of the merged settings internals (Crashlytics settings / datastore) under the name the merged code uses; its members are declared by the merged class's other roles. */
package settings;

public interface SettingsListener {
}
