/*
 * Shows one bay reservation and offers its cancellation by filling in the hooks of
 * ReservationDetailActivity. onCreate takes the booking id from openedId and calls requestDetail,
 * which passes mode tr_bookingdetail and that id to sendDetailRequest. showDetail parses the
 * detail data into a MachineBooking and queues two UI tasks. markCancel stores whether cancelling
 * is allowed, and cancelledTask supplies RefreshRunnable variant 12.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.os.Bundle;

import api.ActivityUiTask;
import app.academy.ui.BookDetailClickListener;
import app.academy.ui.BookDetailTextUpdater;
import app.backpress.RefreshRunnable;
import app.binding.book.BookDetailBinding;

import com.evrilin.achievementmissionlogin.R;
import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.academy.vo.MachineBooking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Detail of one bay reservation (shop, date, time, machine, pass used) with its cancellation. */
public final class BookDetailActivity extends ReservationDetailActivity {
    public static int initMarker;
    public static int DEFAULT_FLAG;

    public BookDetailBinding binding;
    public String bookingId = "";
    public String useritemlogidx = "";
    public boolean canCancel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = BookDetailBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        findViewById(R.id.btnBack).setOnClickListener(new BookDetailClickListener(this, 0));
        findViewById(R.id.btnClose).setOnClickListener(new BookDetailClickListener(this, 1));
        // The id is read before requestDetail, which sends it.
        this.bookingId = openedId();
        requestDetail();
    }

    @Override
    public final void requestDetail() {
        sendDetailRequest("tr_bookingdetail", "bookingid", this.bookingId, "https://api.service.example:4466/endpoint");
    }

    @Override
    public final void markCancel(boolean cancel) {
        this.canCancel = cancel;
    }

    @Override
    public final void showDetail(String data) {
        MachineBooking booking = new Gson().fromJson(data, MachineBooking.class);
        // The item detail is boxed in an ObjectRef, the holder that BookDetailTextUpdater
        // receives.
        ObjectRef itemRef = new ObjectRef();
        itemRef.element = booking.getItemDetail();
        runOnUiThread(new ActivityUiTask(this, 25, booking));
        // The updater gets variant 1 when the item type equals "3" and 0 otherwise. areEqual
        // accepts null, so a missing type gives 0.
        runOnUiThread(new BookDetailTextUpdater(this, itemRef, Intrinsics.areEqual(booking.getItemDetail().getItemType(), "3") ? 1 : 0));
    }

    @Override
    public final Runnable cancelledTask() {
        return new RefreshRunnable(this, 12);
    }
}
