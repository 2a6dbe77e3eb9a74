package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J36: from my page, my passes (tr_useritemlist): a pass's row opens its detail (tr_useritemdetail), whose
 * back button leaves it for the list, and the list's back button for my page; my lockers (tr_lockerlist)
 * and their back button.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPassesAndLockersTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void passesOpenTheirDetailAndBackButtonsLeave() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.myItem));
        ItemListActivity passes = Robolectric.buildActivity(ItemListActivity.class, nextStarted(info)).setup().get();
        await(() -> passes.displayList.size() > 0);
        tap(row(passes.binding.recyclerView, 0).itemView);

        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(passes)).setup().get();
        await(() -> detail.binding.itemNameText.getText().length() > 0);
        tap(detail.findViewById(R.id.btnBack));
        assertTrue(detail.isFinishing());
        tap(passes.findViewById(R.id.btnBack));
        assertTrue(passes.isFinishing());
    }

    @Test
    public void lockersAreListedAndBackButtonLeaves() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.layoutLockerManager));
        LockerActivity lockers = Robolectric.buildActivity(LockerActivity.class, nextStarted(info)).setup().get();
        await(() -> lockers.displayList.size() == 1);
        assertEquals(View.VISIBLE, lockers.binding.recyclerView.getVisibility());
        tap(lockers.findViewById(R.id.btnBack));
        assertTrue(lockers.isFinishing());
    }
}
