package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J46: the notice list comes from the server, newest first; a tap opens that notice's page and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class SettingNotifyTest extends AppTestSupport {
    @Test
    public void noticesAreListedOpenedAndMarkedRead() throws Exception {
        logIn();
        ActivityController<SettingNotifyActivity> controller = Robolectric.buildActivity(SettingNotifyActivity.class).setup();
        SettingNotifyActivity activity = controller.get();
        // The seed holds three notices. The first row is the newest and starts unread.
        await(() -> activity.noticeAdapter.items.size() == 3);
        assertEquals(View.VISIBLE, newMarkerOfRow(activity, 0));

        tap(activity.noticeListView.getChildAt(0));
        // The list answers a tap once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page address ends in the tapped notice's number, so row 0 opens notice 12.
        assertEquals("https://www.golfapp.example:4447/support/appnotice/12", web.getStringExtra("WEB_URL"));

        // Back from the notice page: the read notice loses its new marker, the others keep theirs.
        controller.pause().resume();
        assertEquals(View.GONE, newMarkerOfRow(activity, 0));
        assertEquals(View.VISIBLE, newMarkerOfRow(activity, 1));
    }

    /**
     * Reads a row's new marker. The indexes are child positions, so only rows already laid out can
     * be read.
     */
    private static int newMarkerOfRow(SettingNotifyActivity activity, int row) {
        // Lets pending list updates draw before the row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.noticeListView.getChildAt(row).findViewById(R.id.imgNew).getVisibility();
    }
}
