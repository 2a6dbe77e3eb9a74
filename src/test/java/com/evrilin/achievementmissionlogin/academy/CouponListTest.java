package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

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

/** J36: my page's coupons open the member's coupons (tr_couponlist); a used one's detail tells where it was used (tr_coupondetail). */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void couponsAndAUsedCouponsDetailOpen() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.myCoupon));
        Intent open = nextStarted(info);
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, open).setup().get();
        await(() -> coupons.availableCoupons.size() == 1 && coupons.usedCoupons.size() == 2);
        assertEquals("타석 1시간 무료", ((CouponList) coupons.availableCoupons.get(0)).getCouponName());

        // The used-and-expired page: the used coupon's row opens its detail with where it was used.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView used = (RecyclerView) coupons.findViewById(R.id.usedCouponList);
        assertEquals(2, used.getChildCount());
        int row = ((CouponList) coupons.usedCoupons.get(0)).getStatus() == 1 ? 0 : 1;
        tap(used.getChildAt(row));
        await(() -> "이프로 레슨 10회".equals(((TextView) coupons.binding.actionLayout).getText().toString()));
        assertEquals("첫 구매 할인 쿠폰", ((TextView) coupons.binding.moreText).getText().toString());
        assertEquals("용산 프렌즈 아카데미", coupons.binding.actionText.getText().toString());
    }
}
