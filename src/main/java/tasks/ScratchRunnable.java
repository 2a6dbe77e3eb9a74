package tasks;

/**
 * Kind-selected runnable that the draw editor creates with kind 13 and keeps for its lifetime; the
 * editor uses no member of it beyond creating it.
 */
public final class ScratchRunnable {
    public final int kind;

    /**
     * Kind 13 is the draw editor's; the value is kept as given.
     */
    public ScratchRunnable(int kind) {
        this.kind = kind;
    }
}
