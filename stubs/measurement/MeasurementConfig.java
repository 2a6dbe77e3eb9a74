/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class MeasurementConfig {
    public Object appContext;

    public Object configKey;

    public boolean getBoolean(String appId, MeasurementConstants.Setting setting) {
        return Boolean.TRUE.equals(setting.get(null));
    }

    public long getLong(String appId, MeasurementConstants.Setting setting) {
        return ((Number) setting.get(null)).longValue();
    }

    public boolean isEnabled(String appId, MeasurementConstants.Setting setting) {
        return Boolean.TRUE.equals(setting.get(null));
    }

    public boolean isEnabled() {
        return true;
    }
}
