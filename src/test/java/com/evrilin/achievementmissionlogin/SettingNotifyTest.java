package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J46: the notice list comes from the server, newest first, and a tap opens that notice's page. */
@RunWith(RobolectricTestRunner.class)
public class SettingNotifyTest extends AppTestSupport {
    @Test
    public void noticesAreListedAndOpened() throws Exception {
        logIn();
        SettingNotifyActivity activity = Robolectric.buildActivity(SettingNotifyActivity.class).setup().get();
        await(() -> activity.noticeAdapter.items.size() == 3);

        activity.onItemClick(activity.noticeListView, null, 0, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.golfapp.example:4447/support/appnotice/12", web.getStringExtra("WEB_URL"));
    }
}
