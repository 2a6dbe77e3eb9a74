/*
 * Holds a provider that may not be available yet, with the UNSET sentinel marking that state.
 * subscribe hands the current delegate straight to a consumer when one is set, and otherwise
 * chains the consumer onto the queued consumers under the instance lock. get forwards to whatever
 * delegate is held.
 */
package app.lazy;

import inject.Consumer;
import inject.Provider;

import api.CompositeConsumer;

import support.Sentinel;

import app.kakao.api.Factory;

public final class LazyProvider implements Provider {
    public static final Factory FACTORY = new Factory(13);
    public static final Sentinel UNSET = new Sentinel(2);
    public Consumer consumers;
    /**
     * Volatile so the unlocked first read in subscribe sees a delegate written by another thread.
     */
    public volatile Provider delegate;

    public LazyProvider(Factory consumer, final Provider provider) {
        this.consumers = consumer;
        this.delegate = provider;
    }

    // Hands the delegate to the consumer at once if it is set, otherwise queues the consumer.
    public final void subscribe(Consumer consumer) {
        final Provider latest;
        final Provider last;
        Provider provider = this.delegate;
        final Sentinel unset = LazyProvider.UNSET;
        if (provider != unset) {
            consumer.accept(provider);
            return;
        }
        // Re-reads the delegate under the lock, so a value set between the first check and taking
        // the lock is handed over rather than queued.
        synchronized (this) {
            latest = this.delegate;
            if (latest != unset) {
                last = latest;
            }
            else {
                this.consumers = new CompositeConsumer(this.consumers, 18, consumer);
                last = null;
            }
        }
        // A null last means the consumer was queued; otherwise it is called after the lock is
        // released.
        if (last != null) {
            consumer.accept(latest);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
