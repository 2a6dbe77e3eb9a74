/*
 * Dialog that, on any click, can store a "don't show again" timestamp, then notifies its listener
 * and closes. Only the txtWeek view writes the timestamp, under the key QNotice_New.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;

public final class NoticeDialog extends Dialog implements View.OnClickListener {
   public MainActivity activity;
   public ListenerHub listener;

   public final void onClick(View view) {
      if (view.getId() == R.id.txtWeek) {
         // remember today's midnight so the notice is not shown again
         long midnight = LocalDateTime.of(LocalDate.now(), LocalTime.of(0, 0)).toInstant(ZoneOffset.UTC).toEpochMilli();
         // Mode 0 is MODE_PRIVATE, and apply() writes the preference asynchronously.
         this.activity.getSharedPreferences("pref", 0).edit().putLong("QNotice_New", midnight).apply();
      }

      ListenerHub listener = this.listener;
      if (listener != null) {
         // The listener is optional and always receives 0, whichever view was clicked.
         listener.onConfirm(0);
      }

      // Dismissed after every click, including the txtWeek one.
      this.dismiss();
   }

   public NoticeDialog(Context context) {
      super(context);
   }

}
