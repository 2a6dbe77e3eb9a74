/* Stand-in for a one-argument function interface of the Firebase components code (needs Google Play services) under the name the merged code uses: maps a value to a result. Not the app's own ResultListener. */
package arch;

public interface ResultListener {
    Object apply(Object value);
}
