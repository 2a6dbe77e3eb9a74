package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.account.UserSession;
import app.ui.CertificationDialog;
import app.ui.NoticeDialog;

/**
 * J16: the home reply starts the popup chain: weekly notice, expired locker, expiring passes, then the
 * certification popup, one after the other.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPopupsTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void popupsShowTheLockerThePassesAndCertificationAndClose() throws Exception {
        // Two passes near their end (lesson pass 4001: 3 of 10 left; bay pass 4002 used to 2 of 10 left),
        // a 월 정기권 with 25 days left, not near its end, and the certified flag "0" that the login stores
        // for a member not yet certified.
        JsonArray passes = stateList("passes");
        // A copy, so editing the new pass leaves the list's pass at index 1 unchanged.
        JsonObject regular = passes.get(1).getAsJsonObject().deepCopy();
        for (JsonElement pass : passes) {
            if (pass.getAsJsonObject().get("idx").getAsString().equals("4002")) {
                // Pass 4002 has 10 uses: 8 used leaves 2, under the limit of four.
                pass.getAsJsonObject().addProperty("usedCount", "8");
            }
        }
        regular.addProperty("idx", "4005");
        regular.addProperty("productIdx", "P1");
        regular.addProperty("itemKind", "commuter");
        regular.addProperty("itemName", "월 정기권");
        // A count of 0 and an end 25 days away keep the monthly pass out of the expiring list.
        regular.addProperty("totalCount", "0");
        regular.addProperty("usedCount", "0");
        regular.addProperty("endDate", LocalDate.now().plusDays(25).toString());
        // Added to the seed before openMain, so the home reply carries all three passes.
        passes.add(regular);
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setCertified("0");
        MainActivity main = openMain();
        await(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.notice_q_body), ((TextView) notice.findViewById(R.id.txtBody)).getText().toString());
        // The next popup appears only after the notice closes.
        tap(notice.findViewById(R.id.txtClose));
        assertFalse(notice.isShowing());

        // Seed: account 1001's locker A-12 ended three days ago.
        assertTrue(main.lockerPopupLayout.isShown());
        assertTrue(main.lockerPopupNicknameView.getText().toString().startsWith("버디헌터님"));
        assertTrue(main.lockerPopupLockerView.getText().toString().startsWith("A-12 "));
        tap(main.lockerPopupConfirmView);
        assertFalse(main.lockerPopupLayout.isShown());

        // Then the passes with fewer than four uses (or days) left: not the regular pass.
        assertTrue(main.itemPopupLayout.isShown());
        RecyclerView list = main.findViewById(R.id.popupItemList);
        // Two rows: pass 4001 with 3 uses left and pass 4002 with 2.
        await(() -> list.getChildCount() == 2);
        assertEquals("김하늘 프로 레슨 10회", ((TextView) list.getChildAt(0).findViewById(R.id.popupItemName)).getText().toString());
        assertEquals("회원님이 구매하신 이용권\n이용 기간이 얼마 남지 않았습니다.", main.itemPopupTextView.getText().toString());
        tap(main.itemPopupCloseView);
        assertFalse(main.itemPopupLayout.isShown());

        // Last the certification popup: its check row, then 취소, keeps it away for 7 days.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CertificationDialog);
        Dialog certification = ShadowDialog.getLatestDialog();
        tap(certification.findViewById(R.id.checkLayout));
        ImageView check = certification.findViewById(R.id.imgCheck);
        assertEquals(R.drawable.certi_check, shadowOf(check.getDrawable()).getCreatedFromResId());
        // Taken before the tap, so a close time stored by the tap can be no earlier.
        long before = System.currentTimeMillis();
        tap(certification.findViewById(R.id.cancel));
        assertFalse(certification.isShowing());
        // The close time is read from the session's preferences file, with 0 when none was stored.
        long closed = ((Context) session.secondary).getSharedPreferences((String) session.primary, Context.MODE_MULTI_PROCESS)
                .getLong("certified_close_time", 0L);
        assertTrue(closed >= before);
    }
}
