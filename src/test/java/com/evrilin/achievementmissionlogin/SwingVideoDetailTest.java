package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ui.SwingItem;
import app.ui.SwingVideoViewHolder;

/** J25/J26: one swing video's shot data and date (tr_swingdetail_month) and the drawing tool opened on its clip. */
@RunWith(RobolectricTestRunner.class)
public class SwingVideoDetailTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void detailLoadsBothClipsAndOpensTheDrawingTool() throws Exception {
        // The swing tab's grid: the cell of seed U9001 shot 3 (front and side clips) opens its clip.
        MainActivity main = openMain();
        tapTab(main, 3);
        await(() -> main.swingFragment.videoAdapter != null && !main.swingFragment.videoAdapter.items.isEmpty());
        int cell = 0;
        // Stops at the first item whose shotNum is "3". With no such item the loop runs past the
        // list and throws IndexOutOfBoundsException. Every item before it must be a SwingItem, or
        // the cast throws.
        while (!"3".equals(((SwingItem) main.swingFragment.videoAdapter.items.get(cell)).shotNum)) {
            cell++;
        }
        tap(((SwingVideoViewHolder) row(main.swingFragment.recyclerView, cell)).layoutItem);
        Intent open = nextStarted(main);
        SwingVideoDetailActivity detail = Robolectric.buildActivity(SwingVideoDetailActivity.class, open).setup().get();

        // The URL and shot asserts wait for isVideoSaved, not only for the activity's setup.
        await(() -> detail.isVideoSaved);
        assertEquals("http://video.example/swing/M1.mp4", detail.movieUrl);
        assertEquals("http://video.example/swing/M2.mp4", detail.movieUrl2);
        assertEquals("iron7", detail.shotData.clubNm);
        // The clip's date (regDt of the reply) and the controls over the video show.
        assertEquals("2026.12.01 19:31:12", detail.dateView.getText().toString());
        // Heights above zero mean the views were laid out, not merely inflated. A GONE view
        // measures 0.
        assertTrue(detail.videoView.getHeight() > 0 && detail.drawToolLayout.getHeight() > 0 && detail.saveLayout.getHeight() > 0);

        // Taps share a 400 ms debounce on the application's click time.
        AchimentMissionApplication.timestamp = SystemClock.uptimeMillis() - 1000;
        tap(detail.findViewById(R.id.btnDrawTool));
        Intent draw = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(DrawEditorActivity.class.getName(), draw.getComponent().getClassName());
        // The editor gets the front clip, movieUrl (M1), not movieUrl2.
        assertEquals("http://video.example/swing/M1.mp4", draw.getStringExtra("movieUrl"));
        DrawEditorActivity editor = Robolectric.buildActivity(DrawEditorActivity.class, draw).setup().get();
        assertTrue(editor.drawView != null && editor.drawView.isShown());
    }
}
