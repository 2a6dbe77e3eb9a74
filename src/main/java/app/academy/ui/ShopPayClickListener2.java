/*
 * Handles clicks on the item shop payment screen with one listener class, where the action code
 * given at construction picks the behaviour: 0 closes the activity, 1 toggles the required-terms
 * agreement, 2 sends the subscription-info request, 3 shows the refund-policy dialog, and any
 * other value expands or collapses the detail section. All state lives on the activity (its
 * binding, the agreeChecked and detailOpened flags, the confirm dialog and the API client), so the
 * binding must be set before a click arrives.
 */
package app.academy.ui;

import okhttp3.Request;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import api.ApiClient;
import app.binding.book.ItemShopPayBinding;
import app.ui.PayConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import session.RequestParams;
import app.account.UserSession;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.ItemShopPayActivity;

public final class ShopPayClickListener2 implements View.OnClickListener {
    /**
     * Fixed per listener instance; any value outside 0 to 3 falls to the detail toggle in the
     * default branch.
     */
    public final int action;
    public final ItemShopPayActivity activity;

    public ShopPayClickListener2(ItemShopPayActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ItemShopPayActivity companion = ItemShopPayActivity.Companion;
                this.activity.finish();
                break;
            case 1:
                // Toggle the required-terms check and recolour the pay button
                if (this.activity.agreeChecked) {
                    // Each binding read is null-checked, and an unset binding raises
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException.
                    ItemShopPayBinding itemShopPayBinding2 = this.activity.binding;
                    if (itemShopPayBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding2.checkImage.setImageResource(R.drawable.btn_check_thum_off);
                    ItemShopPayBinding itemShopPayBinding3 = this.activity.binding;
                    if (itemShopPayBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding3.payButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                } else {
                    ItemShopPayBinding itemShopPayBinding4 = this.activity.binding;
                    if (itemShopPayBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding4.checkImage.setImageResource(R.drawable.btn_check_thum);
                    ItemShopPayBinding itemShopPayBinding5 = this.activity.binding;
                    if (itemShopPayBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding5.payButton.setBackgroundColor(Color.parseColor("#ffe400"));
                }
                // The visuals are chosen from the old flag value, and the flag is flipped only
                // afterwards; for example, false shows the checked image and the #ffe400 button,
                // then becomes true.
                this.activity.agreeChecked = !this.activity.agreeChecked;
                break;
            case 2:
                // Paying is gated on agreeChecked, which only action 1 changes here.
                if (this.activity.agreeChecked) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsed = uptimeMillis - AchimentMissionApplication.timestamp;
                    // The shared timestamp is updated even when this tap is then ignored, so a
                    // steady burst keeps being rejected. Taps at 1000 and 1300 ms give an elapsed
                    // time of 300, and the second tap is dropped; a tap at 1800 gives 500 and
                    // proceeds. Because it is a static on the application class, the window is
                    // shared with any other code that updates it.
                    AchimentMissionApplication.timestamp = uptimeMillis;
                    // Ignore repeated taps within 400 ms
                    if (elapsed > 400) {
                        try {
                            UserSession userSession = UserSession.getInstance(this.activity);
                            // A fresh UserSession collects the request fields, while the instance
                            // above only supplies the stored account id and token.
                            UserSession builder = new UserSession(0);
                            builder.put("mode", "tv2_modifysubinfo_v2");
                            String accountId = userSession.getAccountId();
                            // A null account id or token throws here; the catch below turns that
                            // into a logged stack trace, and no request is sent.
                            Intrinsics.checkNotNullExpressionValue(accountId, "readUserAccountId(...)");
                            builder.put("accountid", accountId);
                            String token = userSession.getUserToken();
                            Intrinsics.checkNotNullExpressionValue(token, "readUserToken(...)");
                            builder.put("token", token);
                            builder.put("execflag", "SELECT");
                            RequestParams requestParams = builder.build();
                            Request.Builder toHttpRequestBuilder = new Request.Builder();
                            toHttpRequestBuilder.url("https://api.sample.example:4466/service2");
                            // The collected parameters become the POST body of the request.
                            toHttpRequestBuilder.post(requestParams);
                            Request respond = toHttpRequestBuilder.build();
                            ApiClient apiClient = this.activity.apiClient;
                            // A missing apiClient throws a NullPointerException, which the catch
                            // below also absorbs.
                            Intrinsics.checkNotNull(apiClient);
                            // The request is handed to the activity's client with the code 6008;
                            // this handler neither waits for nor reads the reply.
                            apiClient.request(6008, respond);
                            break;
                        } catch (Exception e) {
                            // Failures are only logged, and the user gets no feedback.
                            e.printStackTrace();
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    // Duration 0 is the short toast length; the message asks the user to tick the
                    // required item first.
                    Toast.makeText(this.activity, "필수항목을 체크해주세요.", 0).show();
                    break;
                }
            // Every path in case 2 ends in break, so it never falls through into this dialog
            // setup.
            case 3:
                ItemShopPayActivity companion2 = ItemShopPayActivity.Companion;
                PayConfirmDialog dialog = this.activity.getConfirmDialog();
                // The button mode, title and payType 1020 are set on the dialog before it is
                // shown.
                dialog.buttonMode = 1;
                dialog.titleText = "취소 및 환불 규정 안내";
                dialog.payType = 1020;
                PayConfirmDialog dialog2 = this.activity.getConfirmDialog();
                dialog2.messageText = "・매장마다 취소 및 환불 규정이 상이할 수 있으니 반드시 매장별 규정을 확인 후, 결제 부탁 드립니다.\n・규정은 매장 상황에 따라 변동될 수 있습니다. \n・규정 미확인으로 발생하는 불이익은 예시컴퍼니에서 책임지지 않습니다. \n・App을 통해 구매한 이용권만 App에서 결제 취소가 가능합니다. (단, 이용권 사용 이력이 없어야 하며, 이용권 시작일 도래전에만 App을 통한 결제 취소가 가능합니다.) \n・App 으로 구매한 이용권의 사용이력이 있거나, 시작일이 이미 지났을 경우에는 매장을 방문하여 환불 처리 부탁 드립니다. \n・매장에서 구매한 이용권은 앱을 통한 결제 취소가 불가합니다. 매장을 방문하여 환불 처리 부탁 드립니다.\n・기타 문의 사항은 고객센터 (0000-0000) 로 문의 부탁 드립니다.";
                dialog2.messageView.setText("・매장마다 취소 및 환불 규정이 상이할 수 있으니 반드시 매장별 규정을 확인 후, 결제 부탁 드립니다.\n・규정은 매장 상황에 따라 변동될 수 있습니다. \n・규정 미확인으로 발생하는 불이익은 예시컴퍼니에서 책임지지 않습니다. \n・App을 통해 구매한 이용권만 App에서 결제 취소가 가능합니다. (단, 이용권 사용 이력이 없어야 하며, 이용권 시작일 도래전에만 App을 통한 결제 취소가 가능합니다.) \n・App 으로 구매한 이용권의 사용이력이 있거나, 시작일이 이미 지났을 경우에는 매장을 방문하여 환불 처리 부탁 드립니다. \n・매장에서 구매한 이용권은 앱을 통한 결제 취소가 불가합니다. 매장을 방문하여 환불 처리 부탁 드립니다.\n・기타 문의 사항은 고객센터 (0000-0000) 로 문의 부탁 드립니다.");
                PayConfirmDialog dialog3 = this.activity.getConfirmDialog();
                // With a single confirm button, the dialog only acknowledges the policy and offers
                // no second choice.
                dialog3.singleButton = true;
                dialog3.confirmButton.setText("확인");
                this.activity.getConfirmDialog().show();
                break;
            default:
                // Expand or collapse the detail section
                if (this.activity.detailOpened) {
                    ItemShopPayBinding itemShopPayBinding6 = this.activity.binding;
                    if (itemShopPayBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding6.dropdownImage.setImageResource(R.drawable.btn_dropdown_open_18);
                    ItemShopPayBinding itemShopPayBinding7 = this.activity.binding;
                    if (itemShopPayBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding7.detailLayout.setVisibility(8);
                } else {
                    ItemShopPayBinding itemShopPayBinding8 = this.activity.binding;
                    if (itemShopPayBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding8.dropdownImage.setImageResource(R.drawable.btn_dropdown_close_18);
                    ItemShopPayBinding itemShopPayBinding9 = this.activity.binding;
                    if (itemShopPayBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemShopPayBinding9.detailLayout.setVisibility(0);
                }
                this.activity.detailOpened = !this.activity.detailOpened;
                break;
        }
    }
}
