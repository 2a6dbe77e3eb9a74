package common;

/**
 * Runnable queued by the draw editor after a pause or a seek. It is made without an owner (the kind
 * only tells the creators apart), so when it runs there is nothing for it to act on.
 */
public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No case is listed, so every kind falls to default and run returns without effect.
        switch (this.kind) {
            default:
                return;
        }
    }
}
