/* Stand-in for Firebase Crashlytics' settings (needs Google Play services) under the name the merged code uses: the settings version, when they expire, and the JSON they were read from. */
package settings;

import org.json.JSONObject;

public class Settings {
    public final int settingsVersion;
    public final long expiresAtMillis;
    public final JSONObject json;

    public Settings(int settingsVersion, long expiresAtMillis, JSONObject json) {
        this.settingsVersion = settingsVersion;
        this.expiresAtMillis = expiresAtMillis;
        this.json = json;
    }
}
