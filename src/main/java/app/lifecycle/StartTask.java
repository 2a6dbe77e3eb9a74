/*
 * Runs onStart or onResume on the delegate, depending on the type set at construction.
 */
package app.lifecycle;

/**
 * Runs <code>onStart</code> (type 0) or <code>onResume</code> on the delegate.
 */
public final class StartTask
        implements LifecycleTask  {
    public final int type;
    public final LifecycleHelper helper;

    public StartTask(LifecycleHelper helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    /**
     * Priorities 4 and 5 place start and resume after create (0), save (1) and create view (2), so
     * removeTasksFrom(5) drops only queued resume tasks.
     */
    @Override
    public final int getPriority() {
        switch (this.type) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                helper.delegate.onStart();
                return;
            default:
                helper.delegate.onResume();
        }
    }
}
