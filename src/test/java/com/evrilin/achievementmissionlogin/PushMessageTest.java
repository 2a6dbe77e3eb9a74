package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J45: a "shotmovie" push shows a notification whose tap opens the swing tab on this month's clips. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AppTestSupport {
    @Test
    public void shotmoviePushOpensTheSwingTabOnThisMonth() throws Exception {
        logIn();
        // The push tells of a clip recorded now: the seed's shot U9001/3 is moved to this moment.
        LocalDateTime now = LocalDateTime.now();
        // The time uses the server's dt format, yyyy-MM-dd HH:mm:ss. The swing tab lists by month,
        // so a clip dated now falls in the month it opens on.
        stateList("swings").get(0).getAsJsonObject().addProperty("dt", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

        FirebaseMsgService service = Robolectric.setupService(FirebaseMsgService.class);
        service.onMessageReceived(new RemoteMessage.Builder("fcm").addData("title", "스윙 영상").addData("body", "새 스윙 영상")
                .addData("alarmType", "shotmovie").addData("pushNo", "77").build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // 100 is the id the service posts this notification under.
        Notification notification = shadowOf(manager).getNotification(100);
        // The tap goes through the logo screen, not straight to main. It carries pushType so the
        // later login can route on it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LogoActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("shotmovie", tap.getStringExtra("pushType"));

        // The login on the splash screen (J1) hands the push's extras on to the main screen.
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(tap);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        await(() -> activity.swingFragment.adapter != null && !activity.swingFragment.adapter.items.isEmpty());
        // Page index 3 of the pager is the swing tab.
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(now.format(DateTimeFormatter.ofPattern("yyyy년MM월")), activity.swingFragment.yearMonthText.getText().toString());
        // The seed's shot 3 is expected in the row at position 1.
        assertEquals("3", activity.swingFragment.adapter.getItem(1).shotNum);
    }
}
