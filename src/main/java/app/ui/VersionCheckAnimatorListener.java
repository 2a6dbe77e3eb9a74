/*
 * Starts the app version check once the animation it listens to ends, by posting a form request
 * through LogoActivity's network client. The other three animator callbacks do nothing.
 */
package app.ui;

import okhttp3.Request;
import android.animation.Animator;

import com.evrilin.achievementmissionlogin.LogoActivity;

import app.util.AppUtils;
import okhttp3.FormBody;

public final class VersionCheckAnimatorListener implements Animator.AnimatorListener {
    public final LogoActivity activity;

    public VersionCheckAnimatorListener(LogoActivity logoActivity) {
        this.activity = logoActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    // Once the logo animation ends, asks the server whether this app version is still supported.
    @Override
    public final void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so a cancelled animation still sends the check.
        LogoActivity logoActivity = this.activity;
        try {
            // Any exception from reading the version or building the request is printed and
            // dropped. No request is sent, and nothing else in this method reacts.
            String version = AppUtils.getAppVersionName(logoActivity);
            FormBody.Builder formBuilder = new FormBody.Builder();
            // The form has the fields mode, os and version and is posted to a fixed endpoint.
            formBuilder.add("mode", "tr_checkappversion");
            formBuilder.add("os", "android");
            formBuilder.add("version", version);
            FormBody formData = formBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.service.example:4466/endpoint");
            requestBuilder.post(formData);
            Request request = requestBuilder.build();
            // 101 is the request code handed to the client together with this request.
            logoActivity.networkClient.request(101, request);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
