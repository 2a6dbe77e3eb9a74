/*
 * Keeps each password field's clear button in step with that field's contents on the
 * password-change screen. Each instance serves one field, and action picks the field and button
 * pair: 0 the current password, 1 the new password, any other value the repeat field. Only
 * afterTextChanged does any work; the other two TextWatcher callbacks leave everything unchanged.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evrilin.achievementmissionlogin.PasswordChangeActivity;

public final class ClearButtonWatcher implements TextWatcher {
    public final PasswordChangeActivity activity;
    public final int action;

        /**
         * The action must match the field this watcher is added to, because afterTextChanged reads
         * that field from the activity and ignores the Editable it is passed.
         */
        public ClearButtonWatcher(PasswordChangeActivity activity, int action) {
            this.action = action;
            this.activity = activity;
        }

    private final void ignoreChangeA(int start, int count, int after, CharSequence text) {
        }

        private final void ignoreChangeB(int start, int count, int after, CharSequence text) {
        }

        private final void ignoreChangeC(int start, int count, int after, CharSequence text) {
        }

        private final void ignoreChangeD(int start, int count, int after, CharSequence text) {
        }

        private final void ignoreChangeE(int start, int count, int after, CharSequence text) {
        }

        private final void ignoreChangeF(int start, int count, int after, CharSequence text) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            int action = this.action;
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            int action = this.action;
        }

        // Shows the clear button of the watched field only while it has text.
        @Override
        public final void afterTextChanged(Editable s) {
            // Example: with action 1, deleting the last character of the new-password field gives
            // length 0, so its clear button becomes GONE and takes no layout space. Typing one
            // character makes the button VISIBLE again.
            switch (action) {
                case 0:
                    if (activity.currentPasswordEdit.getText().length() == 0) {
                        activity.clearPasswordButton.setVisibility(View.GONE);
                    } else {
                        activity.clearPasswordButton.setVisibility(View.VISIBLE);
                    }
                    return;
                case 1:
                    if (activity.newPasswordEdit.getText().length() == 0) {
                        activity.clearChangePasswordButton.setVisibility(View.GONE);
                    } else {
                        activity.clearChangePasswordButton.setVisibility(View.VISIBLE);
                    }
                    return;
                default:
                    if (activity.repeatPasswordEdit.getText().length() == 0) {
                        activity.clearRepeatButton.setVisibility(View.GONE);
                    } else {
                        activity.clearRepeatButton.setVisibility(View.VISIBLE);
                    }
                    return;
            }
        }
    }
