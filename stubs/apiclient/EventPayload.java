/* Stand-in for Google Play services internals (com.google.android.gms.common.api.internal (GoogleApiManager / LifecycleCallback internals): role `EventPayload`) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package apiclient;

public class EventPayload {
    public final int kind;
    public final java.lang.Object content;

    public EventPayload(int kind, java.lang.Object content) {
        this.kind = kind;
        this.content = content;
    }
}
