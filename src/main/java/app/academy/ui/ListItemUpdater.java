/*
 * Adds a LessonItemEvent decorator for one CalendarDay to the activity's lessonCalendarView,
 * taking the day from a list at the given position; mode 0 and every other mode run identical
 * steps.
 */
package app.academy.ui;

import app.binding.book.BookLessonBinding;
import app.timepicker.LessonItemEvent;
import kotlin.jvm.internal.Intrinsics;

import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;

import java.util.ArrayList;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public final class ListItemUpdater implements Runnable {
    public final int mode;
    public final BookLessonActivity activity;
    /**
     * Raw list whose element at position is cast to CalendarDay, so an element of any other type
     * throws ClassCastException.
     */
    public final ArrayList items;
    public final int position;

    public ListItemUpdater(BookLessonActivity bookLessonActivity, ArrayList arrayList, int i, int i2) {
        this.mode = i2;
        this.activity = bookLessonActivity;
        this.items = arrayList;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BookLessonBinding bookLessonBinding = this.activity.binding;
                if (bookLessonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // get throws IndexOutOfBoundsException when position is outside the list, and
                // checkNotNullExpressionValue throws on a null element; both happen before any
                // decorator is added.
                Object obj = this.items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                bookLessonBinding.lessonCalendarView.addDecorator(new LessonItemEvent((CalendarDay) obj));
                return;
            default:
                BookLessonBinding bookLessonBinding2 = this.activity.binding;
                if (bookLessonBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object obj2 = this.items.get(this.position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                bookLessonBinding2.lessonCalendarView.addDecorator(new LessonItemEvent((CalendarDay) obj2));
                return;
        }
    }
}
