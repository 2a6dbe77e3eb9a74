/* Stand-in for Firebase components' provider interface (com.google.firebase.inject.Provider, needs Google Play services) under the name the merged code uses: hands out a value on demand. */
package inject;

public interface Provider {
    Object get();
}
