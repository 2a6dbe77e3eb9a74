/* Stand-in for Google Play services internals (com.google.android.gms.common.internal.TelemetryLogging client: role `TelemetryClient`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package telemetry;

public class TelemetryClient {
    public static services.ApiKey API;
    public TelemetryClient(android.content.Context p0, java.lang.Object p1, services.ApiKey p2, platform.LoggingOptions p3, services.ApiSettings p4) {}
}
