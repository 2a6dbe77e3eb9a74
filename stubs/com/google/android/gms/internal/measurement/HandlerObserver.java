/* Stand-in for a Play services measurement internal (needs Google Play services) under the name the merged code uses: ties an owner to the handler its callbacks run on; no measurement logic is rebuilt. */
package com.google.android.gms.internal.measurement;

import android.os.Handler;

public class HandlerObserver {
    public final Object owner;
    public final Handler handler;

    public HandlerObserver(Object owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }
}
