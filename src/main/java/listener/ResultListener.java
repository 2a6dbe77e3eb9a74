package listener;

/**
 * Receives the reply to a request sent through api.ApiClient: the request id and the reply body;
 * a request that got no reply ends in refreshUi.
 */
public interface ResultListener {
    /**
     * requestId is the number given to ApiClient.request, e.g. 9005 for the machine hold.
     */
    void onResponse(int requestId, String body);

    /** Told instead of onResponse when a request got no reply; screens show their network notice. */
    default void refreshUi() {
    }
}
