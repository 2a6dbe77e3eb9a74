package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A {@link LifecycleTask} that places the View created by the wrapped delegate's onCreateView
 * call into the container.
 */
public final class CreateViewTask
        implements LifecycleTask {
    /**
     * The helper which is initializing the {@link LifecycleDelegate}.
     */
    public final LifecycleHelper helper;
    /**
     * The container to add the created views to.
     */
    public final FrameLayout container;
    /**
     * The {@link LayoutInflater} passed into the lifecycle methods.
     */
    public final LayoutInflater inflater;
    /**
     * The {@link ViewGroup} passed into the lifecycle methods.
     */
    public final ViewGroup parent;
    /**
     * The saved state bundle passed into the lifecycle methods.
     */
    public final Bundle savedState;

    /**
     * Instantiates a new Create view task.
     *
     * @param helper     the helper
     * @param container  the container
     * @param inflater   the inflater
     * @param parent     the parent
     * @param savedState the savedState
     */
    public CreateViewTask(LifecycleHelper helper, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.helper = helper;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public final int getPriority() {
        // Priority 2 places view creation after create (0) and save-state (1) and before start (4)
        // and resume (5).
        return 2;
    }

    @Override
    public final void run() {
        FrameLayout container = this.container;
        // Clearing first drops any view already in the container, such as the availability error
        // view, so only the delegate's view stays.
        container.removeAllViews();
        // Whatever onCreateView returns is added to the container as is.
        container.addView(helper.delegate.onCreateView(this.inflater, this.parent, this.savedState));
    }
}
