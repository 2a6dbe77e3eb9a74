/* Stand-in for Play services' internal holder of a pending resolution (the wrapper whose fragment gets the result) under the name the merged code uses. */
package launch;

import com.google.android.gms.internal.measurement.C1_2;

public class ResultHolder {
    public C1_2 wrapper;
}
