/* Stand-in for a library-internal holder of a pending-update state under the name the merged code uses. */
package updates;

public class CallbackHolder {
    public UpdateState state = new UpdateState();
}
