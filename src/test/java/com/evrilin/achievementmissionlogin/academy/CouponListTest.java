/*
 * Opens my coupons from my info as a logged-in member and waits for one usable and two used
 * coupons. It then checks the detail panel each kind of row fills. A usable row's panel is closed
 * before the pager is dragged to the used page, where the row of the coupon with status 1 is
 * opened and read. frames(...) runs after each panel change, before any isShown check.
 */
package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.vo.CouponList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * J36: my coupons (tr_couponlist): a usable coupon's row opens its detail in the panel; on the used page a
 * used coupon's row opens its detail with where it was used (tr_coupondetail).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    /** Drags a finger from right to left across the view. */
    private static void swipeLeft(View view) {
        // Events go to the root view at window coordinates, so the touch reaches whichever view
        // lies under that point, as a real finger's would.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Vertical middle of the view in window coordinates, e.g. top 200 and height 100 give y
        // 250.
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() * 0.9f, y, 0));
        // Ten moves of 8% of the width each take the finger from 90% to 10%: i=1 gives 82%, i=10
        // gives 10%.
        for (int i = 1; i <= 10; i++) {
            // Idling the main looper 10 ms between moves lets uptimeMillis grow, so the drag spans
            // about 100 ms rather than no time.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    at[0] + view.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + view.getWidth() * 0.1f, y, 0));
        frames(view);
    }

    @Test
    public void couponRowsOpenTheirDetail() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.myCoupon));
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, nextStarted(info)).setup().get();
        await(() -> coupons.availableCoupons.size() == 1 && coupons.usedCoupons.size() == 2);

        tap(row((RecyclerView) coupons.findViewById(R.id.availableCouponList), 0).itemView);
        frames(coupons.binding.moreText);
        assertTrue(coupons.binding.moreText.isShown());
        assertEquals("타석 1시간 무료", coupons.binding.moreText.getText().toString());
        assertEquals("15,000원", ((android.widget.TextView) coupons.binding.extraText).getText().toString());
        assertEquals("용산 프렌즈 아카데미", coupons.binding.nameText.getText().toString());
        tap(coupons.findViewById(R.id.panelCloseButton));
        // Lets the panel close settle before the swipe starts.
        frames(coupons.binding.moreText);

        // The used-and-expired page: the used coupon's row tells where it was used.
        swipeLeft(coupons.findViewById(R.id.couponPager));
        // The used page holds a used and an expired coupon in list order. The row whose coupon has
        // status 1 is tapped: index 0 if the first has it, otherwise 1.
        int used = ((CouponList) coupons.usedCoupons.get(0)).getStatus() == 1 ? 0 : 1;
        tap(row((RecyclerView) coupons.findViewById(R.id.usedCouponList), used).itemView);
        // The used coupon's detail fills in after a request, so the test waits for its text before
        // reading the panel.
        await(() -> "김하늘 프로 레슨 10회".equals(((android.widget.TextView) coupons.binding.actionLayout).getText().toString()));
        frames(coupons.binding.moreText);
        assertTrue(coupons.binding.actionLayout.isShown());
        assertEquals("첫 구매 할인 쿠폰", coupons.binding.moreText.getText().toString());
        assertEquals("용산 프렌즈 아카데미", coupons.binding.actionText.getText().toString());
        // Only the ending 15:02 is checked, so whatever precedes it in the text passes.
        assertTrue(((android.widget.TextView) coupons.binding.closeButton).getText().toString().endsWith("15:02"));
    }
}
