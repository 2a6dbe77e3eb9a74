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

import n.K0_2;
import u5.b_2;
import u5.i_2;

public final class CalendarDayDecorator implements i_2 {
    public final boolean bold;
    public int backgroundRes;
    public boolean plainStyle;
    public final HashSet<b_2> selectedDays;
    public final Activity activity;

    /**
     * This constructor leaves plainStyle true, so only the bold text and colour spans are applied
     * and no background is set.
     */
    public CalendarDayDecorator(ArrayList arrayList, Activity activity) {
        this.plainStyle = true;
        this.bold = true;
        this.selectedDays = new HashSet<>(arrayList);
        this.activity = activity;
    }

    /**
     * plainStyle defaults to false here, so the given background resource is drawn whenever it can
     * be loaded.
     */
    public CalendarDayDecorator(Collection collection, Activity activity, int backgroundRes, boolean bold) {
        this.selectedDays = new HashSet<>(collection);
        this.activity = activity;
        this.backgroundRes = backgroundRes;
        this.bold = bold;
    }

    @Override
    public final boolean a(b_2 calendarDay) {
        HashSet<b_2> hashSet = this.selectedDays;
        kotlin.jvm.internal.Intrinsics.checkNotNull(hashSet);
        kotlin.jvm.internal.Intrinsics.checkNotNull(calendarDay);
        // Matching depends on b_2 equality and hashing; the set is a copy, so later changes to the
        // list passed in are not seen.
        return hashSet.contains(calendarDay);
    }

    @Override
    public final void b(K0_2 spanBuilder) {
        if (this.bold) {
            spanBuilder.a(new StyleSpan(1));
            // Text is white on the select background and blue on any other; both are skipped when
            // bold is false.
            if (this.backgroundRes == R.drawable.calendar_background_select_padding) {
                spanBuilder.a(new ForegroundColorSpan(Color.parseColor("#ffffff")));
            } else {
                spanBuilder.a(new ForegroundColorSpan(Color.parseColor("#2793ff")));
            }
        }
        if (this.plainStyle) {
            return;
        }
        Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        Drawable drawable = activity.getDrawable(this.backgroundRes);
        if (drawable != null) {
            spanBuilder.c = drawable;
            spanBuilder.a = true;
            // The blue background gets white text, added after the background is set.
            if (this.backgroundRes == R.drawable.calendar_background_blue_padding) {
                spanBuilder.a(new ForegroundColorSpan(Color.parseColor("#ffffff")));
            }
        }
    }
}
