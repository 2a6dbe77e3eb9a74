/*
 * Wraps a binder as an IMeasurementService, handing binder, descriptor and integer straight to the
 * x_2 superclass.
 */
package app.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

/**
 * Binder proxy implementing {@link IMeasurementService}.
 */

public final class MeasurementServiceProxy extends x_2 implements IMeasurementService {

    public MeasurementServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
