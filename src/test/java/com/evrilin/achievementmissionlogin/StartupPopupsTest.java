package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.NoticeDialog;

/** J16: the home reply starts the popup chain: weekly notice, expired locker, expiring passes, one after the other. */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupsTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void popupsShowTheLockerAndThePassAndClose() throws Exception {
        MainActivity main = openMain();
        await(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.notice_q_body), ((TextView) notice.findViewById(R.id.txtBody)).getText().toString());
        tap(notice.findViewById(R.id.txtClose));
        assertFalse(notice.isShowing());

        // Seed: account 1001's locker A-12 ended three days ago.
        assertTrue(main.lockerPopupLayout.isShown());
        assertTrue(main.lockerPopupNicknameView.getText().toString().startsWith("버디헌터님"));
        assertTrue(main.lockerPopupLockerView.getText().toString().startsWith("A-12 "));
        tap(main.lockerPopupConfirmView);
        assertFalse(main.lockerPopupLayout.isShown());

        // Then the pass with fewer than four uses left (lesson pass 4001: 3 of 10 left).
        assertTrue(main.itemPopupLayout.isShown());
        RecyclerView list = main.findViewById(R.id.popupItemList);
        await(() -> list.getChildCount() == 1);
        assertEquals("이프로 레슨 10회", ((TextView) list.getChildAt(0).findViewById(R.id.popupItemName)).getText().toString());
        tap(main.itemPopupCloseView);
        assertFalse(main.itemPopupLayout.isShown());
    }
}
