/*
 * Handles a date picked in a DatePickerDialog for one of two screens chosen by mode. Mode 0 fills
 * the birthday screen's year, month and day fields, stores the date as yyyy-MM-dd and saves it
 * through settings. It also enables the next button and decides whether the user is under 14. Any
 * other mode only fills the three fields on the info-settings screen.
 */
package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evrilin.achievementmissionlogin.MemberShipBirthdayActivity;
import com.evrilin.achievementmissionlogin.SettingMyInfoActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final int mode;
    public final Activity activity;

    public DatePickerListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The activity given to the constructor must match the mode: mode 0 casts to the birthday
        // screen, and every other mode casts to the info-settings screen.
        switch (mode) {
            case 0:
                String yyyy = String.format(Locale.getDefault(), "%04d", year);
                // DatePicker months are zero-based, so monthOfYear 0 becomes "01".
                String MM = String.format(Locale.getDefault(), "%02d", monthOfYear + 1);
                String dd = String.format(Locale.getDefault(), "%02d", dayOfMonth);
                MemberShipBirthdayActivity pAc = (MemberShipBirthdayActivity) activity;
                // The posted update only writes the views. tmp and the age check below use the
                // local strings, so they don't depend on when it runs.
                pAc.runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          pAc.yearInput.setText(yyyy);
                                          pAc.monthInput.setText(MM);
                                          pAc.dayInput.setText(dd);
                                      }
                                  }
                );
                // Age is judged from the date just picked, kept in pAc.tmp as yyyy-MM-dd.
                pAc.tmp = yyyy + "-" + MM + "-" + dd;
                pAc.settings.setUserBirthday(pAc.tmp);
                pAc.nextButton.setBackgroundColor(android.graphics.Color.parseColor("#ffe400"));
                pAc.nextButton.setEnabled(true);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Calendar cal = Calendar.getInstance();
                    // Moves the calendar back 14 years from now and keeps the current time of day.
                    cal.add(Calendar.YEAR, (1 + 13) * (-1));
                    Date min = format.parse(pAc.tmp);
                    long minDateFirst = min.getTime();
                    long minDateSecond = cal.getTime().getTime();

                    // A birth date later than that instant means younger than 14. A birth date one
                    // day after the 14-years-ago date gives a larger millisecond value and sets
                    // isMinor. A birth date on that date parses to midnight, which is earlier than
                    // the current time of day, so isMinor is false.
                    if (minDateFirst > minDateSecond) {
                        pAc.isMinor = true;
                    } else {
                        pAc.isMinor = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            default:
                String yy = String.format(Locale.getDefault(), "%04d", year);
                String mm = String.format(Locale.getDefault(), "%02d", monthOfYear + 1);
                String dddd = String.format(Locale.getDefault(), "%02d", dayOfMonth);
                // In this mode no birthday is stored and no age check runs.
                SettingMyInfoActivity activity = (SettingMyInfoActivity) this.activity;
                activity.yearEdit.setText(yy);
                activity.monthEdit.setText(mm);
                activity.dayEdit.setText(dddd);

                break;
        }
    }
}
