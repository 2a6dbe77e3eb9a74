/* Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (obfuscated; the library is not on the classpath) under the name the merged code uses: attaches a completer and returns a debug tag. */
package X;

public interface j {
    Object t(i_2 completer);
}
