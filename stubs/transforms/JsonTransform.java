/* Stand-in for Firebase Crashlytics' settings transform for settings version 3 (needs Google Play services) under the name the merged code uses: reads the cache duration ("cache_duration", seconds, default one hour) and keeps the JSON. */
package transforms;

import clock.TimeSource;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;

public class JsonTransform implements SettingsTransform {
    public final int kind;

    public JsonTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings parse(TimeSource timeSource, JSONObject json) {
        long cacheSeconds = json.optLong("cache_duration", 3600L);
        return new Settings(json.optInt("settings_version", 3),
                timeSource.getCurrentTimeMillis() + cacheSeconds * 1000L, json);
    }
}
