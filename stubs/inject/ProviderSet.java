/* Stand-in for Firebase components' lazy set (a set filled from providers on first read, needs Google Play services) under the name the merged code uses: providers added before the first read wait in pending; once values exists, new providers are resolved into it at once. */
package inject;

import java.util.Collections;
import java.util.Set;

public class ProviderSet {
    public volatile Set<Object> values;
    public final Set<Provider> pending = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());

    public ProviderSet(Set<Provider> providers) {
        pending.addAll(providers);
    }

}
