/* Stand-in for ML Kit's internal log event builder (obfuscated; the barcode session event: client type and client info) under the name the merged code uses. */
package net;

public class HttpResponse {
    public final int kind;
    public Object type;
    public Object client;

    public HttpResponse(int kind) {
        this.kind = kind;
    }
}
