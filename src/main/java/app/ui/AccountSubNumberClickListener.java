/*
 * Handles clicks on the sub-number verification screen, and the constructor's action picks the
 * behaviour. The request path builds two lists of encoded names and values, wraps them in
 * RequestParams as a POST body, and queues it on the activity's serviceManager with an
 * AuthCallback built from this listener. The confirm path compares the typed code with the
 * activity's verificationCode field and checks its timeoutSeconds field, then returns the
 * confirmed number to the caller.
 */
package app.ui;

import okhttp3.Request;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.messaging.AuthCallback;
import kotlin.jvm.internal.Intrinsics;
import com.evrilin.achievementmissionlogin.AccountInfoSubNumberActivity;
import com.evrilin.achievementmissionlogin.R;
import session.RequestParams;
import network.UrlEncoder;

import java.util.ArrayList;

public final class AccountSubNumberClickListener implements View.OnClickListener {
    public final AccountInfoSubNumberActivity activity;
    public final int action;

    public AccountSubNumberClickListener(AccountInfoSubNumberActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // action 0: close, 1: request an SMS code, otherwise: confirm the entered code.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                final AccountInfoSubNumberActivity authActivity = activity;
                Log.i("log", "클릭클릭 : 버튼클릭 " + authActivity.numberEditText.getText().toString());
                if (!authActivity.numberEditText.getText().toString().equals("") &&
                        authActivity.numberEditText.getText().toString() != null) {
                    ArrayList<String> param1 = new ArrayList<>();
                    ArrayList<String> param2 = new ArrayList<>();
                    // The two lists stay aligned by index: each add to param1 is matched by one
                    // add to param2, which gives the name/value pairs mode and phonenumber.
                    param1.add(UrlEncoder.encode("mode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    param2.add(UrlEncoder.encode("sendsmsauthcode", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));

                    String phoneNumber = authActivity.numberEditText.getText().toString();
                    String value = phoneNumber;
                    Intrinsics.checkNotNull(value, "value");
                    param1.add(UrlEncoder.encode("phonenumber", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    param2.add(UrlEncoder.encode(phoneNumber, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    RequestParams params = new RequestParams(param1, param2);
                    final Request.Builder builder = new Request.Builder();
                    builder.url("https://api.service.example:4466/account");
                    builder.post(params);
                    Request request = builder.build();
                    // The call returns at once and the result arrives later. AuthResultRunnable
                    // casts the callback's target back to this class, so the listener passed here
                    // is how the result reaches the activity's views.
                    authActivity.serviceManager.enqueue(request, new AuthCallback(this, 26));
                } else {
                    // With an empty number no request is sent. A short toast (duration 0 is
                    // Toast.LENGTH_SHORT) asks for the phone number.
                    Toast.makeText(authActivity, "전화번호를 입력해주세요", 0).show();
                }

                break;
            default:
                final AccountInfoSubNumberActivity doneActivity = activity;
                // The checks run in order: number present, code entered, code equal to
                // verificationCode, then countdown not expired. Each failure shows its own toast
                // and stops there.
                if (!doneActivity.numberEditText.getText().toString().equals(""))
                    if (doneActivity.smsEditText.getText().toString().length() != 0) {
                        if (!doneActivity.smsEditText.getText().toString().equals(doneActivity.verificationCode)) {
                            Toast.makeText(doneActivity, "인증번호를 다시 확인해주세요",  0).show();
                        } else {
                            // A correct code still fails once timeoutSeconds has reached 0. The
                            // code field is cleared, so the user must request and type a new code.
                            if (doneActivity.timeoutSeconds == 0) {
                                doneActivity.smsEditText.setText("");
                                Toast.makeText(doneActivity, doneActivity.getString(R.string.dormancy_account_err2),  0).show();
                                return;
                            }

                            Intent intent = new Intent();
                            intent.putExtra("phone_number", doneActivity.numberEditText.getText().toString());
                            // The calling screen receives result code 1001, with the confirmed
                            // number under the extra key phone_number.
                            doneActivity.setResult(1001, intent);
                            doneActivity.finish();
                        }
                    } else {
                        Toast.makeText(doneActivity, "인증번호를 입력해주세요",  0).show();
                    }
               else {
                   Toast.makeText(doneActivity, "전화번호를 입력해주세요",  0).show();
               }
        }
    }

}
