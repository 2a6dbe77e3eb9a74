/* Stand-in for Crashlytics' settings provider type (the source of the settings used while a crash is handled) under the name the merged code uses. */
package settings;

public interface SettingsSource {
}
