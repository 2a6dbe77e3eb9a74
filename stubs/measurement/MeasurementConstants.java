/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class MeasurementConstants {
    public static final Setting BATCH_LATENCY_MS = new Setting(3600000L);

    public static final Setting BATCH_UPLOAD_FLAG = new Setting(Boolean.FALSE);

    public static final Setting DEFAULT_LATENCY = new Setting(3600000L);

    public static final Setting TRIGGER_TTL = new Setting(1209600000L);

    public static final Setting retryDelay = new Setting(5000L);

    public static final Setting retryFlag = new Setting(Boolean.FALSE);

    public static final class Setting {
        public final Object defaultValue;

        public Setting(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
