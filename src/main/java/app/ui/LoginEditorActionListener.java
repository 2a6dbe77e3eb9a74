/*
 * Handles keyboard editor actions on the manual login screen, one instance per field: mode 0 moves
 * focus to the password input, and any other mode submits by clicking the login button.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.ManualLoginActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final ManualLoginActivity activity;

    public LoginEditorActionListener(ManualLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT and 6 is IME_ACTION_DONE. Returning true marks the
        // action as consumed, while other action ids return false and get the framework's default
        // handling.
        switch (this.mode) {
            case 0:
                // "Next" action moves focus to the password field
                if (i != 5) {
                    return false;
                } else {
                    this.activity.pwInput.requestFocus();
                    return true;
                }
            default:
                // "Done" action triggers the login button
                if (i != 6) {
                    return false;
                } else {
                    this.activity.loginButton.performClick();
                    return true;
                }
        }
    }
}
