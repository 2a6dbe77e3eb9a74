package app.lifecycle;

import android.os.Bundle;

/**
 * A {@link LifecycleTask} which calls <code>onSaveInstanceState</code> on the delegate.
 */
public final class SaveStateTask implements LifecycleTask {
  /**
   * The helper.
   */
   public final LifecycleHelper helper;
  /**
   * The bundle to populate.
   */
   public final Bundle savedState;

  /**
   * Instantiates a new Save state task.
   *
   * @param helper the helper {@link LifecycleHelper}
   * @param savedState the savedState
   */
  public SaveStateTask(LifecycleHelper helper, Bundle savedState) {
    this.helper = helper;
    this.savedState = savedState;
  }

  @Override
  public final int getPriority() {

    // Priority 1 sits between create (0) and create-view (2).
    return 1;
  }

  @Override
  public final void run() {

    // The delegate writes into the bundle given at construction time, not a copy.
    helper.delegate.onSaveInstanceState(savedState);
  }
}
