/*
 * Reacts to edits on the phone sign-up screen; only afterTextChanged does anything. Mode 0 checks
 * the phone number field and switches the request-code button and a warning text between a grey
 * and a black style. Any other mode recolours the code response button while the countdown in
 * remainingSeconds is still running.
 */
package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evrilin.achievementmissionlogin.MemberShipPhoneActivity;
import com.evrilin.achievementmissionlogin.R;

public final class PhoneTextWatcher implements TextWatcher {

    public final int mode;
    public final MemberShipPhoneActivity activity;

    public PhoneTextWatcher(MemberShipPhoneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void onTextSet(int start, int before, int count, CharSequence s) {
        switch (this.mode) {
        }
    }

    private final void onTextReplaced(int start, int before, int count, CharSequence s) {
        switch (this.mode) {
        }
    }

    private final void onTextRemoved(int start, int before, int count, CharSequence s) {
        switch (this.mode) {
        }
    }

    private final void onTextInserted(int start, int before, int count, CharSequence s) {
        switch (this.mode) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                MemberShipPhoneActivity activity1 = this.activity;
                // Reads phoneInput rather than the Editable passed in, so the check always uses
                // that field's current text, whichever field the watcher is attached to.
                String getPhone = activity1.phoneInput.getText().toString();
                // A number shorter than 10 characters or without "01" shows the warning and greys
                // the button. "01012345678" has 11 characters and contains "10", so it takes the
                // second branch. A 10-character number such as "0111234567" contains "01" but not
                // "10", so it matches neither branch and keeps whatever style was set last.
                if (getPhone.length() < 10 || getPhone.contains("01") == false) {
                    activity1.checkPhoneText.setVisibility(View.VISIBLE);
                    // Only colours and the warning change here; the button's enabled state is not
                    // touched.
                    activity1.reqAuthCodeButton.setTextColor(0xff9c9c9c);
                    activity1.reqAuthCodeButton.setBackgroundResource(R.drawable.dev_storke_radius_9c9c9c);
                } else if (getPhone.length() >= 10 && getPhone.contains("10")) {
                    activity1.checkPhoneText.setVisibility(View.INVISIBLE);
                    activity1.reqAuthCodeButton.setTextColor(0xff1e1e1e);
                    activity1.reqAuthCodeButton.setBackgroundResource(R.drawable.dev_storke_radius_black);
                }
                break;
            default:
                activity1 = this.activity;
                // if remaining time is greater than 0
                if (activity1.remainingSeconds > 0) {
                    String userInputText = activity1.authCodeInput.getText().toString();
                    if (userInputText.length() > 0) {
                        // change button color
                        activity1.responseButton.setBackgroundColor(Color.parseColor("#ffe400"));
                    } else {
                        activity1.responseButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                    }
                }
        }
    }
}
