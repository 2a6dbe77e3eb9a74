/*
 * Handles clicks on the password-change screen, with action choosing the behaviour. 0 closes the
 * activity, 1 to 3 each clear one password field and hide its clear button, and any other value
 * validates and submits. Checks run in order and stop at the first failure: an empty field, a new
 * password missing a letter, digit or listed symbol, a confirmation mismatch, or a new password
 * equal to the current one. Most failures are shown by a PasswordStateUpdater posted to the UI
 * thread, but the pattern failure sets the views directly. A form that passes is queued on the
 * activity's networkManager.
 */
package app.ui;

import okhttp3.Request;
import android.view.View;

import com.evrilin.achievementmissionlogin.PasswordChangeActivity;
import com.evrilin.achievementmissionlogin.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import session.RequestParams;
import app.account.UserSession;

public final class PasswordChangeClickListener implements View.OnClickListener {
    public final int action;
    public final PasswordChangeActivity activity;

    public PasswordChangeClickListener(PasswordChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.currentPasswordEdit.setText("");
                this.activity.clearPasswordButton.setVisibility(View.GONE);
                break;
            case 2:
                this.activity.newPasswordEdit.setText("");
                this.activity.clearChangePasswordButton.setVisibility(View.GONE);
                break;
            case 3:
                this.activity.repeatPasswordEdit.setText("");
                this.activity.clearRepeatButton.setVisibility(View.GONE);
                break;
            default:
                // State 0 is posted before any check, so every submit passes through it. The
                // empty-field checks that follow go current, then new, then repeat, and stop at
                // the first empty one.
                Runnable runnable = new PasswordStateUpdater(this, 0);
                activity.runOnUiThread(runnable);
                if ( "".equals(this.activity.currentPasswordEdit.getText().toString()) ) {
                    runnable = new PasswordStateUpdater(this, 1);
                    this.activity.runOnUiThread(runnable);
                } else if ("".equals(this.activity.newPasswordEdit.getText().toString())) {
                    runnable = new PasswordStateUpdater(this, 2);
                    activity.runOnUiThread(runnable);
                } else if ("".equals(this.activity.repeatPasswordEdit.getText().toString())) {
                    runnable = new PasswordStateUpdater(this, 3);
                    activity.runOnUiThread(runnable);
                } else {
                    // 영문, 숫자, 특수문자 포함 여부 확인
                    final String newPassword = this.activity.newPasswordEdit.getText().toString();
                    // Three lookaheads require at least one ASCII letter, one digit and one of the
                    // symbols !@#$%^*+=- (the final hyphen is literal), and matches() tests the
                    // whole string. Example: "abc123!" passes, while "abc12345" fails because it
                    // has no symbol.
                    final Pattern pattern = Pattern.compile("(?=.*[a-zA-Z])(?=.*[0-9])(?=.*[!@#$%^*+=-]).*");
                    final Matcher m = pattern.matcher(newPassword);
                    if (m.matches() == false) {
                        this.activity.newPasswordEdit.setBackgroundResource(R.drawable.dev_solid_blue);
                        this.activity.repeatDescription.setText("8~20자 이내, 영문/숫자/특수문자(!@#$%^*+=-)를 포함해주세요.");
                        this.activity.descriptionText.setVisibility(View.GONE);
                    } else {
                        // Only checked once the pattern passes, so a weak password that also
                        // mismatches shows the pattern message rather than state 4.
                        if (activity.newPasswordEdit.getText().toString().equals(activity.repeatPasswordEdit.getText().toString()) == false) {
                            runnable = new PasswordStateUpdater(this, 4);
                            this.activity.runOnUiThread(runnable);
                        } else {
                            // A new password identical to the current one is rejected before any
                            // network call is made.
                            if (this.activity.currentPasswordEdit.getText().toString().equals(this.activity.newPasswordEdit.getText().toString())) {
                                runnable = new PasswordStateUpdater(this, 5);
                                this.activity.runOnUiThread(runnable);
                            } else {
                                final UserSession builder = new UserSession(0);
                                builder.put("mode", "tv2_updatepassword"); 			//비밀번호 변경을 요청한다.
                                builder.put("accountid", this.activity.userId);
                                builder.put("token", this.activity.savedSession);
                                builder.put("currpass", this.activity.currentPasswordEdit.getText().toString());
                                builder.put("newpass", this.activity.newPasswordEdit.getText().toString());
                                final RequestParams params = builder.build();
                                final Request.Builder newBuilder = new Request.Builder();
                                newBuilder.url("https://api.golfapp.example:4466/account");
                                newBuilder.post(params);
                                final Request response = newBuilder.build();
                                // The password-update request is queued on the activity's
                                // networkManager, and its reply goes to a ListenerHub built with
                                // this listener and selector 3.
                                this.activity.networkManager.enqueue(response, new ListenerHub(this, 3));
                            }
                        }
                    }
                }
                break;
        }
    }
}
