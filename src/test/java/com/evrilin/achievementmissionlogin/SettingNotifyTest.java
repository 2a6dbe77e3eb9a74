package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** J46: the notice list comes from the server, newest first, and a tap opens that notice's page. */
@RunWith(RobolectricTestRunner.class)
public class SettingNotifyTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = SettingsBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("achievementmission.baseUrl");
    }

    @Test
    public void noticesAreListedAndOpened() throws Exception {
        SettingsBackend.logIn(RuntimeEnvironment.getApplication());
        SettingNotifyActivity activity = Robolectric.buildActivity(SettingNotifyActivity.class).setup().get();
        SettingsBackend.await(() -> activity.noticeAdapter.items.size() == 3);

        activity.onItemClick(activity.noticeListView, null, 0, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.golfapp.example:4447/support/appnotice/12", web.getStringExtra("WEB_URL"));
    }
}
