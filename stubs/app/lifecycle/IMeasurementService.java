/* Stand-in for Play services measurement's service interface (the IMeasurementService binder interface, needs Google Play services) under the name the merged code uses; no member of it is called. */
package app.lifecycle;

import android.os.IInterface;

public interface IMeasurementService extends IInterface {
}
