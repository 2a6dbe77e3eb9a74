/* Stand-in for Firebase components' deferred handler (com.google.firebase.inject.Deferred.DeferredHandler, needs Google Play services) under the name the merged code uses: is given a provider once it is available. */
package inject;

public interface Consumer {
    void accept(Provider provider);
}
