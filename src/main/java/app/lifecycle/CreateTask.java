package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * A {@link LifecycleTask} which executes the <code>onCreate</code> method on the delegate.
 */
public final class CreateTask implements LifecycleTask {
    /**
     * The helper which is initializing the {@link LifecycleDelegate}.
     */
    public final LifecycleHelper helper;
    /**
     * The activity passed into the lifecycle methods.
     */
    public final Activity activity;
    /**
     * The saved state bundle passed into the lifecycle methods.
     */
    public final Bundle savedState;
    /**
     * The extras bundle passed into the lifecycle methods.
     */
    public final Bundle extras;

    /**
     * Creates a new instance.
     *
     * @param helper     The helper which is initializing the {@link LifecycleDelegate}.
     * @param activity   The activity passed into the lifecycle methods.
     * @param savedState The saved state bundle passed into the lifecycle methods.
     * @param extras     The extras bundle passed into the lifecycle methods.
     */
    public CreateTask(LifecycleHelper helper, Activity activity, Bundle savedState, Bundle extras) {
        this.helper = helper;
        this.activity = activity;
        this.savedState = savedState;
        this.extras = extras;
    }

    @Override
    public final int getPriority() {
        // Priority 0 makes creation the earliest stage, so removeTasksFrom(0) clears every queued
        // task.
        return 0;
    }

    @Override
    public final void run() {
        // Needs helper.delegate to be non-null. Tasks only run directly from queueTask once the
        // delegate is set.
        helper.delegate.onCreate(activity, savedState, extras);
    }
}
