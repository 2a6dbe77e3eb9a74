/*
 * Handles taps on the lesson detail screen: kinds 0 and 1 close the activity, and every other kind
 * shows the activity's confirm dialog for cancelling a booking, setting action id 1012 and layout
 * mode 0 before show() so the dialog opens already configured.
 */
package app.academy.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.LessonDetailActivity;

public final class LessonDetailClickListener implements View.OnClickListener {
    public final LessonDetailActivity activity;
    public final int kind;

    public LessonDetailClickListener(LessonDetailActivity lessonDetailActivity, int i) {
        this.kind = i;
        this.activity = lessonDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        LessonDetailActivity lessonDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                lessonDetailActivity.finish();
                return;
            case 1:
                lessonDetailActivity.finish();
                return;
            default:
                lessonDetailActivity.getConfirmDialog().actionId = 1012;
                lessonDetailActivity.getConfirmDialog().setBodyText("예약을 취소하시겠습니까?\n(확인을 누르면, 해당날짜\n이용이 취소됩니다.)");
                lessonDetailActivity.getConfirmDialog().layoutMode = 0;
                lessonDetailActivity.getConfirmDialog().show();
                return;
        }
    }
}
