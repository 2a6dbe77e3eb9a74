/*
 * Groups many small UI actions into one Runnable. kind selects both the action and the class that
 * target is cast to, so each caller must pair a kind with a matching target. Most kinds show a
 * network-error or saved-setting toast. Others change a screen's views: they move the phone-auth
 * screens to their code-entry state, fade out the home QR text, rebuild the practice tabs, or run
 * a timeout tick for a stroke state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.evrilin.achievementmissionlogin.ContractActivity;
import com.evrilin.achievementmissionlogin.DormancyPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.ExitActivity;
import com.evrilin.achievementmissionlogin.LoginActivity;
import com.evrilin.achievementmissionlogin.LogoActivity;
import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.MemberShipNicknameActivity;
import com.evrilin.achievementmissionlogin.MemberShipPhoneActivity;
import com.evrilin.achievementmissionlogin.MemberShipStep1Activity;
import com.evrilin.achievementmissionlogin.MemberShipStep2Activity;
import com.evrilin.achievementmissionlogin.MemberShipStep3Activity;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.PasswordChangeActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ResetPasswordActivity;
import com.evrilin.achievementmissionlogin.ScorecardActivity;
import com.evrilin.achievementmissionlogin.SearchAddressActivity;
import com.evrilin.achievementmissionlogin.SettingAlarmActivity;
import com.evrilin.achievementmissionlogin.SettingKakaoWithDrawConnetActivity;
import com.evrilin.achievementmissionlogin.SettingMyInfoActivity;
import com.evrilin.achievementmissionlogin.SettingNicknameActivity;
import com.evrilin.achievementmissionlogin.SettingNotifyActivity;
import com.evrilin.achievementmissionlogin.SettingPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.SettingTTActivity;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;

import achievement.response.ResponseHandler;
import app.camera.MultiTypeHandler;
import anim.AnimationEndListener;
import app.messaging.AuthCallback;
import app.account.UserSession;
import androidx.core.content.res.ResourcesCompat;

/**
 * Runnable whose action is chosen by {@code kind}; most kinds show a toast
 * on the target activity.
 */
public final class ViewActionRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 each have their own case, and any other value
     * falls to the shop-detail network-error case.
     */
    public final int kind;
    /**
     * Receiver of the action. Its required class depends on kind: for example, an AuthCallback for
     * 0, a UserSession for 1, a StrokeState for 4 and a PracticeFragment for 18.
     */
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 3, 12 and 17 receive a callback object and reach the activity through
                // its target field. Kind 1 reaches the activity through the session's secondary
                // field.
                final AuthCallback thisObj = (AuthCallback) this.target;
                Context context = (ContractActivity) thisObj.target;
                Toast.makeText(context, context.getString(R.string.setting_save_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                final UserSession thisObj = (UserSession) this.target;
                Context context = (ContractActivity) thisObj.secondary;
                Toast.makeText(context, context.getString(R.string.setting_save_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                final ContractActivity thisObj = (ContractActivity) this.target;
                // Network-error toasts of this form use the application context for the toast and
                // the activity only to read the string.
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                final ResponseHandler thisObj = (ResponseHandler) this.target;
                DormancyPhoneAuthActivity activity = (DormancyPhoneAuthActivity) thisObj.target;
                // Changes the request button's label to the resend string.
                activity.requestAuthButton.setText(activity.getString(R.string.message_re_send));
                return;
            }
            case 4: {
                final StrokeState thisObj = (StrokeState) this.target;
                try {
                    // Resets a state of 1 or 2 to 0 when it has not been updated for at least 3000
                    // ms. For example, a last update at 10000 and a current time of 13200 give
                    // 3200, so state 2 becomes 0.
                    long elapsed = System.currentTimeMillis() - thisObj.lastUpdateTime;
                    if (elapsed >= 3000L) {
                        if (thisObj.state == 1) {
                            thisObj.setState(0);
                        } else if (thisObj.state == 2) {
                            thisObj.setState(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // re-schedule the tick unless the state is 0 or the timeout has passed
                    if (thisObj.state == 0) {
                        return;
                    }
                    long elapsed = System.currentTimeMillis() - thisObj.lastUpdateTime;
                    if (elapsed <= 3000L) {
                        thisObj.timerHandler.postDelayed(thisObj.tickRunnable, 500L);
                    }
                }
                return;
            }
            case 5: {
                final ExitActivity thisObj = (ExitActivity) this.target;
                // Switches the exit screen from the agreement page back to its logo, edit area and
                // back button.
                thisObj.agreePage.setVisibility(View.GONE);
                thisObj.logoImage.setVisibility(View.VISIBLE);
                thisObj.editLayout.setVisibility(View.VISIBLE);
                thisObj.backButton.setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                final HomeFragment thisObj = (HomeFragment) this.target;
                // Fades the QR text from full to zero opacity over one second at constant speed.
                // What follows is left to AnimationEndListener with kind 2, which receives this
                // runnable.
                AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(1000L);
                fadeOut.setInterpolator(new LinearInterpolator());
                fadeOut.setAnimationListener(new AnimationEndListener(this, 2));
                thisObj.qrInfoText.startAnimation(fadeOut);
                return;
            }
            case 7: {
                final FragmentActivity thisObj = (FragmentActivity) this.target;
                // Shows fixed literal text instead of a string resource.
                Toast.makeText(thisObj, "\ub808\uc2a8 \ud504\ub85c \uc77c\uc815 \ubbf8\ub4f1\ub85d \uc0c1\ud0dc\uc785\ub2c8\ub2e4.\n\ub9e4\uc7a5\uc5d0 \ubb38\uc758 \ubd80\ud0c1 \ub4dc\ub9bd\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                final LoginActivity thisObj = (LoginActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 9: {
                final LogoActivity thisObj = (LogoActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 10: {
                final ManualLoginActivity thisObj = (ManualLoginActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                final MemberShipNicknameActivity thisObj = (MemberShipNicknameActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 12: {
                final ResponseHandler thisObj = (ResponseHandler) this.target;
                MemberShipPhoneActivity activity = (MemberShipPhoneActivity) thisObj.target;
                // Moves the phone signup screen to its code-entry state. It sets the resend label,
                // swaps the first description for the second, shows the response area, disables
                // the phone field and moves focus to the code field.
                activity.reqAuthCodeButton.setText(activity.getString(R.string.message_re_send));
                ((MemberShipPhoneActivity) thisObj.target).desc1Layout.setVisibility(View.GONE);
                ((MemberShipPhoneActivity) thisObj.target).desc2Layout.setVisibility(View.VISIBLE);
                ((MemberShipPhoneActivity) thisObj.target).responseLayout.setVisibility(View.VISIBLE);
                ((MemberShipPhoneActivity) thisObj.target).authCodeInput.setFocusable(true);
                ((MemberShipPhoneActivity) thisObj.target).phoneInput.setEnabled(false);
                ((MemberShipPhoneActivity) thisObj.target).authCodeInput.requestFocus();
                return;
            }
            case 13: {
                final MemberShipStep1Activity thisObj = (MemberShipStep1Activity) this.target;
                Context context = thisObj;
                // Unlike most network-error kinds, this one uses the activity itself as the toast
                // context; kind 19 does the same.
                Toast.makeText(context, context.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 14: {
                final MemberShipStep2Activity thisObj = (MemberShipStep2Activity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                final MemberShipStep3Activity thisObj = (MemberShipStep3Activity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 16: {
                final MyInfoActivity thisObj = (MyInfoActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                final MultiTypeHandler thisObj = (MultiTypeHandler) this.target;
                // Reaches the password-change activity through the handler's target and shows
                // fixed literal text.
                Toast.makeText((PasswordChangeActivity) thisObj.target, "\ube44\ubc00\ubc88\ud638 \ubcc0\uacbd\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 18: {
                final PracticeFragment thisObj = (PracticeFragment) this.target;
                // Returns the practice screen to tab 0. The custom tab views are rebuilt only when
                // the tab layout exists and has at least two tabs, but the three calls after this
                // block run every time.
                thisObj.currentTab = 0;
                if (thisObj.tabLayout != null && thisObj.tabLayout.getTabCount() >= 2) {
                    // The font is loaded once and shared by both tab labels, which start in the
                    // same grey before resetTabStyles and highlightTab(0) run.
                    Typeface typeface = ResourcesCompat.getFont(thisObj.getActivity(), R.font.notosanscjkkr_regular);

                    if (thisObj.tabLayout.getTabAt(0) != null) {
                        // Inflated with a null parent, so the layout's root parameters are not
                        // applied. setCustomView attaches the view afterward.
                        View tabView = LayoutInflater.from(thisObj.getActivity()).inflate(R.layout.inflate_practice_tab, null);
                        TextView tabText = (TextView) tabView.findViewById(R.id.txtTitle);
                        tabText.setText(thisObj.getString(R.string.club_record));
                        tabText.setTextColor(Color.parseColor("#777777"));
                        tabText.setTypeface(typeface);
                        thisObj.tabLayout.getTabAt(0).setCustomView(tabView);
                    }

                    if (thisObj.tabLayout.getTabAt(1) != null) {
                        View tabView = LayoutInflater.from(thisObj.getActivity()).inflate(R.layout.inflate_practice_tab, null);
                        TextView tabText = (TextView) tabView.findViewById(R.id.txtTitle);
                        tabText.setText(thisObj.getString(R.string.time_record));
                        tabText.setTextColor(Color.parseColor("#777777"));
                        tabText.setTypeface(typeface);
                        thisObj.tabLayout.getTabAt(1).setCustomView(tabView);
                    }
                }

                // Styles are reset before tab 0 is highlighted, and then the static selectTab is
                // given this fragment and tab 0.
                thisObj.resetTabStyles();
                thisObj.highlightTab(0);
                PracticeFragment.selectTab(thisObj, 0);
                return;
            }
            case 19: {
                final ResetPasswordActivity thisObj = (ResetPasswordActivity) this.target;
                Context context = thisObj;
                Toast.makeText(context, context.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 20: {
                final ScorecardActivity thisObj = (ScorecardActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 21: {
                final SearchAddressActivity thisObj = (SearchAddressActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 22: {
                final SettingAlarmActivity thisObj = (SettingAlarmActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 23: {
                final SettingKakaoWithDrawConnetActivity thisObj = (SettingKakaoWithDrawConnetActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 24: {
                final SettingMyInfoActivity thisObj = (SettingMyInfoActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 25: {
                final SettingNicknameActivity thisObj = (SettingNicknameActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 26: {
                final SettingNotifyActivity thisObj = (SettingNotifyActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 27: {
                final SettingPhoneAuthActivity thisObj = (SettingPhoneAuthActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            case 28: {
                final SettingTTActivity thisObj = (SettingTTActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
            // Any kind outside 0 to 28 lands here and requires a ShopDetailActivity target.
            default: {
                final ShopDetailActivity thisObj = (ShopDetailActivity) this.target;
                Context context = thisObj.getApplicationContext();
                Toast.makeText(context, thisObj.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
