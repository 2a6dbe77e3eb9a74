/*
 * Drives the withdrawal screen under Robolectric in two tests. The first logs in and opens the
 * screen from account settings. It steps from the agreement page through a confirm dialog to the
 * re-login form, then checks that a refused password keeps the screen open and an accepted one
 * finishes it and starts the login screen. The second fills an HttpRequestBuilder by hand and runs
 * DialogMessageTask to check how CancelNoticeDialog renders a title and one item.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.account.UserSession;
import app.ui.CancelNoticeDialog;
import app.ui2.DialogMessageTask;
import com.evrilin.achievementmissionlogin.academy.vo.ProductItemInfo;
import tasks.HttpRequestBuilder;

/**
 * J48: withdrawing an ID/password account: the agree page, then the re-login form; a wrong password
 * is refused, the member's own login removes the member and returns to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest extends AppTestSupport {
    @Test
    public void agreementThenReLoginWithdraws() throws Exception {
        UserSession session = logIn();
        SettingAccountActivity account = openAccount().get();
        tap(account.findViewById(R.id.layoutDropMember));
        // Launching with the intent the account screen started gives the activity the same extras
        // a real tap would.
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class, nextStarted(account)).setup().get();
        assertTrue(activity.agreePage.isShown());
        assertFalse(activity.editLayout.isShown());

        // The box is checked before restore_btn is pressed, and btnDrop in the newest dialog
        // confirms; only after these three taps does the form replace the agree page.
        tap(activity.checkoutImage);
        tap(activity.findViewById(R.id.restore_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDrop));
        assertFalse(activity.agreePage.isShown());
        assertTrue(activity.editLayout.isShown());

        activity.idEdit.setText("golfer01");
        activity.pwEdit.setText("bogey999");
        tap(activity.loginButton);
        // The toast arrives asynchronously, so await polls until its text matches before checking
        // the screen stayed open.
        await(() -> "아이디 또는 비밀번호를 확인해주세요.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        activity.pwEdit.setText("birdie123");
        tap(activity.loginButton);
        await(activity::isFinishing);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The same credentials are sent straight to the server, and any reply other than Success
        // shows the member was removed.
        JSONObject after = ask("/range", "mode", "tr_applogin",
                "id", "golfer01", "password", "birdie123", "servicenm", "FA");
        assertNotEquals("Success", after.getString("resultMessage"));
        // The app holds no session of the withdrawn member.
        assertEquals("", session.getAccountId());
        assertEquals("", session.getUserToken());
    }

    @Test
    public void heldPassNoticeShowsTheNameAndPasses() {
        logIn();
        // Built with no intent, unlike the first test.
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        HttpRequestBuilder builder = new HttpRequestBuilder(activity);
        builder.dialog = new CancelNoticeDialog(activity);
        builder.title = "골퍼";
        builder.items = new ArrayList<>(Collections.singletonList(new ProductItemInfo()));
        new DialogMessageTask(builder, 0).run();
        CancelNoticeDialog dialog = (CancelNoticeDialog) builder.dialog;
        assertTrue(dialog.isShowing());
        // The badge appends 님 to the title, so "골퍼" becomes "골퍼님".
        assertEquals("골퍼님", dialog.badgeView.getText().toString());
        assertEquals("현재 누리 교실에\n보유중인 이용권이 있습니다.", dialog.noticeView.getText().toString());
        // One blank ProductItemInfo gives exactly one adapter row.
        assertEquals(1, dialog.itemList.getAdapter().getItemCount());
        assertTrue(dialog.itemList.isShown());
    }
}
