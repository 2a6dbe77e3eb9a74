package helpers;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.vo.BookingState;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.account.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import session.RequestParams;

/**
 * Button action of the booking screen, chosen by id. Id 2 is the apply button: it asks the server
 * to hold the selected machine for the picked time. The reply comes back as 9005, where the
 * activity keeps the returned advance id and reloads the calendar.
 */
public final class TimeSlotHandler implements Function1<View, Unit> {
    public final BookActivity activity;
    /**
     * Only id 2 acts; any other id returns without effect.
     */
    public final int id;

    public TimeSlotHandler(BookActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Unit invoke(View view) {
        BookActivity bookActivity = this.activity;
        // One hold at a time: pending is cleared when the 9005 reply arrives.
        if (this.id != 2 || bookActivity.pending) {
            return Unit.INSTANCE;
        }
        try {
            // Set before anything is sent, so taps during an outstanding hold are ignored. The
            // catch clears it so a failed attempt can be retried.
            bookActivity.pending = true;
            // The picked time of the chosen free row; the held time is listed from these fields.
            BookingState picked = bookActivity.currentBooking;
            // With no time picked, the free row's own start and end are held.
            Date start = picked.getSelectedStartDate() != null ? picked.getSelectedStartDate() : picked.getStartDate();
            Date end = picked.getSelectedEndDate() != null ? picked.getSelectedEndDate() : picked.getEndDate();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            bookActivity.pendingDate = day.format(start);
            // The end day is formatted on its own, so a period running past midnight keeps its own
            // day.
            bookActivity.pendingEndDate = day.format(end);
            // The activity's startTime and endTime change too, not just the pending copies.
            bookActivity.pendingStartTime = bookActivity.startTime = BookActivity.formatTime(start);
            bookActivity.pendingEndTime = bookActivity.endTime = BookActivity.formatTime(end);
            UserSession userInfo = new UserSession(0);
            // The server mode of the machine hold is not named anywhere in the app; this name
            // follows the lesson hold (tr_lessonapplybooking), and the backend stand-in answers it.
            userInfo.put("mode", "tr_applybooking");
            userInfo.put("shopidx", bookActivity.shopIdx);
            userInfo.put("machineidx", bookActivity.machineIdx);
            userInfo.put("startdt", bookActivity.pendingDate + " " + bookActivity.pendingStartTime);
            userInfo.put("enddt", bookActivity.pendingEndDate + " " + bookActivity.pendingEndTime);
            RequestParams params = userInfo.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.booking.example:4466/range");
            requestBuilder.post(params);
            // Throws NullPointerException when apiClient is null. The catch below turns that into
            // a cleared pending flag.
            Intrinsics.checkNotNull(bookActivity.apiClient);
            bookActivity.apiClient.request(9005, requestBuilder.build());
        } catch (Exception e) {
            bookActivity.pending = false;
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
