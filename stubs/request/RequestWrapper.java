/* Stand-in for an unidentified library's cached request channel (listed as an okhttp3 request wrapper in the analysis) under the name the merged code uses: whether it is cached, and the handler requests are applied through. */
package request;

import network.RequestCall;

public class RequestWrapper {
    public volatile boolean cached;
    public final RequestCall.Handler handler;

    public RequestWrapper(RequestCall.Handler handler) {
        this.handler = handler;
    }
}
