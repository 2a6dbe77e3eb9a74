/* Stand-in for Firebase components' empty provider (the OptionalProvider "not yet set" provider, needs Google Play services) under the name the merged code uses: a provider that yields nothing; the kind says which merged lambda it was. */
package support;

import inject.Provider;

public final class Sentinel implements Provider {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
