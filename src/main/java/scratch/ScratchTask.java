package scratch;

/**
 * Kind-selected task that the draw editor creates with kind 13 and keeps for its lifetime; the
 * editor uses no member of it beyond creating it.
 */
public final class ScratchTask {
    /**
     * Only the kind is stored; nothing else is done with it.
     */
    public final int kind;

    public ScratchTask(int kind) {
        this.kind = kind;
    }
}
