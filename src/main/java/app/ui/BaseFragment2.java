/*
 * Ties a fragment's attachment to an ActivityTracker. Both onAttach overloads hand the host
 * activity to the tracker, and onDetach synchronizes on that same tracker after the superclass
 * detaches.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.measurement.HandlerObserver;
import com.google.android.gms.internal.measurement.HandlerRunnable;

import state.ActivityTracker;

public abstract class BaseFragment2 extends BaseFragment {
	
	public final ActivityTracker lock;
	public static final int ZERO = 0;
	
	public BaseFragment2() {
		Handler handler = new Handler();
		new HandlerObserver(this, handler);
		new HandlerRunnable(handler, 1);
		lock = new ActivityTracker();
	}
	
	@Override
	public final void onAttach(
		Context context) {
		super.onAttach(context);
		// Only an Activity context is forwarded, so a plain Context attaches the fragment without
		// touching the tracker.
		if(context instanceof Activity) {
			Activity activity = (Activity)context;
			lock.attach(activity);
		}
	}
	
	@Override
	public final void onAttach(
		Activity activity) {
		super.onAttach(activity);
		lock.attach(activity);
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
		// only waits until no other thread holds the lock
		synchronized (lock) {
		}
	}
}
