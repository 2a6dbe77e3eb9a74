/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

public class PersistedState {
    public final TextValue firebaseReferrer = new TextValue();

    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastActiveTime.value > 1800000L;
    }

    public final LongValue lastActiveTime = new LongValue();

    public final Flag newSessionPending = new Flag();

    public final LongValue sessionId = new LongValue();

    public static final class LongValue {
        public volatile long value;

        public void store(long value) {
            this.value = value;
        }
    }

    public static final class Flag {
        private volatile boolean pending;

        public boolean isPending() {
            return pending;
        }

        public void setPending(boolean pending) {
            this.pending = pending;
        }
    }

    public static final class TextValue {
        public volatile String value;

        public String load() {
            return value;
        }
    }
}
