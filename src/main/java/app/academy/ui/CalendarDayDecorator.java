/*
 * Marks a fixed set of days in a MaterialCalendarView. shouldDecorate reports membership in a set
 * copied at construction, and decorate styles each matching day. The list constructor gives bold
 * blue text only. The four-argument constructor leaves plainStyle false, so its drawable is also
 * set as the day background. When bold is true, its text is made bold and either white or blue
 * depending on that drawable.
 */
package app.academy.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class CalendarDayDecorator implements DayViewDecorator {
    public final boolean bold;
    public int backgroundRes;
    public boolean plainStyle;
    public final HashSet<CalendarDay> selectedDays;
    public final Activity activity;

    public CalendarDayDecorator(ArrayList arrayList, Activity activity) {
        this.plainStyle = true;
        this.bold = true;
        // Copying into a HashSet gives constant-time lookups, and later changes to the caller's
        // list are not seen.
        this.selectedDays = new HashSet<>(arrayList);
        this.activity = activity;
    }

    public CalendarDayDecorator(Collection collection, Activity activity, int backgroundRes, boolean bold) {
        this.selectedDays = new HashSet<>(collection);
        this.activity = activity;
        this.backgroundRes = backgroundRes;
        this.bold = bold;
    }

    @Override
    public final boolean shouldDecorate(CalendarDay calendarDay) {
        HashSet<CalendarDay> hashSet = this.selectedDays;
        kotlin.jvm.internal.Intrinsics.checkNotNull(hashSet);
        kotlin.jvm.internal.Intrinsics.checkNotNull(calendarDay);
        return hashSet.contains(calendarDay);
    }

    @Override
    public final void decorate(DayViewFacade spanBuilder) {
        if (this.bold) {
            spanBuilder.addSpan(new StyleSpan(1));
            // The text is white on the select background and blue on any other.
            if (this.backgroundRes == R.drawable.calendar_background_select_padding) {
                spanBuilder.addSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")));
            } else {
                spanBuilder.addSpan(new ForegroundColorSpan(Color.parseColor("#2793ff")));
            }
        }
        // plainStyle is true only after the list constructor, whose backgroundRes stays 0, so no
        // drawable is looked up for it.
        if (this.plainStyle) {
            return;
        }
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Drawable drawable = activity.getDrawable(this.backgroundRes);
        // When the drawable lookup returns null, neither the background nor the extra white text
        // is applied.
        if (drawable != null) {
            spanBuilder.setBackgroundDrawable(drawable);
            if (this.backgroundRes == R.drawable.calendar_background_blue_padding) {
                spanBuilder.addSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")));
            }
        }
    }
}
