/*
 * Handles a tap on one booking row. When the row's lesson is in machine state, the tap flips the
 * row's checkbox and either makes that lesson the activity's current booking or clears the
 * selection. The new checked value goes to the shared Ref.BooleanRef, the lesson and the row's
 * detail panel. The activity's apply and time buttons, backState and currentBooking are then
 * switched to match. It ends with notifyDataSetChanged on the BookingAdapter2 in params, so every
 * row redraws from the updated states.
 */
package app.academy.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.book.BookActivityBinding;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LessonToggleListener implements View.OnClickListener {
    public final BookingState lesson;
    /**
     * Kotlin mutable cell shared with whoever built this listener, so writing element here is seen
     * by any other code holding the same Ref.
     */
    public final Ref.BooleanRef lessonState;
    public final PayItemViewHolder holder;
    public final BookActivity activity;
    public final Calendar startTime;
    public final Calendar endTime;
    /**
     * Index into activity.bookingStates, and the adapter row rebound when the selection is
     * cleared.
     */
    public final int position;
    public final BookingAdapter2 params;

    public LessonToggleListener(BookingState lesson, Ref.BooleanRef lessonState, PayItemViewHolder holder, BookActivity activity, Calendar startTime, Calendar endTime, int position, BookingAdapter2 params) {
        this.lesson = lesson;
        this.lessonState = lessonState;
        this.holder = holder;
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
        this.position = position;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        // Rows whose lesson is not in machine state ignore taps entirely: no checkbox, button or
        // booking changes.
        if (!this.lesson.isMachineState()) {
            return;
        }

        // The new state is the inverse of what the checkbox currently shows, so a tap on a checked
        // row clears it and a tap on an unchecked row selects it.
        boolean checked = !((CheckBox)this.holder.binding.checkBox).isChecked();
        this.lessonState.element = checked;
        ((CheckBox)this.holder.binding.checkBox).setChecked(checked);
        this.lesson.setMachineSelectState(this.lessonState.element);
        ((ConstraintLayout)this.holder.binding.detailLayout).setVisibility(this.lessonState.element ? View.VISIBLE : View.GONE);

        BookActivity target;
        BookingState booking;
        if (this.lessonState.element) {
            // Every read of activity.binding throws UninitializedPropertyAccessException while it
            // is unset, so this listener must only fire after the activity's views are bound.
            BookActivityBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.applyButton.setEnabled(true);
            BookActivityBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.applyButton.setBackgroundColor(Color.parseColor("#ffe400"));
            // Selecting a row sets backState to 0, and clearing it sets -1. Code elsewhere may
            // read -1 as "nothing selected".
            this.activity.backState = 0;
            BookActivityBinding binding3 = this.activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.timeButton.setEnabled(true);
            BookActivityBinding binding4 = this.activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.timeButton.setTextColor(Color.parseColor("#2793ff"));
            // Clears the select flag on the booking that was current until now, before this lesson
            // replaces it below, so the old booking stops showing as selected.
            this.activity.currentBooking.setMachineSelectState(false);
            this.lesson.setSelectedStartDate(this.startTime.getTime());
            this.lesson.setSelectedEndDate(this.endTime.getTime());
            target = this.activity;
            booking = this.lesson;
        } else {
            ((BookingState)this.activity.bookingStates.get(this.position)).setMachineSelectState(false);
            // The entry at this row's position has just been cleared; the activity's RecyclerView
            // adapter is then told to rebind only that row, and checkNotNull throws if no adapter
            // is attached.
            BookActivityBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            adapter.notifyItemChanged(this.position);
            BookActivityBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.timeButton.setTextColor(Color.parseColor("#999999"));
            BookActivityBinding binding3 = this.activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.timeButton.setEnabled(false);
            this.activity.backState = -1;
            BookActivityBinding binding4 = this.activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.applyButton.setEnabled(false);
            BookActivityBinding binding5 = this.activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.applyButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
            // The old booking is reset first and then swapped for a fresh, empty BookingState, so
            // later reads of currentBooking find no selected dates.
            this.activity.currentBooking.setMachineSelectState(false);
            this.activity.currentBooking.setSelectedStartDate(null);
            this.activity.currentBooking.setSelectedEndDate(null);
            target = this.activity;
            booking = new BookingState();
        }

        target.currentBooking = booking;
        // Redraws all rows, so rows other than the tapped one reflect the changed current booking.
        this.params.notifyDataSetChanged();
    }
}
