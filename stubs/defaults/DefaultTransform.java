/* Stand-in for Firebase Crashlytics' default settings transform (needs Google Play services) under the name the merged code uses: ignores the JSON's contents and gives default settings that expire after one hour. */
package defaults;

import clock.TimeSource;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsTransform;

public class DefaultTransform implements SettingsTransform {
    public final int kind;

    public DefaultTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings parse(TimeSource timeSource, JSONObject json) {
        return new Settings(0, timeSource.getCurrentTimeMillis() + 3600L * 1000L, new JSONObject());
    }
}
