/*
 * Routes a back press to the screen given as target, chosen by kind. Most kinds find the screen's
 * back, cancel or close button by id and pass that view to the screen's own onClick, so the screen
 * runs the same handling as for a tap. The main screen instead keeps the time of the last press in
 * its backPressedTime field and compares the next press against it.
 */
package app.ui;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.evrilin.achievementmissionlogin.AgreeContractExistActivity;
import com.evrilin.achievementmissionlogin.AgreeContractNewActivity;
import com.evrilin.achievementmissionlogin.DormancyAccountActivity;
import com.evrilin.achievementmissionlogin.DormancyPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.ManualLoginActivity;
import com.evrilin.achievementmissionlogin.MemberShipBirthdayActivity;
import com.evrilin.achievementmissionlogin.MemberShipNicknameActivity;
import com.evrilin.achievementmissionlogin.MemberShipParentAgreeActivity;
import com.evrilin.achievementmissionlogin.MemberShipPhoneActivity;
import com.evrilin.achievementmissionlogin.MemberShipStep1Activity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.StopActivity;

/**
 * Back-press handler of the screens that register one; the kind picks the screen. A back press does
 * what the screen's own back (or cancel/close) button does, and on the main screen it asks for a
 * second press within two seconds before the app closes.
 */
public final class ActivityCallback extends OnBackPressedCallback {
   /**
    * Must match the target's class: each case casts target, so a mismatched pair throws
    * ClassCastException on the first back press. Values other than 0 to 10 take the default case.
    */
   public final int kind;
   public final Object target;

   public ActivityCallback(Object target, int kind) {
      // Created enabled, so it intercepts back presses as soon as it is registered, and the
      // default back handling does not run while it is enabled.
      super(true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void handleOnBackPressed() {
      switch (this.kind) {
         case 0: {
            AgreeContractExistActivity activity = (AgreeContractExistActivity) this.target;
            // The button view is looked up in the screen's current layout and passed as the click
            // source, as a tap would pass it.
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 1: {
            AgreeContractNewActivity activity = (AgreeContractNewActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 2: {
            DormancyAccountActivity activity = (DormancyAccountActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnCancel));
            return;
         }
         case 3: {
            DormancyPhoneAuthActivity activity = (DormancyPhoneAuthActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 4: {
            MainActivity activity = (MainActivity) this.target;
            long now = System.currentTimeMillis();
            // A press more than 2000 ms after the last recorded one only records its time and
            // shows the hint. For example, presses at 7,000 and 10,000 ms are 3,000 apart, so the
            // second is recorded; a third at 11,500 comes 1,500 after it and finishes. A gap of
            // exactly 2000 also finishes.
            if (now - activity.backPressedTime > 2000L) {
               activity.backPressedTime = now;
               Toast.makeText(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT).show();
               return;
            }

            activity.finish();
            return;
         }
         case 5: {
            ManualLoginActivity activity = (ManualLoginActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 6: {
            MemberShipBirthdayActivity activity = (MemberShipBirthdayActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 7: {
            MemberShipNicknameActivity activity = (MemberShipNicknameActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 8: {
            MemberShipParentAgreeActivity activity = (MemberShipParentAgreeActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 9: {
            MemberShipPhoneActivity activity = (MemberShipPhoneActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         case 10: {
            MemberShipStep1Activity activity = (MemberShipStep1Activity) this.target;
            activity.onClick(activity.findViewById(R.id.btnBack));
            return;
         }
         // Kind 11 and any other value not matched above land here.
         default: {
            StopActivity activity = (StopActivity) this.target;
            activity.onClick(activity.findViewById(R.id.btnClose));
         }
      }
   }
}
