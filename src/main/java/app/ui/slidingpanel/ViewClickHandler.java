/*
 * Serves as one click listener for many unrelated screens, where the integer type given at
 * construction picks which branch runs and what class the stored target is cast to. The branches
 * toggle a sliding panel, flip a value on a date-picker object, dispatch dialog button messages,
 * run a callback, collapse a toolbar action view, open a filter dialog, request runtime
 * permissions by SDK level, handle debounced account-withdraw buttons and step a calendar by
 * month. Nothing is shared between instances except the static click timestamp on the application
 * class that the withdraw branch reads and writes.
 */
package app.ui.slidingpanel;

import app.permission.PermissionRequest;

import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.j;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.PermissionActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SettingKakaoWithDrawConnetActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.util.ArrayList;

import app.account.UserSession;

import app.ui.PermissionCallback;
import app.ui.ShopFilterDialog;
import app.ui.WithdrawDialog;

/**
 * Click listener shared by several views; {@code type} selects the action applied to {@code target}.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own branches; any other value falls to the default branch, which
     * treats target as a MaterialCalendarView.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen type branch casts to, or onClick throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public ViewClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SlidingUpPanelLayout panelLayout = (SlidingUpPanelLayout) this.target;
                // Clicks are ignored while the panel is disabled or its touch handling is off.
                if (panelLayout.isEnabled() && panelLayout.isTouchEnabled()) {
                    PanelState state = panelLayout.getPanelState();
                    PanelState panelState = PanelState.EXPANDED;
                    // EXPANDED and ANCHORED both fall through to COLLAPSED; any other state opens
                    // the panel, to ANCHORED if the anchor point is below 1.0, else to EXPANDED.
                    // From COLLAPSED with anchor 0.5 the panel goes to ANCHORED; with anchor 1.0
                    // it goes to EXPANDED.
                    if (state != panelState) {
                        PanelState panelState2 = PanelState.ANCHORED;
                        if (state != panelState2) {
                            if (panelLayout.getAnchorPoint() < 1.0f) {
                                panelLayout.setPanelState(panelState2);
                                return;
                            } else {
                                panelLayout.setPanelState(panelState);
                                return;
                            }
                        }
                    }
                    panelLayout.setPanelState(PanelState.COLLAPSED);
                    return;
                }
                return;
            case 1:
                j controller = (j) this.target;
                int mode = controller.Z;
                // Only the values 2 and 1 are swapped by calling m with the other one; any other
                // value of Z leaves the target untouched.
                if (mode == 2) {
                    controller.m(1);
                    return;
                } else {
                    if (mode == 1) {
                        controller.m(2);
                        return;
                    }
                    return;
                }
            case 2:
                alert.DialogMessageHolder holder = (alert.DialogMessageHolder) this.target;
                Message msg = null;
                // Picks the stored message of whichever button was clicked; a click on any other
                // view leaves msg null, so only the trailing handler message is sent.
                if (view == holder.positiveButton && (msg = holder.positiveMessage) != null) {
                    // A copy is sent so the stored message stays unsent and can be copied again on
                    // a later click.
                    msg = Message.obtain(msg);
                } else if (view == holder.negativeButton && (msg = holder.negativeMessage) != null) {
                    msg = Message.obtain(msg);
                } else if (view == holder.neutralButton && (msg = holder.neutralMessage) != null) {
                    msg = Message.obtain(msg);
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // Sent after every click, whether or not a button message existed, carrying
                // holder.result as the message object.
                holder.handler.obtainMessage(1, holder.result).sendToTarget();
                return;
            case 3:
                ((action.ActionCallback) this.target).execute();
                return;
            case 4:
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.collapseActionView();
                return;
            case 5:
                ClubStatisticsGraphActivity graphActivity = (ClubStatisticsGraphActivity) this.target;
                ShopFilterDialog dialog = graphActivity.graphHelper;
                // Items are loaded for category 5 and the category field set to 5 before show, so
                // both agree when the dialog opens.
                dialog.loadItems(5);
                ShopFilterDialog dialog2 = graphActivity.graphHelper;
                dialog2.category = 5;
                dialog2.show();
                return;
            case 6:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                // Both SDK paths share this callback and the same title, body and confirm strings;
                // only the permission list differs.
                PermissionCallback callback = new PermissionCallback(permissionActivity);
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 33 and up, media images, both location permissions and camera are
                // requested, and API 34 adds partial visual media access; below 33 the legacy
                // external storage read and write permissions replace media access and no camera
                // is requested.
                if (sdkInt >= 33) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("android.permission.READ_MEDIA_IMAGES");
                    arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
                    arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                    arrayList.add("android.permission.CAMERA");
                    if (sdkInt >= 34) {
                        arrayList.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                    }
                    final PermissionRequest permissionRequest = new PermissionRequest();
                    permissionRequest.callback = callback;
                    permissionRequest.title = permissionActivity.getString(R.string.permission_src_dialog_agree_title);
                    permissionRequest.description = permissionActivity.getString(R.string.permission_src_dialog_agree_body);
                    permissionRequest.confirmText = permissionActivity.getString(R.string.permission_src_dialog_ok);
                    // Passing a zero-length array lets toArray allocate a String array of exactly
                    // the list size.
                    permissionRequest.permissions = (String[]) arrayList.toArray(new String[0]);
                    permissionRequest.request();
                    return;
                }
                final PermissionRequest permissionRequest2 = new PermissionRequest();
                permissionRequest2.callback = callback;
                permissionRequest2.title = permissionActivity.getString(R.string.permission_src_dialog_agree_title);
                permissionRequest2.description = permissionActivity.getString(R.string.permission_src_dialog_agree_body);
                permissionRequest2.confirmText = permissionActivity.getString(R.string.permission_src_dialog_ok);
                permissionRequest2.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                permissionRequest2.request();
                return;
            case 7:
                long currentTime = SystemClock.uptimeMillis();
                long diffTime = currentTime - AchimentMissionApplication.timestamp;
                // The static timestamp is updated even for rejected clicks, so a burst keeps being
                // ignored until a gap over 400 ms: clicks at 1000, 1300 and 1800 ms accept only
                // the one at 1800, since 1300 − 1000 = 300 while 1800 − 1300 = 500.
                AchimentMissionApplication.timestamp = currentTime;
                // Ignore clicks that come within 400 ms of the previous one
                if (diffTime > 400) {
                    int id = view.getId();
                    SettingKakaoWithDrawConnetActivity accountCheckoutActivity = (SettingKakaoWithDrawConnetActivity) this.target;
                    switch (id) {
                        case R.id.cancel_btn:
                            accountCheckoutActivity.finish();
                            return;
                        case R.id.close_btn:
                            accountCheckoutActivity.finish();
                            return;
                        case R.id.kakao_checkout_image:
                            // accountid_request works as a checkbox flag: 0 becomes 1 with the
                            // checked image, any other value becomes 0 with the unchecked image.
                            if (accountCheckoutActivity.accountid_request == 0) {
                                accountCheckoutActivity.accountid_request = 1;
                                accountCheckoutActivity.checkoutImage.setImageDrawable(accountCheckoutActivity.getResources().getDrawable(R.drawable.dev_ic_btn_check_thum));
                                return;
                            } else {
                                accountCheckoutActivity.accountid_request = 0;
                                accountCheckoutActivity.checkoutImage.setImageDrawable(accountCheckoutActivity.getResources().getDrawable(R.drawable.dev_ic_icon_no_check));
                                return;
                            }
                        case R.id.restore_btn:
                            Log.i("log", "restore_btn : \ubc84\ud2bc\ud074\ub9ad   " + accountCheckoutActivity.accountid_request);
                            // The withdraw dialog opens only when the flag is 1; otherwise a short
                            // toast is shown and nothing else happens.
                            if (accountCheckoutActivity.accountid_request == 1) {
                                UserSession session = UserSession.getInstance(accountCheckoutActivity);
                                String nickname = session.getUserNickname();
                                // Falls back to the account name when no nickname is stored or it
                                // is empty, so the dialog always receives one of the two values.
                                if (nickname == null || nickname.equals("")) {
                                    nickname = session.getUserAccountNm();
                                }
                                WithdrawDialog withdrawDialog = new WithdrawDialog(accountCheckoutActivity);
                                withdrawDialog.nickname = nickname;
                                // The listener is built from this handler, the current session and
                                // the value 3.
                                withdrawDialog.dropListener = new UserSession(this, session, 3);
                                withdrawDialog.show();
                                return;
                            }
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(accountCheckoutActivity, "\ud0c8\ud1f4 \ub3d9\uc758 \ud56d\ubaa9\uc5d0 \uccb4\ud06c\ud574\uc8fc\uc138\uc694", 0).show();
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                MaterialCalendarView calendarView = (MaterialCalendarView) this.target;
                // A click on the future arrow (last in the calendar's top bar) goes to the next
                // month, and a click on the past arrow (first) to the previous one. Other views are
                // ignored.
                android.view.ViewGroup topBar = (android.view.ViewGroup) view.getParent();
                // With a single child in the top bar, the last-child test matches first, so that
                // click always goes to the next month.
                if (view == topBar.getChildAt(topBar.getChildCount() - 1)) {
                    calendarView.goToNext();
                    return;
                } else {
                    if (view == topBar.getChildAt(0)) {
                        calendarView.goToPrevious();
                        return;
                    }
                    return;
                }
        }
    }
}
