/*
 * Handles clicks on the booking detail screen, with one listener class serving several buttons
 * through the action code given at construction. Codes 0 and 1 close the activity. Every other
 * code sets up the activity's confirm dialog for cancelling the reservation and shows it.
 */
package app.academy.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;

public final class BookDetailClickListener implements View.OnClickListener {
    public final BookDetailActivity activity;
    public final int action;

    public BookDetailClickListener(BookDetailActivity bookDetailActivity, int i) {
        this.action = i;
        this.activity = bookDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BookDetailActivity bookDetailActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BookDetailActivity.initMarker;
                bookDetailActivity.finish();
                return;
            case 1:
                int i3 = BookDetailActivity.initMarker;
                bookDetailActivity.finish();
                return;
            default:
                int i4 = BookDetailActivity.initMarker;
                // The action id, body text and layout mode are assigned before show(), so the
                // dialog opens with this cancel request's values and not with those of an earlier
                // use.
                bookDetailActivity.getConfirmDialog().actionId = 1012;
                bookDetailActivity.getConfirmDialog().setBodyText("예약을 취소하시겠습니까?\n(확인을 누르면, 해당날짜\n이용이 취소됩니다.)");
                bookDetailActivity.getConfirmDialog().layoutMode = 0;
                bookDetailActivity.getConfirmDialog().show();
                return;
        }
    }
}
