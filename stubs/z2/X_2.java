/* Stand-in for Play services measurement's logger (obfuscated `X_2`, needs Google Play services) under the name the merged code uses: log channels by level, each writing to the Android log. */
package z2;

import android.util.Log;

public class X_2 {
    public static class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "FA", message);
        }

        public void c(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void d(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void e(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }

    public final Channel e0 = new Channel(Log.ERROR);
    public final Channel h0 = new Channel(Log.WARN);
    public final Channel l0 = new Channel(Log.VERBOSE);
}
