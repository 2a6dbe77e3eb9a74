/* Stand-in for Play services measurement's app-wide scion (obfuscated `p0_2`, needs Google Play services) under the name the merged code uses: the context, settings, logger and event logger of the measurement service. No measurement logic is rebuilt; logged events are kept in a list. */
package z2;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class p0_2 {
    public static class Events {
        public final List<Bundle> logged = new ArrayList<>();

        public void y(String origin, String name, Bundle params) {
            Bundle event = new Bundle(params);
            event.putString("_o", origin);
            event.putString("_n", name);
            logged.add(event);
        }
    }

    public final Context x;
    public final f0_2 f0 = new f0_2();
    public final X_2 g0 = new X_2();
    public h0.o_2 j0;
    public final Events n0 = new Events();

    public p0_2(Context context) {
        this.x = context;
    }

    // A component must be made before it is used.
    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(Object component) {
        i(component);
    }
}
