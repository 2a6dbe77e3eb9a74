/*
 * Handles the button taps on the withdrawal screen, one listener per action code. The codes show
 * the agreement page, close the screen, or send the login form to the range service over OkHttp.
 * Another code toggles the consent flag, and any other code opens the withdrawal confirmation
 * dialog once the user has agreed. Several codes read and change state held in public fields of
 * the ExitActivity.
 */
package app.ui;

import okhttp3.Request;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ExitActivity;
import com.evrilin.achievementmissionlogin.R;
import session.RequestParams;
import app.account.UserSession;

public final class ExitActivityClickListener implements View.OnClickListener {
   /**
    * Selects the branch of onClick; the codes run 0 to 4, and any other value means the withdraw
    * button.
    */
   public final int action;
   public final ExitActivity activity;

   public ExitActivityClickListener(ExitActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void onClick(View view) {
      ExitActivity activity;
      switch (this.action) {
         case 0:
            activity = this.activity;
            // Shows the agreement page and hides the logo, the input fields and the back button.
            activity.agreePage.setVisibility(0);
            activity.logoImage.setVisibility(8);
            activity.editLayout.setVisibility(8);
            activity.backButton.setVisibility(8);
            return;
         case 1:
            this.activity.finish();
            return;
         case 2:
            this.activity.finish();
            return;
         case 3:
            activity = this.activity;
            try {
               // The form fields are collected in a UserSession built with 0, and build() turns
               // them into the POST body.
               UserSession params = new UserSession(0);
               params.put("mode", "tr_applogin");
               params.put("id", activity.idEdit.getText().toString());
               params.put("password", activity.pwEdit.getText().toString());
               params.put("servicenm", "FA");
               RequestParams body = params.build();
               Request.Builder request = new Request.Builder();
               request.url("https://api.range-service.example:4466/range");
               request.post(body);
               Request response = request.build();
               // Request code 108 is passed to apiClient together with the request, so the client
               // can tell which call a response belongs to.
               activity.apiClient.request(108, response);
            } catch (Exception ex) {
               // Any failure while building the request is only printed; the user sees no message.
               ex.printStackTrace();
            }
            return;
         case 4:
            activity = this.activity;
            // isRequesting stores the consent checkbox state, and each tap flips it and swaps the
            // check icon.
            if (activity.isRequesting) {
               activity.isRequesting = false;
               activity.checkoutImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.dev_ic_icon_no_check));
               return;
            }

            activity.isRequesting = true;
            activity.checkoutImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.dev_ic_btn_check_thum));
            return;
         default:
            // ignore taps that follow the previous one within 400 ms
            long now = SystemClock.uptimeMillis();
            long diff = now - AchimentMissionApplication.timestamp;
            // The stored time updates even on ignored taps. With taps at 1000, 1300 and 1800 ms,
            // the second is ignored (diff 300) and the third goes through (diff 500).
            AchimentMissionApplication.timestamp = now;
            if (diff > 400L) {
               activity = this.activity;
               // Withdrawal is refused until case 4 has set the consent flag.
               if (!activity.isRequesting) {
                  Toast.makeText(activity, "탈퇴 동의 항목에 체크해주세요", Toast.LENGTH_SHORT).show();
                  return;
               }

               UserSession session = UserSession.getInstance(activity);
               String nickname = session.getUserNickname();
               // Falls back to the user id when no nickname is stored, so the dialog always greets
               // with some name.
               if (nickname == null || nickname.equals("")) {
                  nickname = session.getUserId();
               }

               WithdrawDialog dialog = new WithdrawDialog(activity);
               dialog.nickname = nickname;
               // WithdrawDialog calls onConfirm(0) on this listener when its drop button is
               // pressed.
               dialog.dropListener = new UserSession(activity, session, 2);

               dialog.show();
            }
            return;
      }
   }
}
