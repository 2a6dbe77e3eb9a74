/*
 * Applies one visual state to the password-change form, chosen by action, through the activity
 * that holder exposes. Action 0 resets all three fields to the gray background, clears both
 * message labels and shows the general description. Cases 1 to 4 and the default each mark one
 * field blue and set a message. Messages for the new-password field and for the repeat field share
 * repeatDescription, and in those cases descriptionText is hidden.
 */
package app.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.R;

public final class PasswordStateUpdater implements Runnable {
    public final PasswordChangeClickListener holder;
    public final int action;

    public PasswordStateUpdater(PasswordChangeClickListener holder, int action) {
        this.action = action;
        this.holder = holder;
    }

        @Override
        public final void run() {
            switch (action) {
                case 0:
                    holder.activity.currentPasswordEdit.setBackgroundResource(R.drawable.dev_solid_gray);
                    holder.activity.newPasswordEdit.setBackgroundResource(R.drawable.dev_solid_gray);
                    holder.activity.repeatPasswordEdit.setBackgroundResource(R.drawable.dev_solid_gray);
                    holder.activity.repeatDescription.setText("");
                    holder.activity.currentDescription.setText("");
                    holder.activity.descriptionText.setVisibility(View.VISIBLE);
                    return;
                case 1:
                    // Case 1 marks only the current-password field and leaves descriptionText as
                    // it was.
                    holder.activity.currentPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    holder.activity.currentDescription.setText("입력해주세요.");
                    return;
                case 2:
                    holder.activity.newPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    holder.activity.repeatDescription.setText("입력해주세요.");
                    holder.activity.descriptionText.setVisibility(View.GONE);
                    return;
                case 3:
                    holder.activity.repeatPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    holder.activity.repeatDescription.setText("입력해주세요.");
                    holder.activity.descriptionText.setVisibility(View.GONE);
                    return;
                case 4:
                    holder.activity.repeatPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    // Case 4 covers a new entry and a repeat entry that differ. The default case
                    // covers a new password equal to the existing one.
                    holder.activity.repeatDescription.setText("새 비밀번호와 새 비밀번호 확인이 일치하지 않습니다.\n정확하게 입력해주세요.");
                    holder.activity.descriptionText.setVisibility(View.GONE);
                    return;
                default:
                    holder.activity.newPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                    holder.activity.repeatDescription.setText("기존 비밀번호와 동일합니다.");
                    holder.activity.descriptionText.setVisibility(View.GONE);
                    return;
            }
        }
    }
