/*
 * Runs a screen for changing the account password, with current, new and repeat fields, a clear
 * button for each, a finish button and a toolbar back button. onCreate finds the views, attaches a
 * code-tagged text watcher and a shared input filter to each field, and gives each button a
 * PasswordChangeClickListener holding this activity and a code from 0 to 4. requestPasswordChange
 * is static and takes the activity, reading its public preferences and newPasswordEdit fields to
 * build a form POST. The request is queued asynchronously, and the response goes to a
 * MultiTypeHandler holding the activity and code 22.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;
import api.ApiClient;


import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.camera.MultiTypeHandler;

import app.ui.ClearButtonWatcher;
import app.ui.PasswordChangeClickListener;
import app.ui.TextInputFilter;

import app.account.UserSession;


public class PasswordChangeActivity extends Activity {
    public final ApiClient networkManager = ApiClient.getInstance();

    /**
     * Set when the activity object is constructed, which happens before onCreate runs.
     */
    public final UserSession preferences = UserSession.getInstance(this);

    /**
     * Filled from preferences in onCreate, after the views are wired.
     */
    public String savedSession;

    public String userId;

    public AppCompatEditText currentPasswordEdit;
    public AppCompatEditText newPasswordEdit;
    public AppCompatEditText repeatPasswordEdit;
    public AppCompatTextView repeatDescription;
    public AppCompatTextView descriptionText;
    public AppCompatTextView currentDescription;

    public AppCompatButton finishButton;
    public Button clearPasswordButton;
    public Button clearChangePasswordButton;
    public Button clearRepeatButton;

    public static final int DEFAULT_CODE = 0;

    /**
     * Each watcher gets this activity and a distinct code (0, 1, 2), matching the current, new and
     * repeat fields it is attached to in onCreate.
     */
    public final ClearButtonWatcher curPasswordWatcher = new ClearButtonWatcher(this, DEFAULT_CODE);
    public final ClearButtonWatcher newPasswordWatcher = new ClearButtonWatcher(this, 1);
    public final ClearButtonWatcher repeatPasswordWatcher = new ClearButtonWatcher(this, 2);

    // Sends the login id and the new password to the server
    public static void requestPasswordChange(PasswordChangeActivity activity) {
        // A fresh UserSession built with code 0, not the shared getInstance one, collects the four
        // form fields, and its build() result becomes the POST body.
        UserSession paramsBuilder = new UserSession(0);
        paramsBuilder.put("mode", "tr_applogin");
        // The id comes from preferences at call time, not from the userId field copied in
        // onCreate.
        paramsBuilder.put("id", activity.preferences.getUserId());
        // The new password is sent exactly as typed, after the field's input filters have run.
        paramsBuilder.put("password", activity.newPasswordEdit.getText().toString());
        paramsBuilder.put("servicenm", "FA");

        Request.Builder callback = new Request.Builder();
        callback.url("https://api.golfservice.example:4466/tuprange");
        callback.post(paramsBuilder.build());
        Request networkManager = callback.build();
        // The callback holds the activity and code 22. enqueue returns before any response
        // arrives, so this method gives no result itself.
        MultiTypeHandler builtCallback = new MultiTypeHandler((Object) activity, 22);
        activity.networkManager.enqueue(networkManager, builtCallback);
    }

    /**
     * One filter instance, built with code 3, is shared by all three password fields.
     */
    public final TextInputFilter passwordInputFilter = new TextInputFilter(3);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_password);
        Toolbar toolbar = findViewById(R.id.inflate_backtoolbar);
        RelativeLayout backButton = toolbar.findViewById(R.id.toolbar_back_btn);
        AppCompatTextView titleView = toolbar.findViewById(R.id.toolbar_title);
        // The back button takes code 0. The three clear buttons take codes 1 to 3 and the finish
        // button takes 4, so each listener instance knows which control fired.
        backButton.setOnClickListener(new PasswordChangeClickListener(this, DEFAULT_CODE));
        titleView.setText("비밀번호 변경");

        repeatDescription = findViewById(R.id.change_password_repeat_description);
        descriptionText = findViewById(R.id.change_password_description);
        currentDescription = findViewById(R.id.change_password_cur_description);

        clearPasswordButton = findViewById(R.id.btnTextPasswordClear);
        clearChangePasswordButton = findViewById(R.id.btnChangePasswordClear);
        clearRepeatButton = findViewById(R.id.btnChangePasswordRepeatClear);

        currentPasswordEdit = findViewById(R.id.cur_password);
        currentPasswordEdit.addTextChangedListener(curPasswordWatcher);
        // The shared filter runs first, then the platform length filter caps the field at 20
        // characters.
        currentPasswordEdit.setFilters(new InputFilter[]{passwordInputFilter, new InputFilter.LengthFilter(20)});

        newPasswordEdit = findViewById(R.id.change_password);
        newPasswordEdit.addTextChangedListener(newPasswordWatcher);
        newPasswordEdit.setFilters(new InputFilter[]{passwordInputFilter, new InputFilter.LengthFilter(20)});

        repeatPasswordEdit = findViewById(R.id.change_password_repeat);
        repeatPasswordEdit.addTextChangedListener(repeatPasswordWatcher);
        repeatPasswordEdit.setFilters(new InputFilter[]{passwordInputFilter, new InputFilter.LengthFilter(20)});

        finishButton = findViewById(R.id.finish_button);

        this.userId = this.preferences.getUserId();
        this.savedSession = this.preferences.getUserToken();

        clearPasswordButton.setOnClickListener(new PasswordChangeClickListener(this, 1));
        clearChangePasswordButton.setOnClickListener(new PasswordChangeClickListener(this, 2));
        clearRepeatButton.setOnClickListener(new PasswordChangeClickListener(this, 3));

        finishButton.setOnClickListener(new PasswordChangeClickListener(this, 4));
    }
}
