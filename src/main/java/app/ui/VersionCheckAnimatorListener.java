package app.ui;

import android.animation.Animator;

import com.evrilin.achievementmissionlogin.LogoActivity;

import app.util.AppUtils;
import http.FormBuilder;
import http.FormData;
import network.NetworkRequest;
import request.RequestBuilder;

/**
 * Starts the app version check once the logo animation ends; the other callbacks do nothing.
 */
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
        LogoActivity logoActivity = this.activity;
        try {
            String version = AppUtils.getAppVersionName(logoActivity);
            // The form holds the mode, the OS and the installed version name.
            FormBuilder formBuilder = new FormBuilder(0);
            formBuilder.add("mode", "tr_checkappversion");
            formBuilder.add("os", "android");
            formBuilder.add("version", version);
            FormData formData = formBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder(8);
            requestBuilder.url("https://api.service.example:4466/endpoint");
            requestBuilder.post(formData);
            NetworkRequest request = requestBuilder.build();
            // 101 is the request code that the client uses to route the response back.
            logoActivity.networkClient.send(101, request);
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
