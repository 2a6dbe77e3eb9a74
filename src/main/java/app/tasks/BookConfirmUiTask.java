package app.tasks;

import app.academy.ui.BookConfirmTask;
import app.databinding.BookConfirmBinding;
import app.util.DateFormatter;

import com.evrilin.achievementmissionlogin.academy.BookConfirmActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Posted by the reservation calendar when a day is tapped (kind 3): shows the day, in the
 * calendar's date format, above the reservations of that day and redraws their list (BookConfirmTask
 * 2), then lets BookConfirmTask 1 update the count and the empty view. The year, month and day come
 * in Ref holders as padded strings.
 */
public final class BookConfirmUiTask implements Runnable {
    public final BookConfirmActivity activity;
    public final Ref.ObjectRef year;
    public final Ref.ObjectRef month;
    public final Ref.ObjectRef day;
    /**
     * Stored, but run does not branch on it.
     */
    public final int kind;

    public BookConfirmUiTask(BookConfirmActivity activity, Ref.ObjectRef year, Ref.ObjectRef month, Ref.ObjectRef day, int kind) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BookConfirmBinding binding = this.activity.binding;
        // Until binding is assigned, run throws UninitializedPropertyAccessException naming
        // "binding".
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, because the call above always throws.
            throw null;
        }
        // The padded parts join as year-month-day with hyphens before DateFormatter reformats
        // them.
        binding.dateText.setText(DateFormatter.format(this.year.element + "-" + this.month.element + "-" + this.day.element));
        // The list is redrawn first (2), then the count and empty view are updated (1).
        new BookConfirmTask(this.activity, 2).run();
        new BookConfirmTask(this.activity, 1).run();
    }
}
