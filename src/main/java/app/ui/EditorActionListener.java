/*
 * Handles keyboard action keys for four text inputs chosen by actionType, and reports whether the
 * key was consumed. Types 0 and 1 hide the soft keyboard on the nickname and phone sign-up
 * screens. Type 2 runs the address search by clicking its button. Any other type submits the
 * nickname settings screen through its next button.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.MemberShipNicknameActivity;
import com.evrilin.achievementmissionlogin.MemberShipPhoneActivity;
import com.evrilin.achievementmissionlogin.SearchAddressActivity;
import com.evrilin.achievementmissionlogin.SettingNicknameActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int actionType;
    public final Activity activity;

    public EditorActionListener(Activity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the action, so the keyboard's default handling is skipped. Any
        // action id other than the one each case expects returns false and is left to the
        // platform.
        boolean handled = false;
        switch (actionType) {
            case 0: {
                // The stored activity must be of the type each case casts to, or the cast throws
                // ClassCastException.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    MemberShipNicknameActivity activity = (MemberShipNicknameActivity) this.activity;
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.nicknameInput.getWindowToken(), 0);
                    handled = true;
                }
                break;
            }
            case 1: {
                // Because NEXT is consumed here, the default move to another field does not
                // happen; the keyboard is just hidden.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    MemberShipPhoneActivity activity = (MemberShipPhoneActivity) this.activity;
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.phoneInput.getWindowToken(), 0);
                    handled = true;
                }
                break;
            }
            case 2: {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchAddressActivity activity = (SearchAddressActivity) this.activity;
                    activity.searchButton.performClick();

                    handled = true;
                }
                break;
            }
            default: {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    SettingNicknameActivity activity = (SettingNicknameActivity) this.activity;
                    // The click is forwarded only while the button is enabled. DONE is still
                    // consumed when it is disabled, so the key then does nothing.
                    if (activity.nextButton.isEnabled()) {
                        activity.nextButton.performClick();
                    }
                    handled = true;
                }
            }
        }
        return handled;
    }
}
