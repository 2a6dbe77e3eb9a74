package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.DropItemBinding;
import itembinding.ItemViewBinding;

/** J27: my lesson box lists the lesson videos I opened and my favourites; a star makes one a favourite. */
@RunWith(RobolectricTestRunner.class)
public class SbsVideoTest extends AppTestSupport {
    @Test
    public void lessonBoxListsMyLessonsAndFavourites() throws Exception {
        logIn();
        // Two lesson videos opened before: the server keeps them in the member's lesson box.
        ask("/range", "mode", "tr_clicksbsvideo", "infid", "S100", "accountid", "1001", "title", "나의레슨함");
        ask("/range", "mode", "tr_clicksbsvideo", "infid", "S101", "accountid", "1001", "title", "나의레슨함");

        SbsVideoActivity activity = Robolectric.buildActivity(SbsVideoActivity.class).setup().get();
        await(() -> activity.videoList.size() == 2);
        RecyclerView lessons = (RecyclerView) ((DropItemBinding) activity.viewPagerAdapter.binding1).list;
        assertEquals(2, rowsShown(lessons));

        // The star of the first row makes it a favourite; the favourites page shows it.
        tap(lessons.getChildAt(0).findViewById(R.id.favoriteButton));
        await(() -> activity.favoriteList.size() == 1);
        RecyclerView favourites = (RecyclerView) ((ItemViewBinding) activity.viewPagerAdapter.binding2).recyclerView;
        assertEquals(1, rowsShown(favourites));

        // A row opens its lesson video.
        tap(lessons.getChildAt(1));
        Intent video = nextStarted(activity);
        assertEquals(WebLessonActivity.class.getName(), video.getComponent().getClassName());
    }

    private static int rowsShown(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += list.getChildAt(i).getHeight() > 0 ? 1 : 0;
        }
        return shown;
    }
}
