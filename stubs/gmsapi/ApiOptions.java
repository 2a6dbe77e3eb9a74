/* Stand-in for Google Play services internals (com.google.android.gms.common.api internals: role `ApiOptions`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package gmsapi;

public class ApiOptions {
}
