/* Stand-in for a kotlinx.coroutines internal helper (the continuation behind a pending call) under the name the merged code uses. */
package util;

import kotlin.coroutines.Continuation;

public final class SelectListAdapter {
    private SelectListAdapter() {
    }

    @SuppressWarnings("unchecked")
    public static Continuation<Object> unwrap(support.PendingCall call) {
        return (Continuation<Object>) call.continuation;
    }
}
