package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface to define the passthrough lifecycle methods.
 */
public interface LifecycleDelegate {

  /**
   * Execute the onCreate method on the delegate.
   *
   * @param activity A parameter used by the delegate. {@link Activity}
   * @param savedInstanceState A parameter used by the delegate.
   * @param extras A parameter used by the delegate.
   */
  void onCreate(Activity activity, Bundle savedInstanceState, Bundle extras);

  /**
   * Execute the onCreateView method on the delegate.
   *
   * @param layoutInflater A parameter used by the delegate. {@link LayoutInflater}
   * @param container A parameter used by the delegate. {@link ViewGroup}
   * @param savedInstanceState A parameter used by the delegate.
   * @return The return value from the delegate's invocation. {@link View}
   */
  View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState);

  /**
   * Execute the onDestroy method on the delegate.
   */
  void onDestroy();

  /**
   * Execute the onDestroyView method on the delegate.
   */
  void onDestroyView();

  /**
   * Execute the onInflate method on the delegate.
   *
   * @param savedInstanceState A parameter used by the delegate.
   */
  void onInflate(Bundle savedInstanceState);

  /**
   * Execute the onLowMemory method on the delegate.
   */
  void onLowMemory();

  /**
   * Execute the onPause method on the delegate.
   */
  void onPause();

  /**
   * Execute the onResume method on the delegate.
   */
  void onResume();

  /**
   * Execute the onSaveInstanceState method on the delegate.
   *
   * @param outState A parameter used by the delegate.
   */
  void onSaveInstanceState(Bundle outState);

  /**
   * Execute the onStart method on the delegate.
   */
  void onStart();

  /**
   * Execute the onStop method on the delegate.
   */
  void onStop();
}
