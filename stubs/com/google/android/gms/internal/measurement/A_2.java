/* Stand-in for Play services' install referrer service proxy (obfuscated `A_2`, needs Google Play services) under the name the merged code uses: the binder proxy for that service. */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class A_2 extends x_2 implements C_2 {
    public A_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
    }
}
