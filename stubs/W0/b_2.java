/* Stand-in for androidx.core.content's obfuscated API 34 helper (ContextCompat Api34Impl) under the name the merged code uses: sends a broadcast with options. */
package W0;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static BroadcastOptions e(BroadcastOptions options) {
        return options;
    }

    public static void m(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
