package app.lifecycle;

import common.ErrorMessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

import app.ui.TaskHolder;

import availability.AvailabilityChecker;
import availability.AvailabilityHolder;

/**
 * Class which abstracts out the logic for ensuring the delegate's lifecycle methods are called.
 */
public abstract class LifecycleHelper {

  /**
   * Passed to {@link #handle} whenever a task is queued before the delegate exists.
   */
  public final TaskHolder dispatcher = new TaskHolder(this, 21);
  /**
   * A set of tasks to run once the delegate is initialized.
   */
  public LinkedList pendingTasks;
  /**
   * The instance state for use when the Fragment/Activity hosting this holder starts up.
   */
  public Bundle savedState;
  /**
   * The delegate.
   */
  public LifecycleDelegate delegate;

  /**
   * Builds a fallback view inside the container: an error message and, when a resolution exists, a
   * button that starts it. The checked version comes from AvailabilityChecker.REQUIRED_VERSION.
   */
  public static void showPlayServicesError(FrameLayout container) {

    AvailabilityChecker instance = AvailabilityHolder.instance;
    Context context = container.getContext();
    int errorCode = instance.checkAvailability(context, AvailabilityChecker.REQUIRED_VERSION);
    String errorString = ErrorMessages.getErrorString(context, errorCode);
    String errorActionString = ErrorMessages.getErrorActionString(context, errorCode);
    LinearLayout linearLayout = new LinearLayout(container.getContext());
    linearLayout.setOrientation(1);
    // -2 is WRAP_CONTENT for both width and height, so the column only takes the space its message
    // and button need.
    FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(-2, -2);
    linearLayout.setLayoutParams(linearLayoutParams);
    container.addView(linearLayout);

    TextView textView = new TextView(container.getContext());
    FrameLayout.LayoutParams wrapParams = new FrameLayout.LayoutParams(-2, -2);
    textView.setLayoutParams(wrapParams);
    textView.setText(errorString);
    linearLayout.addView(textView);

    Intent resolutionIntent = instance.getErrorResolutionIntent(context, null, errorCode);
    if (resolutionIntent != null) {

      Button button = new Button(context);
      button.setId(android.R.id.button1);
      FrameLayout.LayoutParams wrapParams2 = new FrameLayout.LayoutParams(-2, -2);
      button.setLayoutParams(wrapParams2);
      button.setText(errorActionString);
      linearLayout.addView(button);
      button.setOnClickListener(new ClickHandler(context, resolutionIntent));
    }
  }

  /**
   * Called by {@link #queueTask} while the delegate is not yet available.
   *
   * @param holder The dispatcher of this helper.
   */
  public abstract void handle(TaskHolder holder);

  /**
   * Remove all tasks of at or above the specified priority.
   *
   * @param priority The priority of the first task to remove.
   */
  public final void removeTasksFrom(int priority) {

    // Tasks are queued in rising priority order, so trimming from the tail drops every task at or
    // above the given stage and keeps the earlier ones. An empty list stops the loop.
    while (!pendingTasks.isEmpty() && ((LifecycleTask) pendingTasks.getLast()).getPriority() >= priority) {
      pendingTasks.removeLast();
    }
  }

  /**
   * Add a task to be run when the {@link LifecycleDelegate} is ready. If it is ready, the
   * task runs immediately.
   *
   * @param bundle The bundle passed into the host Fragment/Activity's lifecycle method.
   * @param task   The {@link LifecycleTask} to run.
   */
  public final void queueTask(Bundle bundle, LifecycleTask task) {

    // Once the delegate exists, the task runs at once and never enters the queue.
    if (delegate != null) {
      task.run();
      return;
    }
    // The list is created lazily, so pendingTasks stays null until a task is queued before the
    // delegate exists.
    if (pendingTasks == null) {
      pendingTasks = new LinkedList();
    }
    pendingTasks.add(task);
    // The first bundle is cloned so later merges leave the caller's bundle untouched. Later
    // bundles are merged in, and a repeated key keeps the newer value.
    if (bundle != null) {
      if (savedState == null) {
        savedState = (Bundle) bundle.clone();
      } else {
        savedState.putAll(bundle);
      }
    }
    // Asks the subclass to create the delegate. This runs on every queued call, not only the
    // first.
    handle(dispatcher);
  }
}
