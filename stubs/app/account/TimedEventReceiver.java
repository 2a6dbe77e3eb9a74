/* Stand-in for Firebase Crashlytics' blocking analytics event receiver (needs Google Play services) under the name the merged code uses: waits for one named event until a timer cancels the wait. */
package app.account;

import analytics.AnalyticsEventReceiver;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimedEventReceiver implements AnalyticsEventReceiver {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final CountDownLatch received = new CountDownLatch(1);
    public ScheduledFuture<?> task;

    @Override
    public void onEvent(Bundle params, String name) {
        if (!cancelled.get()) {
            received.countDown();
        }
    }
}
