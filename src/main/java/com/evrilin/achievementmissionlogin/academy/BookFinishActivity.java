package com.evrilin.achievementmissionlogin.academy;

import okhttp3.Request;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import app.academy.ui.BookFinishClickListener;
import app.academy.ui.BookFinishUpdater;
import app.academy.ui.ReservationAdapter;
import app.account.UserSession;
import app.binding.book.SlidingPanelBinding;
import listener.ResultListener;
import session.RequestParams;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Summary of the held reservation times (bay or lesson) and their submission: the pass that pays
 * for them is picked from my usable passes at the shop (or bought first), then each held time is
 * booked. Opened with "shopIdx", "shopName", "bookDate", "isLesson", "applyList" and, for
 * lessons, "itemIdx", "employeeNm", "employeeid" and the lesson pass's remaining count
 * "lessonItemRemain".
 */
public final class BookFinishActivity extends Activity implements ResultListener {
    public static int initMarker;

    public SlidingPanelBinding binding;
    public ApiClient apiClient;
    public String shopIdx = "";
    public String shopName = "";
    public String bookDate = "";
    public String proName = "";
    public String employeeId = "";
    public String openTime = "00:00";
    public String selectedItemId = "";
    public int selectedItemIndex;
    public boolean lessonMode;
    public boolean advanceMode = true;
    public boolean collapsed = true;
    public boolean expanded;
    public boolean optionToggled;
    public boolean selectionValid;
    public int doneCount;
    public int failCount;
    /** Times of the held slots whose booking failed, e.g. "10:00-11:00, 13:00-14:00". */
    public String failedItems = "";
    public boolean isSubmitting;
    public boolean isFinished;
    /** Mode, date and slot index of the booking being sent; the held slots are booked one after another. */
    private String bookingMode = "";
    private String bookingDate = "";
    private int bookingIndex;
    public final int itemShopRequestCode = 1002;
    public ArrayList<AdvancedScheduleParcel> scheduleList = new ArrayList<>();
    public final ArrayList<ShopItemVO> itemList = new ArrayList<>();
    /** My usable passes, as BookFinishUpdater 1 counts them. */
    public final ArrayList<ShopItemVO> selectedTickets = itemList;
    public ReservationAdapter scheduleAdapter;
    public ReservationAdapter itemAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra becomes the text "null" here, never null, since String.valueOf of a
            // null String returns "null". The other string extras read this way behave the same.
            this.shopIdx = String.valueOf(intent.getStringExtra("shopIdx"));
            this.shopName = String.valueOf(intent.getStringExtra("shopName"));
            this.bookDate = String.valueOf(intent.getStringExtra("bookDate"));
            this.lessonMode = intent.getBooleanExtra("isLesson", false);
            if (this.lessonMode) {
                this.selectedItemId = String.valueOf(intent.getStringExtra("itemIdx"));
                this.proName = String.valueOf(intent.getStringExtra("employeeNm"));
                this.employeeId = String.valueOf(intent.getStringExtra("employeeid"));
            }
            // Without "applyList" the empty list stays, so no slot is held and startBooking sends
            // nothing.
            ArrayList<AdvancedScheduleParcel> list = intent.getParcelableArrayListExtra("applyList");
            if (list != null) {
                this.scheduleList = list;
            }
            // For lessons, "lessonItemRemain" must be decimal text: parseInt throws on null or
            // other text, and nothing in onCreate catches it. E.g. 3 remaining with 2 held gives
            // true, and 1 remaining gives false. For bays, selectionValid stays false here.
            if (this.lessonMode) {
                // The lesson pass pays for every held lesson: it must have as many uses left.
                this.selectionValid = Integer.parseInt(intent.getStringExtra("lessonItemRemain")) >= this.scheduleList.size();
            }
        }
        setContentView(R.layout.activity_book_finish);
        this.binding = SlidingPanelBinding.bindBookFinish(findViewById(android.R.id.content));
        this.scheduleAdapter = new ReservationAdapter(this.scheduleList, this, 1);
        // The adapter holds this list object, so onResponse refills itemList in place rather than
        // replacing it, and the adapter sees the new passes.
        this.itemAdapter = new ReservationAdapter(this.itemList, this, 0);
        RecyclerView bookingList = (RecyclerView) this.binding.bookingList;
        bookingList.setLayoutManager(new LinearLayoutManager(this));
        bookingList.setAdapter(this.scheduleAdapter);
        RecyclerView bookList = (RecyclerView) this.binding.bookList;
        bookList.setLayoutManager(new LinearLayoutManager(this));
        bookList.setAdapter(this.itemAdapter);
        this.binding.closeButton.setOnClickListener(new BookFinishClickListener(this, 0));
        this.binding.footerLayout.setOnClickListener(new BookFinishClickListener(this, 4));
        this.binding.moreText.setOnClickListener(new BookFinishClickListener(this, 3));
        this.binding.moreArrow.setOnClickListener(new BookFinishClickListener(this, 3));
        this.binding.bookButton.setOnClickListener(new BookFinishClickListener(this, 5));
        this.apiClient = new ApiClient(2);
        // The listener is set before the first request below, so its reply reaches onResponse.
        this.apiClient.listener = this;
        requestUsableItems();
    }

    /** Loads my passes usable at the shop. */
    public final void requestUsableItems() {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_usableitemlist");
            builder.put("accountid", UserSession.getInstance(this).getAccountId());
            builder.put("shopidx", this.shopIdx);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.booking.example:4466/range");
            requestBuilder.post(params);
            // onResponse parses the pass list only under id 9034; 9035 marks a booking reply.
            this.apiClient.request(9034, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isLesson() {
        return this.lessonMode;
    }

    /**
     * True while my usable passes are listed. BookFinishUpdater reads it as isCollapsed (kind 3 hides
     * the list while it is true and shows it while false; kind 9 flips it); BookFinishClickListener 4
     * and CalendarUpdateTask 15 flip the same state as optionToggled and expanded. Every write is a
     * flip, so the list is shown while those two agree. (collapsed is the held times' fold.)
     */
    public final boolean isCollapsed() {
        return this.optionToggled == this.expanded;
    }

    public final void setCollapsed(boolean shown) {
        // Flipping optionToggled alone changes whether the two flags agree, so isCollapsed()
        // equals shown afterwards, and expanded is left as it is. E.g. with both false and shown
        // false, optionToggled becomes true.
        if (shown != isCollapsed()) {
            this.optionToggled = !this.optionToggled;
        }
    }

    /** The held slots being booked. */
    public final ArrayList<AdvancedScheduleParcel> getItems() {
        return this.scheduleList;
    }

    /** How many of the held slots failed to book. */
    public final int getBookedCount() {
        return this.failCount;
    }

    /** Books every held bay time of the day with the chosen pass. */
    public final void bookItem(String bookingDate) {
        startBooking("tr_insertbooking", bookingDate);
    }

    /** Books every held lesson time of the day with the lesson pass. */
    public final void bookLesson(String bookingDate, String lessonId) {
        startBooking("tr_insertlessonbooking", bookingDate);
    }

    private void startBooking(String mode, String bookingDate) {
        // isSubmitting stays true until refreshUi clears it. failedItems starts empty again so the
        // result lists only this run's failures.
        this.isSubmitting = true;
        this.failedItems = "";
        this.bookingMode = mode;
        this.bookingDate = bookingDate;
        this.bookingIndex = 0;
        // Only the first held slot is sent here. Each reply sends the next, so one booking request
        // is pending at a time and bookingIndex names the slot it is for.
        if (!this.scheduleList.isEmpty()) {
            sendBooking(mode, this.scheduleList.get(0).getAdvancedIdx(), bookingDate);
        }
    }

    private void sendBooking(String mode, String advanceId, String bookingDate) {
        try {
            UserSession session = UserSession.getInstance(this);
            UserSession builder = new UserSession(0);
            builder.put("mode", mode);
            builder.put("accountid", session.getAccountId());
            builder.put("token", session.getUserToken());
            builder.put("advanceid", advanceId);
            builder.put("itemidx", this.selectedItemId);
            builder.put("bookingdate", bookingDate);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.booking.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(9035, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A request that got no reply: the network notice is shown and the booking can be sent again. */
    @Override
    public final void refreshUi() {
        this.isSubmitting = false;
        runOnUiThread(new BookFinishUpdater(this, 7));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the item shop reloads the passes, whatever the result code, since a pass
        // may have been bought there.
        if (requestCode == this.itemShopRequestCode) {
            requestUsableItems();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            String resultCode = json.getString("resultCode");
            if (requestId == 9034) {
                // A failed list reply leaves the shown passes as they were.
                if (!resultCode.equals("E000")) {
                    return;
                }
                JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
                Gson gson = new Gson();
                // The list is built aside and swapped into itemList only on the UI thread, where
                // the adapter reads it.
                final ArrayList<ShopItemVO> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    // Only passes of the booking's own kind pay for it: itemType 1 a bay, 2 a lesson.
                    if (data.getJSONObject(i).optString("itemType").equals(this.lessonMode ? "2" : "1")) {
                        list.add(gson.fromJson(data.getJSONObject(i).toString(), ShopItemVO.class));
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        itemList.clear();
                        itemList.addAll(list);
                        itemAdapter.notifyDataSetChanged();
                        // A pass listed: its count shows and the no-pass notice goes; none: reset.
                        new BookFinishUpdater(BookFinishActivity.this, list.isEmpty() ? 2 : 1).run();
                    }
                });
            } else if (requestId == 9035) {
                // The reply belongs to the slot at bookingIndex, since the requests go out one
                // after another.
                AdvancedScheduleParcel schedule = this.scheduleList.get(this.bookingIndex);
                if (resultCode.equals("E000")) {
                    this.doneCount++;
                } else {
                    this.failCount++;
                    schedule.markFailed();
                    String time = schedule.getStartTime() + "-" + schedule.getEndTime();
                    this.failedItems = this.failedItems.isEmpty() ? time : this.failedItems + ", " + time;
                }
                this.bookingIndex++;
                // E.g. with three held slots, each of the first two replies sends the next one.
                // After the third, bookingIndex is 3 and update 0 shows the result.
                if (this.bookingIndex < this.scheduleList.size()) {
                    sendBooking(this.bookingMode, this.scheduleList.get(this.bookingIndex).getAdvancedIdx(), this.bookingDate);
                } else {
                    runOnUiThread(new BookFinishUpdater(this, 0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
