/* Stand-in for Google Play services internals (com.google.android.gms.common.api (Api.ClientKey / options): role `ApiSettings`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package services;

public class ApiSettings {
    public static services.ApiSettings DEFAULT;
}
