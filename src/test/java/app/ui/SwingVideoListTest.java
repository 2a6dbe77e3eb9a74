package app.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24: the swing tab lists the member's swing videos of the month (tr_swinglist_month). */
@RunWith(RobolectricTestRunner.class)
public class SwingVideoListTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void swingTabListsTheMembersVideos() throws Exception {
        MainActivity main = openMain();
        tapTab(main, 3);
        await(() -> main.swingFragment != null && main.swingFragment.videoAdapter != null
                && !main.swingFragment.videoAdapter.items.isEmpty());

        // The list fills the tab below its bars, and the refresh icon can be touched.
        SwingVideoFragment swing = main.swingFragment;
        // Lets layout settle before sizes are read. The check asks only that the list take more
        // than half the fragment's height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(swing.recyclerView.getHeight() > swing.getView().getHeight() / 2);
        // A zero width or height would leave nothing a finger could touch.
        assertTrue(swing.refreshButton.getWidth() > 0 && swing.refreshButton.getHeight() > 0);
    }
}
