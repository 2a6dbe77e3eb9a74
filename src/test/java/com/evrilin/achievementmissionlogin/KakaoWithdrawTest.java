/*
 * Follows a Kakao member's withdrawal after the Kakao session is gone. The test logs in through
 * Kakao, unlinks the Kakao SDK user and sets the stub id that the next Kakao login returns, then
 * confirms withdrawal on the settings screen. It expects the info screen to name the integrated
 * service and the session to be emptied. It also expects a server reply for that Kakao id with
 * resultCode E101.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.kakao.sdk.user.UserApiClient;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.UserSession;

/** J49: with a lapsed Kakao session the member logs in to Kakao again and is withdrawn, told which services went with it. */
@RunWith(RobolectricTestRunner.class)
public class KakaoWithdrawTest extends AppTestSupport {
    /**
     * Runs after the test even when it fails, so the stub id set during the test never reaches
     * another test.
     */
    @After
    public void forgetKakaoUser() {
        System.clearProperty("kakao.stub.userId");
    }

    @Test
    public void lapsedKakaoSessionLogsInAgainAndWithdrawsWithTheOtherServices() throws Exception {
        UserSession session = logInKakao();
        // The Kakao session has lapsed; the member logs in to Kakao as 3012345678 when asked.
        UserApiClient.getInstance().unlink(error -> Unit.INSTANCE);
        System.setProperty("kakao.stub.userId", "3012345678");

        SettingKakaoWithDrawConnetActivity screen = Robolectric.buildActivity(SettingKakaoWithDrawConnetActivity.class).setup().get();
        tap(screen.checkoutImage);
        tap(screen.restoreButton);
        // Confirms in the dialog that the restore button opened; the screen finishes once
        // withdrawal completes, which await waits for.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDrop));
        await(screen::isFinishing);

        Intent next = nextStarted(screen);
        assertEquals(KakaoUnSignInfoActivity.class.getName(), next.getComponent().getClassName());
        KakaoUnSignInfoActivity info = Robolectric.buildActivity(KakaoUnSignInfoActivity.class, next).setup().get();
        assertEquals("[tupvision]에서 이용하시던 통합 계정도 함께 탈퇴되었습니다.", info.messageText.getText().toString());
        // The account and Kakao ids read back as empty strings, not null, after withdrawal.
        assertEquals("", session.getAccountId());
        assertEquals("", session.getKakaoId());
        assertEquals("E101", ask("/app2", "mode", "tv2_leavecheckkakaoid", "kakaokeyid", "3012345678").getString("resultCode"));
    }
}
