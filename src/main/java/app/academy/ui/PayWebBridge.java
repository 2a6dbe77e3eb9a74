/*
 * Bridge exposed to a payment web page through @JavascriptInterface. The page calls webviewCall
 * with a '#'-separated string whose second part is Base64-encoded JSON. That JSON is parsed into a
 * PaymentResponse. An error name posts one RefreshRunnable, complete equal to "1" posts another,
 * and any other value closes the activity.
 */
package app.academy.ui;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrilin.achievementmissionlogin.academy.PayWebViewActivity;
import com.evrilin.achievementmissionlogin.academy.vo.PaymentResponse;
import com.evrilin.achievementmissionlogin.academy.vo.VoInstanceCreator;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.backpress.RefreshRunnable;

public final class PayWebBridge {
    public final PayWebViewActivity activity;

    public PayWebBridge(PayWebViewActivity payWebViewActivity) {
        this.activity = payWebViewActivity;
    }

    @JavascriptInterface
    public final void webviewCall(String str) throws JSONException {
        Intrinsics.checkNotNull(str);
        // Splits on every '#' and keeps empty pieces, so "a#b#" gives ["a", "b", ""]. With no '#',
        // the whole string is the only part.
        Pattern compile = Pattern.compile("#");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(str);
        Collection parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(str.toString());
        } else {
            ArrayList list = new ArrayList(10);
            int i = 0;
            do {
                list.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            list.add(str.subSequence(i, str.length()).toString());
            parts = list;
        }
        Object[] array = parts.toArray(new String[0]);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(PaymentResponse.class, new VoInstanceCreator(25));
        Gson gson = gsonBuilder.create();
        // Index 1 needs at least one '#'. With none, there is a single part and this throws
        // ArrayIndexOutOfBoundsException.
        byte[] decode = Base64.decode(((String[]) array)[1], 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        Charset charset = Charsets.UTF_8;
        // The text goes through JSONObject first, so invalid JSON throws JSONException before Gson
        // sees it.
        PaymentResponse paymentResponse = gson.fromJson(new JSONObject(new String(decode, charset)).toString(), PaymentResponse.class);
        // Posting the error runnable does not stop the method, so the complete check below still
        // runs.
        if (paymentResponse.getData().getErrNm() != null) {
            this.activity.runOnUiThread(new RefreshRunnable(paymentResponse, 15));
        }
        boolean isSuccess = Intrinsics.areEqual(paymentResponse.getComplete(), "1");
        PayWebViewActivity payWebViewActivity = this.activity;
        if (isSuccess) {
            payWebViewActivity.runOnUiThread(new RefreshRunnable(payWebViewActivity, 16));
        } else {
            payWebViewActivity.finish();
        }
    }
}
