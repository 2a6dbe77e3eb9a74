/*
 * Maps each action value to one fixed reaction on the lesson booking screen: a short toast, an
 * empty state for the time list, a prompt dialog, stopping the refresh indicator, refreshing the
 * time table, or collapsing the sliding panel and asking the activity for the server time again.
 * Several values share one reaction: 5 and 6; 7, 8 and 9; 13, 14 and 15; and 16 together with
 * every unlisted value. All state lives in the passed BookLessonActivity, and the task writes only
 * its slidingState field. Because it changes views, Android requires run to execute on the main
 * thread.
 */
package app.academy.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;

import app.binding.book.BookLessonBinding;
import kotlin.jvm.internal.Intrinsics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import app.util.RecyclerViewUtils;

// Runs one of several UI updates on the lesson booking screen, selected by action.
public final class BookingUiTask implements Runnable {
    /**
     * Chooses the case in run. Values outside 0 to 16 take the default branch.
     */
    public final int action;
    /**
     * Every case acts on this activity's views, resources, dialog getter or methods.
     */
    public final BookLessonActivity activity;

    /**
     * Unlike BookingDateTask, this constructor takes the activity first and no index.
     */
    public BookingUiTask(BookLessonActivity bookLessonActivity, int action) {
        this.action = action;
        this.activity = bookLessonActivity;
    }

    @Override
    public final void run() {
        // Computed once for every action, but only actions 7, 8 and 9 use it, to collapse the
        // sliding panel.
        PanelState panelState = PanelState.COLLAPSED;
        BookLessonActivity activity = this.activity;
        switch (this.action) {
            case 0:
                BookLessonActivity.Companion companion = BookLessonActivity.Companion;
                // The network error text comes from the string resource txt_network_err, so it
                // follows the device locale. Every other message in this class is a fixed literal.
                Toast.makeText(activity, activity.getString(R.string.txt_network_err), 0).show();
                return;
            case 1:
                BookLessonActivity.Companion companion2 = BookLessonActivity.Companion;
                // Action 1 builds the same empty state as a closed date in BookingDateTask action
                // 0: a toast, cleared rows, a visible empty-time view and hidden machine views.
                // Only the toast wording differs, naming "휴업일".
                Toast.makeText(activity, "휴업일에는 예약이 불가능합니다.", 0).show();
                BookLessonBinding bookLessonBinding = activity.binding;
                // If the activity's lateinit binding is unset, the Kotlin helper throws
                // UninitializedPropertyAccessException naming "binding", and the throw null after
                // it never runs. Every binding read below follows this pattern.
                if (bookLessonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding.selectTimeScroll.removeAllViews();
                BookLessonBinding bookLessonBinding2 = activity.binding;
                if (bookLessonBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding2.emptyTime.setVisibility(0);
                BookLessonBinding bookLessonBinding3 = activity.binding;
                if (bookLessonBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding3.emptyTxt.setText("다른 날짜를 선택해주세요");
                BookLessonBinding bookLessonBinding4 = activity.binding;
                if (bookLessonBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding4.selectMachineTitle.setVisibility(8);
                BookLessonBinding bookLessonBinding5 = activity.binding;
                if (bookLessonBinding5 != null) {
                    bookLessonBinding5.emptySelectMachineList.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Action 2 clears the time rows and shows the empty-time view with a message that
            // today's bookable hours have ended. Unlike action 1, it makes the machine title and
            // its empty view visible (0) rather than gone (8).
            case 2:
                BookLessonBinding bookLessonBinding6 = activity.binding;
                if (bookLessonBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding6.selectTimeScroll.removeAllViews();
                BookLessonBinding bookLessonBinding7 = activity.binding;
                if (bookLessonBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding7.emptyTime.setVisibility(0);
                BookLessonBinding bookLessonBinding8 = activity.binding;
                if (bookLessonBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding8.selectMachineTitle.setVisibility(0);
                BookLessonBinding bookLessonBinding9 = activity.binding;
                if (bookLessonBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding9.emptySelectMachineList.setVisibility(0);
                BookLessonBinding bookLessonBinding10 = activity.binding;
                if (bookLessonBinding10 != null) {
                    bookLessonBinding10.emptyTxt.setText("오늘 예약 가능한 시간이 종료되었습니다.\n다른 날짜를 선택해주세요.");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Action 3 configures the activity's alert dialog and then shows it. Each setting goes
            // through a separate getter call, so all of them reach the shown dialog only if the
            // getter returns the same instance every time.
            case 3:
                BookLessonActivity.Companion companion3 = BookLessonActivity.Companion;
                // layoutMode 0 and actionId 1016 are stored before show, so the displayed dialog
                // already carries them.
                activity.getKakaoAlertDialog3().layoutMode = 0;
                activity.getKakaoAlertDialog3().actionId = 1016;
                // The body asks for identity verification before booking, with "본인인증" on the
                // confirm button and "나중에" on cancel.
                activity.getKakaoAlertDialog3().setBodyText("타석을 예약하려면.\n본인인증이 필요합니다.");
                activity.getKakaoAlertDialog3().setConfirmText("본인인증");
                activity.getKakaoAlertDialog3().setCancelText("나중에");
                activity.getKakaoAlertDialog3().show();
                return;
            // Action 4 only stops the swipe-to-refresh spinner and changes no content.
            case 4:
                BookLessonBinding bookLessonBinding11 = activity.binding;
                if (bookLessonBinding11 != null) {
                    bookLessonBinding11.swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Actions 5 and 6 do the same thing: they hand the time table RecyclerView to
            // RecyclerViewUtils.refreshAdapter.
            case 5:
                BookLessonBinding bookLessonBinding12 = activity.binding;
                if (bookLessonBinding12 != null) {
                    RecyclerViewUtils.refreshAdapter(bookLessonBinding12.timeTableRecyclerView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                BookLessonBinding bookLessonBinding13 = activity.binding;
                if (bookLessonBinding13 != null) {
                    RecyclerViewUtils.refreshAdapter(bookLessonBinding13.timeTableRecyclerView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Actions 7, 8 and 9 are identical. Each resets slidingState to -1, collapses the
            // panel, tells the user the chosen time cannot be booked, and then calls
            // requestServerTime.
            case 7:
                // slidingState is a field of the activity, so this reset is seen by any activity
                // code that reads it after the panel collapses.
                activity.slidingState = -1;
                BookLessonBinding bookLessonBinding14 = activity.binding;
                if (bookLessonBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding14.slidingPanel.setPanelState(panelState);
                Toast.makeText(activity, "선택한 시간은 예약이 불가합니다. \n다시 확인해주세요.", 0).show();
                // Called last, so whatever requestServerTime starts begins after the panel is
                // collapsed and slidingState is reset.
                activity.requestServerTime();
                return;
            case 8:
                activity.slidingState = -1;
                BookLessonBinding bookLessonBinding15 = activity.binding;
                if (bookLessonBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding15.slidingPanel.setPanelState(panelState);
                Toast.makeText(activity, "선택한 시간은 예약이 불가합니다. \n다시 확인해주세요.", 0).show();
                activity.requestServerTime();
                return;
            case 9:
                activity.slidingState = -1;
                BookLessonBinding bookLessonBinding16 = activity.binding;
                if (bookLessonBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookLessonBinding16.slidingPanel.setPanelState(panelState);
                Toast.makeText(activity, "선택한 시간은 예약이 불가합니다. \n다시 확인해주세요.", 0).show();
                activity.requestServerTime();
                return;
            // Actions 10 to 15 only show validation messages: no time selected (10), end time not
            // after start time (11), too many uses for the chosen pass (12), and outside the
            // bookable window (13, 14 and 15).
            case 10:
                BookLessonActivity.Companion companion4 = BookLessonActivity.Companion;
                Toast.makeText(activity, "선택한 시간이 없습니다.", 0).show();
                return;
            case 11:
                BookLessonActivity.Companion companion5 = BookLessonActivity.Companion;
                Toast.makeText(activity, "시작 시간보다 더 큰 시간으로 종료 시간을 설정해주세요", 0).show();
                return;
            case 12:
                BookLessonActivity.Companion companion6 = BookLessonActivity.Companion;
                Toast.makeText(activity, "선택한 이용권 사용가능\n횟수를 초과합니다. 다시 선택해주세요.", 0).show();
                return;
            case 13:
                BookLessonActivity.Companion companion7 = BookLessonActivity.Companion;
                Toast.makeText(activity, "예약 가능시간 이내로 설정해주세요", 0).show();
                return;
            case 14:
                BookLessonActivity.Companion companion8 = BookLessonActivity.Companion;
                Toast.makeText(activity, "예약 가능시간 이내로 설정해주세요", 0).show();
                return;
            case 15:
                BookLessonActivity.Companion companion9 = BookLessonActivity.Companion;
                Toast.makeText(activity, "예약 가능시간 이내로 설정해주세요", 0).show();
                return;
            // Action 16 shows a message that the pro's working hours have passed.
            case 16:
                BookLessonActivity.Companion companion10 = BookLessonActivity.Companion;
                Toast.makeText(activity, "프로 업무 시간이 지났습니다. 예약 시간을 다시 확인해주세요", 0).show();
                return;
            // Any unlisted action shows the same message as 16, so an unexpected value still
            // produces a toast rather than an error.
            default:
                BookLessonActivity.Companion companion11 = BookLessonActivity.Companion;
                Toast.makeText(activity, "프로 업무 시간이 지났습니다. 예약 시간을 다시 확인해주세요", 0).show();
                return;
        }
    }
}
