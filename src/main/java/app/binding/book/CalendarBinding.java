/*
 * Puts views from more than one layout into a single holder with neutral field names, so what a
 * field holds depends on the constructor used. The first constructor takes a LinearLayout-rooted
 * set of mostly text views plus one button. The second takes a RelativeLayout-rooted set with a
 * list, image buttons, images and a MaterialCalendarView.
 */
package app.binding.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

// Shared by several layouts; each constructor fills the fields from one of them.
public final class CalendarBinding {
    public final LinearLayout linearLayout;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Typed as View because the two constructors put different classes here (a Button or a
     * RecyclerView), so callers must cast before using class-specific methods; the other View
     * fields work the same way.
     */
    public final View firstView;
    public final TextView thirdText;
    public final TextView fourthText;
    public final View secondView;
    public final RelativeLayout relativeLayout;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;

    /** The days-left text (days) of the home reservation card; set by the first constructor only. */
    public TextView dateText;

    /**
     * Every final field is set from a parameter. thirdText is stored twice, as thirdText and as
     * dateText, so both names reach the same TextView.
     */
    public CalendarBinding(LinearLayout linearLayout, TextView firstText, TextView secondText,
        Button firstView, TextView thirdText, TextView fourthText, TextView secondView,
        RelativeLayout relativeLayout, TextView thirdView, TextView fourthView, TextView fifthView,
        TextView sixthView, TextView seventhView) {
      this.linearLayout = linearLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstView = firstView;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.secondView = secondView;
      this.relativeLayout = relativeLayout;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.dateText = thirdText;
    }

    /**
     * dateText is not assigned here and stays null, so code that reads it must know which
     * constructor built the binding.
     */
    public CalendarBinding(RelativeLayout layout, TextView firstText, RecyclerView firstView,
        ImageButton secondView, ImageButton thirdView, TextView secondText,
        MaterialCalendarView fourthView, LinearLayout linearLayout, ImageView fifthView,
        ImageView sixthView, TextView thirdText, RelativeLayout relativeLayout,
        RelativeLayout seventhView, TextView fourthText) {
      this.firstText = firstText;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.secondText = secondText;
      this.fourthView = fourthView;
      this.linearLayout = linearLayout;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.thirdText = thirdText;
      this.relativeLayout = relativeLayout;
      this.seventhView = seventhView;
      this.fourthText = fourthText;
    }
}
