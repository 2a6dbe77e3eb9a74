/* Stand-in for an unidentified library's request channel (listed as okhttp3.Call in the analysis) under the name the merged code uses: whether it is connected, and the handler requests are applied through. */
package network;

import api.ApiRequest;

public class RequestCall {
    public interface Handler {
        void apply(ApiRequest request);
    }

    public volatile boolean connected;
    public final Handler handler;

    public RequestCall(Handler handler) {
        this.handler = handler;
    }
}
