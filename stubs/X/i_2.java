/* Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (obfuscated; the library is not on the classpath) under the name the merged code uses: the completer a future chain keeps. */
package X;

public class i_2 {
}
