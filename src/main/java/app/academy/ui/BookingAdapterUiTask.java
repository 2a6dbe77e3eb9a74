package app.academy.ui;

import android.widget.Toast;

/**
 * Notice of the bay booking's time pickers, run on the UI thread; kind 0 means no start time has
 * been chosen yet, kind 1 that the picked time is outside the booking's window.
 */
public final class BookingAdapterUiTask implements Runnable {
    public final int kind;
    public final BookingAdapter2 adapter;

    public BookingAdapterUiTask(BookingAdapter2 adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // Only 0 picks the start-time notice; 1 and every other kind show the out-of-window
        // notice. adapter.activity is the toast's context.
        switch (this.kind) {
            case 0:
                Toast.makeText(this.adapter.activity, "시작 시간을 먼저 선택해 주세요.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.adapter.activity, "예약할 수 있는 시간이 아닙니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
