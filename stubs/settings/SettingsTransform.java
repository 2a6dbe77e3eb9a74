/* Stand-in for Firebase Crashlytics' settings JSON transform (needs Google Play services) under the name the merged code uses: reads settings from their JSON form. */
package settings;

import clock.TimeSource;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings parse(TimeSource timeSource, JSONObject json) throws JSONException;
}
