/* Stand-in for the settable future of the camera stack's executor internals (androidx.camera /
 * concurrent-futures): it keeps the result or the exception a callable ended with. */
package concurrent;

public class ResultFuture extends Completer {
    public boolean setResult(Object result) {
        return set(result);
    }
}
