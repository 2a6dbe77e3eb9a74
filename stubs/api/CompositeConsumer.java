/* Stand-in for an R8-merged library lambda class (camera / Firebase components Consumer and Runnable roles) under the name the merged code uses; no camera pipeline or Firebase logic is rebuilt. As a consumer (kind 18) it hands a provider to the previous chain, then to the queued consumer; as a runnable it runs what it wraps. */
package api;

public class CompositeConsumer implements inject.Consumer, Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public CompositeConsumer(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public CompositeConsumer(Object first, Object second) {
        this(first, 0, second);
    }

    @Override
    public void accept(inject.Provider provider) {
        if (first instanceof inject.Consumer) {
            ((inject.Consumer) first).accept(provider);
        }
        if (second instanceof inject.Consumer) {
            ((inject.Consumer) second).accept(provider);
        }
    }

    @Override
    public void run() {
        if (second instanceof Runnable) {
            ((Runnable) second).run();
        }
    }
}
