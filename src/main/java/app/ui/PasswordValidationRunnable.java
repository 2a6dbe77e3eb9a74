/*
 * Shows the result of a password check on the password-change screen, which it reaches by casting
 * the validator's target to PasswordChangeClickListener. Action 0 marks the current-password field
 * as wrong. Action 1 marks the new password as breaking the rule of 8 to 20 characters with
 * letters, digits and special characters. Any other value shows a failure toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;

public final class PasswordValidationRunnable implements Runnable {
    public final ListenerHub validator;
    public final int action;

    public PasswordValidationRunnable(ListenerHub validator, int action) {
        this.action = action;
        this.validator = validator;
    }

        @Override
        public final void run() {
            switch (action) {
                case 0:
                    ((PasswordChangeClickListener) validator.target).activity.currentPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    ((PasswordChangeClickListener) validator.target).activity.currentDescription.setText("현재 비밀번호가 맞지 않습니다.");
                    return;
                case 1:
                    ((PasswordChangeClickListener) validator.target).activity.newPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    ((PasswordChangeClickListener) validator.target).activity.repeatDescription.setText("8~20자 이내, 영문/숫자/특수문자(!@#$%^*+=-)를 포함해주세요.");
                    ((PasswordChangeClickListener) validator.target).activity.descriptionText.setVisibility(View.GONE);
                    return;
                default:
                    // The failure toast leaves all field backgrounds and labels as they were.
                    Toast.makeText(((PasswordChangeClickListener) validator.target).activity, "비밀번호 변경이 실패하였습니다. 다시 시도해 주세요.", 0).show();
                    return;
            }
        }

    }
