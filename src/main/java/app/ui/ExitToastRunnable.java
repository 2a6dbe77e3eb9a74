/*
 * Shows one of four Korean toasts on the withdrawal screen, picked by the action code: account
 * mismatch, wrong id or password, withdrawal done, or withdrawal failed.
 */
package app.ui;

import android.widget.Toast;

import achievement.response.ResponseHandler;
import com.evrilin.achievementmissionlogin.ExitActivity;

public final class ExitToastRunnable implements Runnable {
   public final int action;
   public final ResponseHandler holder;

   public ExitToastRunnable(ResponseHandler holder, int action) {
      this.action = action;
      this.holder = holder;
   }

   public final void run() {
      Toast toast;
      switch (this.action) {
         case 0:
            // The holder's target must be an ExitActivity, or this cast throws.
            toast = Toast.makeText((ExitActivity)this.holder.target, "로그인 된 계정과 다른 계정입니다.", Toast.LENGTH_SHORT);
            break;
         case 1:
            toast = Toast.makeText((ExitActivity)this.holder.target, "아이디 또는 비밀번호를 확인해주세요.", Toast.LENGTH_SHORT);
            break;
         case 2:
            toast = Toast.makeText((ExitActivity)this.holder.target, "탈퇴가 완료되었습니다.", Toast.LENGTH_SHORT);
            break;
         default:
            // Any other code shows the retry message for a failed withdrawal.
            toast = Toast.makeText((ExitActivity)this.holder.target, "탈퇴처리가 되지 않았습니다. 다시 시도해 주세요.", Toast.LENGTH_SHORT);
      }

      toast.show();
   }
}
