/* Stand-in for a Play services measurement internal (needs Google Play services) under the name the merged code uses: a task bound to a handler; the kind says which merged task it was. Running it does nothing, as no measurement logic is rebuilt. */
package com.google.android.gms.internal.measurement;

import android.os.Handler;

public class HandlerRunnable implements Runnable {
    public final Handler handler;
    public final int kind;

    public HandlerRunnable(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
