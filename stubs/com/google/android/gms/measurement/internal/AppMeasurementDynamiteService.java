/* Stand-in for Play services' measurement dynamite service (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService, internal, needs Google Play services): a plain holder of the measurement scion (`b`) that the merged code reads; no measurement logic is rebuilt. */
package com.google.android.gms.measurement.internal;

import measurement.MeasurementApp;

public class AppMeasurementDynamiteService {
    public MeasurementApp b;
}
