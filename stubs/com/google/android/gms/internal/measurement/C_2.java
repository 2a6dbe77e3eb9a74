/* Stand-in for Play services' install referrer service interface (obfuscated `C_2`, needs Google Play services) under the name the merged code uses. */
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface C_2 extends IInterface {
}
