package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import app.ui.WebAuthFlagBridge;

/** J40 (and J37 for a Kakao member): the certificate page's result shows on the account screen when it comes back. */
@RunWith(RobolectricTestRunner.class)
public class SettingCertificationTest extends AppTestSupport {
    @Test
    public void certificationIsReadBackOnTheAccountScreen() throws Exception {
        logInKakao();
        ActivityController<SettingAccountActivity> controller = openAccount();
        SettingAccountActivity account = controller.get();
        String notYet = account.getString(R.string.certi_not);
        // The certification state loads from the server, so the label is awaited.
        await(() -> account.authText.getText().toString().equals(notYet));
        // A Kakao member has no password to change.
        assertEquals(View.GONE, account.findViewById(R.id.layoutPasswordChange).getVisibility());

        tap(account.phoneAuthLayout);
        // Tapping the phone row starts WebAuthActivity with the WEB_URL and WEB_PARAMS extras used
        // below.
        Intent web = nextStarted(account);
        WebAuthActivity page = Robolectric.buildActivity(WebAuthActivity.class, web).setup().get();
        // The page the web view is posted to certifies the member and calls the app's bridge.
        String html = postPage(ApiClient.withBase(web.getStringExtra("WEB_URL")), web.getStringExtra("WEB_PARAMS"));
        // The page must call the bridge under this exact name, the one the web view is given.
        assertTrue(html.contains("certificateComplete.webviewCall"));
        ((WebAuthFlagBridge) shadowOf(page.webView).getJavascriptInterface("certificateComplete")).webviewCall("complete");
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // The controller goes through pause, stop, start and resume to return to the screen. The
        // label is expected to change on the way back.
        controller.pause().stop().start().resume();
        String done = account.getString(R.string.certi_ok);
        await(() -> account.authText.getText().toString().equals(done));
    }
}
