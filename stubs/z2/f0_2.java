/* Stand-in for Play services measurement's persisted settings (obfuscated `f0_2`, needs Google Play services) under the name the merged code uses: flags kept for the app. */
package z2;

public class f0_2 {
    public static class Flag {
        public volatile boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    public final Flag t0 = new Flag();
}
