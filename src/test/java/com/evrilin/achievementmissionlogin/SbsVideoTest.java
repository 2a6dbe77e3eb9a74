/*
 * Fills the member's lesson box by calling tr_clicksbsvideo on the server, then opens the
 * lesson-box screen, whose two pages are binding1 (the lessons) and binding2 (the favourites). The
 * first test stars one row and opens another. The second test adds 100 already-starred copies
 * straight into the server state list "myLessons" and checks that one more star is refused.
 * rowsShown counts the rows that got a nonzero height after the main looper is idled.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.DropItemBinding;
import itembinding.ItemViewBinding;

/** J27: my lesson box lists the lesson videos I opened and my favourites; a star makes one a favourite, up to 100. */
@RunWith(RobolectricTestRunner.class)
public class SbsVideoTest extends AppTestSupport {
    @Test
    public void lessonBoxListsMyLessonsAndFavourites() throws Exception {
        logIn();
        // Two lesson videos opened before: the server keeps them in the member's lesson box.
        ask("/range", "mode", "tr_clicksbsvideo", "infid", "S100", "accountid", "1001", "title", "나의레슨함");
        // A second infid, so the box holds two entries and videoList reaches 2.
        ask("/range", "mode", "tr_clicksbsvideo", "infid", "S101", "accountid", "1001", "title", "나의레슨함");

        SbsVideoActivity activity = Robolectric.buildActivity(SbsVideoActivity.class).setup().get();
        await(() -> activity.videoList.size() == 2);
        // binding1 is cast to DropItemBinding to reach its list; binding2 further down is an
        // ItemViewBinding.
        RecyclerView lessons = (RecyclerView) ((DropItemBinding) activity.viewPagerAdapter.binding1).list;
        assertEquals(2, rowsShown(lessons));

        // The star of the first row makes it a favourite and says so; the favourites page shows it.
        tap(lessons.getChildAt(0).findViewById(R.id.favoriteButton));
        // The favourite is confirmed by favoriteList growing to 1, not by the tap alone.
        await(() -> activity.favoriteList.size() == 1);
        assertEquals("즐겨찾는 레슨 영상으로 등록했어요.", ShadowToast.getTextOfLatestToast());
        RecyclerView favourites = (RecyclerView) ((ItemViewBinding) activity.viewPagerAdapter.binding2).recyclerView;
        assertEquals(1, rowsShown(favourites));

        // A row opens its lesson video.
        tap(lessons.getChildAt(1));
        // Tapping the row itself, not its star, starts WebLessonActivity.
        Intent video = nextStarted(activity);
        assertEquals(WebLessonActivity.class.getName(), video.getComponent().getClassName());
    }

    @Test
    public void the101stStarIsRefused() throws Exception {
        logIn();
        ask("/range", "mode", "tr_clicksbsvideo", "infid", "S100", "accountid", "1001", "title", "나의레슨함");
        // A hundred older lesson videos already starred.
        JsonArray box = stateList("myLessons");
        for (int i = 0; i < 100; i++) {
            // deepCopy lets each copy be changed without touching the S100 entry or the other
            // copies; the mysbsid values F0 to F99 keep them apart.
            JsonObject starred = box.get(0).getAsJsonObject().deepCopy();
            starred.addProperty("mysbsid", "F" + i);
            starred.addProperty("favoriteFlag", "1");
            starred.addProperty("regDt", "2020-01-01 00:00:00");
            box.add(starred);
        }

        SbsVideoActivity activity = Robolectric.buildActivity(SbsVideoActivity.class).setup().get();
        // One opened lesson plus 100 copies makes 101 rows.
        await(() -> activity.videoList.size() == 101);
        RecyclerView lessons = (RecyclerView) ((DropItemBinding) activity.viewPagerAdapter.binding1).list;
        tap(lessons.getChildAt(0).findViewById(R.id.favoriteButton));
        assertEquals("즐겨찾는 레슨 영상은 최대 100개까지 등록 가능합니다.", ShadowToast.getTextOfLatestToast());
        // The refused star adds nothing, so the favourites stay at 100.
        assertEquals(100, activity.favoriteList.size());
    }

    private static int rowsShown(RecyclerView list) {
        // Idles the main looper for 100 ms so the layout runs and rows get their heights.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children with zero height are left out of the count.
            shown += list.getChildAt(i).getHeight() > 0 ? 1 : 0;
        }
        return shown;
    }
}
