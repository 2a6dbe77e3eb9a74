/* Stand-in for an unidentified library's request object (listed as okhttp3.Request in the analysis; the code only hands it to a request handler) under the name the merged code uses. */
package api;

public class ApiRequest {
}
