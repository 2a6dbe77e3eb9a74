/*
 * Bridge that a WebView page calls with its verification result; it copies the fields into the
 * activity's own intent and finishes the activity with that intent as its result.
 */
package app.ui;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.evrilin.achievementmissionlogin.WebAuthActivity;

public final class WebAuthJsInterface {
    public final WebAuthActivity activity;

    public WebAuthJsInterface(WebAuthActivity webAuthActivity) {
        this.activity = webAuthActivity;
    }

    // The result arrives as '&'-separated key=value pairs in a fixed order
    @JavascriptInterface
    public void webviewComplete(String str) {
        String[] split = str.split("&");
        Intent intent = this.activity.getIntent();
        intent.putExtra("birthday", split[0].split("=")[1]);
        // ci and di drop their first three characters, the "ci=" or "di=" prefix, so an '=' inside
        // the value is kept.
        intent.putExtra("ci", split[1].substring(3));
        intent.putExtra("di", split[2].substring(3));
        if ("M".equals(split[3].split("=")[1])) {
            intent.putExtra("gender", "1");
        } else {
            intent.putExtra("gender", "2");
        }
        intent.putExtra("name", split[4].split("=")[1]);
        intent.putExtra("count", split[5].split("=")[1]);
        // -1 is RESULT_OK.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
