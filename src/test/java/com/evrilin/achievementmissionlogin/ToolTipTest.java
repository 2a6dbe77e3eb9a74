/*
 * Opens the draw editor with a movie URL, taps its tip button, and checks that the started intent
 * carries key_type 6. It then builds the tip screen from that same intent and checks three things:
 * the pages it shows, the page indicator after moving to the second page, and that the close
 * button finishes it.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J47: a screen's tip button opens its usage tips, local pages with a dot per page. */
@RunWith(RobolectricTestRunner.class)
public class ToolTipTest extends AppTestSupport {
    @Test
    public void tipButtonOpensTheScreensTipPages() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DrawEditorActivity.class);
        open.putExtra("movieUrl", "http://video.example/swing/M1.mp4");
        DrawEditorActivity editor = Robolectric.buildActivity(DrawEditorActivity.class, open).setup().get();
        tap(editor.findViewById(R.id.btnTip));
        Intent tip = nextStarted(editor);
        assertEquals(6, tip.getIntExtra("key_type", -1));

        ToolTipActivity tips = Robolectric.buildActivity(ToolTipActivity.class, tip).setup().get();
        assertEquals(2, tips.viewPager.getAdapter().getCount());
        Set<Integer> pages = new HashSet<>();
        // The pager's children are read in whatever order it holds them. So the drawables go into
        // a set, and only which pages exist is checked, not their order.
        for (int i = 0; i < tips.viewPager.getChildCount(); i++) {
            ImageView page = tips.viewPager.getChildAt(i).findViewById(R.id.imgTip);
            pages.add(shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        assertTrue(pages.contains(R.drawable.tooltip_10) && pages.contains(R.drawable.tooltip_10_01));

        tips.viewPager.setCurrentItem(1);
        // After moving to page 1, the second indicator must show the white dot drawable.
        assertEquals(R.drawable.dev_circle_white, shadowOf(tips.indicator2.getDrawable()).getCreatedFromResId());
        tap(tips.findViewById(R.id.btnClose));
        assertTrue(tips.isFinishing());
    }
}
