/*
 * Bundles many unrelated deferred actions into one Runnable: each instance stores an integer case
 * id and up to three operands, and run() casts those operands to the types its case expects and
 * performs that one action, such as swapping a LiveData observer, delivering an HTTP result,
 * filling a seven-day booking calendar from JSON, or showing and placing a balloon tooltip.
 * Instances share no state with one another; a case reads and changes only the objects it was
 * given, and it reads their fields when run() executes, not when the instance was built. Case 22
 * builds and posts a case 23 instance, which places the balloon arrow after the popup is shown.
 * Every throwable from any case, checked or unchecked, leaves run() unchanged through sneakyThrow.
 */
package tasks;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.ShopBookDayState;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import animation.DisposeAnimation;
import api.ApiClient;
import api.ApiRequest;
import api.PendingSurface;
import analytics.AnalyticsUtil;
import balloon.AlignDirection;
import balloon.ArrowAlign;
import balloon.ArrowSide;
import balloon.BalloonPlacement;
import balloon.BalloonTask;
import balloon.BalloonView;
import balloon.DismissRunnable;
import balloon.SwitchMaps;
import balloon.TooltipBuilder;
import app.binding.book.BookActivityBinding;
import app.binding.book.BookLessonBinding;
import app.binding.book.SlidingPanelBinding;
import app.binding.book.WebPageBinding;
import callback.ResponseCallback;
import camera.CameraSessionHolder;
import capture.CaptureHolder;
import capture.CaptureRegistry;
import completion.CompletionCallback;
import app.dispatch.ListenableTask;
import emoji.FontLoader;
import emoji.FontRequestHolder;
import emoji.Loader;
import emoji.LoaderCallback;
import http.HttpCall;
import http.HttpResponse;
import initializer.EmojiInitializer;
import intent.IntentHandler;
import com.skydoves.balloon.databinding.LayoutBalloonLibrarySkydovesBinding;
import app.academy.ui.ListItemUpdater;
import listener.SurfaceListener;
import log.Logger;
import app.account.UserSession;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import monitor.RequestMonitor;
import network.HeaderKey;
import network.RequestCall;
import request.RequestWrapper;
import surface.CaptureEntries;
import surface.SurfaceHolderOwner;
import surface.SurfaceImpl;
import util.FontProvider;
import util.InitCallback;
import kotlin.math.MathKt;
import views.ViewState;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.core.view.ViewCompat;

/**
 * The three operands are typed Object, so any combination can be stored; correctness depends
 * entirely on the case id matching the order and types the caller supplied.
 */
public final class CalendarUpdateTask implements Runnable {
    /**
     * Case number read by run(). The general constructor takes it as its last argument, and the
     * two typed constructors fix it at 3 and 7. A value with no case of its own is not rejected:
     * it falls to the default branch, which treats the operands as a request monitor, a capture
     * holder and a listenable task.
     */
    public final int $r8$classId;
    /**
     * First operand, whose type depends on the case: for example the ApiClient in case 0, the
     * BookActivity in case 14 and the BalloonView in cases 22 and 23. A wrong type fails only at
     * the cast inside run(), as a ClassCastException.
     */
    public final Object f$0;
    /**
     * Second operand, cast per case: for example a runnable, a request, a Gson JSONArray, a
     * pending surface or the balloon's anchor view.
     */
    public final Object f$1;
    /**
     * Third operand, cast per case: for example a callback, a Gson instance, a second list or the
     * arrow image view.
     */
    public final Object f$2;

    /**
     * Nothing is checked here; the objects are stored as given and cast only when run() executes.
     * The caller must therefore pass them in the order and with the types that the chosen case
     * reads.
     */
    public CalendarUpdateTask(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    /**
     * Fixes the case at 3, so run() gives apiRequest to the request call's handler and then
     * reports success or a runtime failure to responseCallback.
     */
    public CalendarUpdateTask(RequestCall requestCall, ApiRequest apiRequest, ResponseCallback responseCallback) {
        this.$r8$classId = 3;
        Map map = Collections.EMPTY_MAP;
        this.f$0 = requestCall;
        this.f$1 = apiRequest;
        this.f$2 = responseCallback;
    }

    /**
     * Fixes the case at 7, the RequestWrapper version of the same apply-then-report flow as case
     * 3.
     */
    public CalendarUpdateTask(RequestWrapper requestWrapper, ApiRequest apiRequest, ResponseCallback responseCallback) {
        this.$r8$classId = 7;
        Map map = Collections.EMPTY_MAP;
        this.f$0 = requestWrapper;
        this.f$1 = apiRequest;
        this.f$2 = responseCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case runs inside this try, so any throwable, including checked ones such as
        // JSONException from case 14, reaches sneakyThrow and leaves run() as the same object.
        try {
            // The fields are copied into locals once. Each case then casts only the operands it
            // needs and ignores the rest.
            int classId = this.$r8$classId;
            Object third = this.f$2;
            Object second = this.f$1;
            Object first = this.f$0;
            switch (classId) {
                case 0:
                    // Moves forever-observation of the client's LiveData from the observer in
                    // second to the one in third. Removing first leaves third as the replacement
                    // rather than an extra listener, and a null second means nothing was observed
                    // yet. observeForever is not tied to a lifecycle, so third stays registered
                    // until someone removes it. Both LiveData calls assert the main thread, so
                    // this case has to run there.
                    LiveData liveData = (MutableLiveData) ((ApiClient) first).liveData;
                    StateObserver stateObserver = (StateObserver) second;
                    if (stateObserver != null) {
                        liveData.removeObserver(stateObserver);
                    }
                    liveData.observeForever((StateObserver) third);
                    return;
                case 1:
                    // Starts emoji font loading on the executor in third and reports the outcome
                    // to the callback in second.
                    EmojiInitializer emojiInitializer = (EmojiInitializer) first;
                    InitCallback initCallback = (InitCallback) second;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                    emojiInitializer.getClass();
                    try {
                        // A null holder becomes a RuntimeException so that it takes the same catch
                        // path as a failing create: the callback's onFailed is called and the
                        // executor is shut down.
                        FontRequestHolder fontRequestHolder = FontProvider.create(emojiInitializer.context);
                        if (fontRequestHolder != null) {
                            FontLoader fontLoader = (FontLoader) (Loader) fontRequestHolder.loader;
                            // The executor is stored under the loader's lock before load is
                            // called, so the loading work sees it. On success the executor is not
                            // shut down here; it is passed on inside the LoaderCallback.
                            synchronized (fontLoader.lock) {
                                fontLoader.executor = threadPoolExecutor;
                            }
                            ((Loader) fontRequestHolder.loader).load(new LoaderCallback(initCallback, threadPoolExecutor));
                            return;
                        }
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } catch (Throwable error) {
                        // The callback hears about the error before the executor is shut down.
                        // This failure path is the only place this case stops the executor.
                        initCallback.onFailed(error);
                        threadPoolExecutor.shutdown();
                        return;
                    }
                case 2:
                    // Runs exactly one of the two runnables: second when the request call is
                    // connected, third otherwise. The flag is read at run time, not when the
                    // instance was built.
                    if (((RequestCall) first).connected) {
                        ((Runnable) second).run();
                        return;
                    } else {
                        ((Runnable) third).run();
                        return;
                    }
                case 3:
                    ApiRequest apiRequest = (ApiRequest) second;
                    Map map = Collections.EMPTY_MAP;
                    ResponseCallback responseCallback = (ResponseCallback) third;
                    RequestCall requestCall = (RequestCall) first;
                    requestCall.getClass();
                    try {
                        // Success is reported with a null value right after apply returns. Only
                        // RuntimeException is routed to fail; an Error from the handler skips the
                        // callback and leaves run() through the outer catch.
                        requestCall.handler.apply(apiRequest);
                        responseCallback.complete(null);
                    } catch (RuntimeException exception) {
                        responseCallback.fail(exception);
                    }
                    return;
                case 4:
                    ((HttpResponse) first).handleEntry((HeaderKey) second, (Map.Entry) third);
                    return;
                case 5:
                    HttpCall httpCall = (HttpCall) first;
                    // Cancellation is checked when this runs, not when the response arrived. A
                    // call cancelled in between gets onFailure with an IOException whose message
                    // is Canceled, and the response in third is never delivered.
                    boolean canceled = httpCall.job.isCanceled();
                    retrofit2.Callback httpCallback = (retrofit2.Callback) second;
                    if (canceled) {
                        httpCallback.onFailure(httpCall, new IOException("Canceled"));
                        return;
                    } else {
                        httpCallback.onResponse(httpCall, (retrofit2.Response) third);
                        return;
                    }
                case 6:
                    HttpCall httpCall2 = (HttpCall) first;
                    ((retrofit2.Callback) second).onFailure(httpCall2, (Throwable) third);
                    return;
                case 7:
                    ApiRequest apiRequest2 = (ApiRequest) second;
                    Map map2 = Collections.EMPTY_MAP;
                    ResponseCallback responseCallback2 = (ResponseCallback) third;
                    RequestWrapper requestWrapper = (RequestWrapper) first;
                    requestWrapper.getClass();
                    try {
                        // Same flow as case 3 with a RequestWrapper instead of the request call: a
                        // null completion on success, and fail for any RuntimeException the
                        // handler throws.
                        requestWrapper.handler.apply(apiRequest2);
                        responseCallback2.complete(null);
                    } catch (RuntimeException exception2) {
                        responseCallback2.fail(exception2);
                    }
                    return;
                case 8:
                    // Same choice as case 2 but keyed on the wrapper's cached flag: second runs
                    // when cached is true, third otherwise.
                    if (((RequestWrapper) first).cached) {
                        ((Runnable) second).run();
                        return;
                    } else {
                        ((Runnable) third).run();
                        return;
                    }
                case 9:
                    SurfaceImpl surfaceImpl = ((SurfaceHolderOwner) first).surfaceImpl;
                    // The earlier request is cleared before the new one is examined, so at most
                    // one surface request is held at a time.
                    surfaceImpl.clearRequest();
                    // A pending reset consumes this request. The flag is cleared so only one
                    // request is dropped, and the request is released and completed with null
                    // without ever becoming the current request.
                    if (surfaceImpl.resetPending) {
                        surfaceImpl.resetPending = false;
                        PendingSurface pendingSurface = (PendingSurface) second;
                        pendingSurface.release();
                        pendingSurface.completer.complete(null);
                        return;
                    }
                    // Otherwise the request, its transform listener and its size become the
                    // current state. surfaceReady is cleared so drawing waits until a surface
                    // matching the new size exists.
                    surfaceImpl.surfaceRequest = (PendingSurface) second;
                    surfaceImpl.transformListener = (SurfaceListener) third;
                    Size surfaceSize = ((PendingSurface) second).size;
                    surfaceImpl.surfaceSize = surfaceSize;
                    surfaceImpl.surfaceReady = false;
                    // If tryDrawSurface can proceed with the present surface, nothing more is
                    // needed. Otherwise the holder is given the requested fixed size, for example
                    // 1280 by 720 for a 1280x720 request, so that a surface of that size is
                    // created for a later draw.
                    if (surfaceImpl.tryDrawSurface()) {
                        return;
                    }
                    Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceImpl.host.view.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
                    return;
                case 10:
                    Intent intent = (Intent) second;
                    CompletionCallback completionCallback = (CompletionCallback) third;
                    IntentHandler intentHandler = (IntentHandler) first;
                    intentHandler.getClass();
                    // The finally block completes the callback whether handleIntent returns or
                    // throws. A thrown exception still leaves run() afterwards, but only after the
                    // callback has been told.
                    try {
                        intentHandler.handleIntent(intent);
                        return;
                    } finally {
                        completionCallback.complete(null);
                    }
                case 11:
                    ViewGroup viewGroup = (ViewGroup) first;
                    // Both null checks run before any view change, so a null container or null
                    // third operand throws a NullPointerException before the transition of the
                    // view in second is ended.
                    Intrinsics.checkNotNullParameter(viewGroup, "$container");
                    androidx.fragment.app.e_2 fragmentAnimationListener = (androidx.fragment.app.e_2) third;
                    Intrinsics.checkNotNullParameter(fragmentAnimationListener, "this$0");
                    viewGroup.endViewTransition((View) second);
                    fragmentAnimationListener.c.a.c(fragmentAnimationListener);
                    return;
                case 12:
                    androidx.fragment.app.q_2 fragmentTransitionHolder = (androidx.fragment.app.q_2) third;
                    Intrinsics.checkNotNullParameter(fragmentTransitionHolder, "this$0");
                    Fragment fragment = ((androidx.fragment.app.E0_2) first).c;
                    Fragment fragment2 = ((androidx.fragment.app.E0_2) second).c;
                    androidx.fragment.app.x0_2 transitionImpl = androidx.fragment.app.s0_2.a;
                    // Both fragments are null-checked before the branch, so a null fragment throws
                    // even though each branch does nothing with its fragment beyond getClass().
                    Intrinsics.checkNotNullParameter(fragment, "inFragment");
                    Intrinsics.checkNotNullParameter(fragment2, "outFragment");
                    // The enter-transition callback of the popped or the entering fragment was read and
                    // not used; the served fragment library keeps that getter private.
                    if (fragmentTransitionHolder.o) {
                        fragment2.getClass();
                        return;
                    } else {
                        fragment.getClass();
                        return;
                    }
                case 13:
                    AcademyShopListPayActivity academyShopListPayActivity = (AcademyShopListPayActivity) first;
                    // The GoogleMap is held in the field named userSession and must already be
                    // set; checkNotNull throws if it is still null when this runs.
                    GoogleMap userSession = academyShopListPayActivity.userSession;
                    Intrinsics.checkNotNull(userSession);
                    Marker addMarker = userSession.addMarker((MarkerOptions) second);
                    // The listing in third is attached as the marker's tag only when addMarker
                    // returns a marker. A null marker then fails the next check, so the markers
                    // list never receives null.
                    if (addMarker != null) {
                        addMarker.setTag((AcademyShopListVO) third);
                    }
                    Intrinsics.checkNotNull(addMarker);
                    academyShopListPayActivity.markers.add(addMarker);
                    return;
                case 14:
                    BookActivity bookActivity = (BookActivity) first;
                    // Each step below re-reads binding and throws
                    // UninitializedPropertyAccessException if it is unset. With binding set, the
                    // checks never fire.
                    BookActivityBinding bookActivityBinding = bookActivity.binding;
                    if (bookActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All seven day slots are hidden first (8 is View.GONE). The loop then shows
                    // one slot per entry, so a response with three days leaves slots four to seven
                    // hidden.
                    bookActivityBinding.day1Layout.setVisibility(8);
                    BookActivityBinding bookActivityBinding2 = bookActivity.binding;
                    if (bookActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding2.day2Layout.setVisibility(8);
                    BookActivityBinding bookActivityBinding3 = bookActivity.binding;
                    if (bookActivityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding3.day3Layout.setVisibility(8);
                    BookActivityBinding bookActivityBinding4 = bookActivity.binding;
                    if (bookActivityBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding4.day4Layout.setVisibility(8);
                    BookActivityBinding bookActivityBinding5 = bookActivity.binding;
                    if (bookActivityBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding5.day5Layout.setVisibility(8);
                    BookActivityBinding bookActivityBinding6 = bookActivity.binding;
                    if (bookActivityBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding6.day6Layout.setVisibility(8);
                    BookActivityBinding bookActivityBinding7 = bookActivity.binding;
                    if (bookActivityBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bookActivityBinding7.day7Layout.setVisibility(8);
                    JSONArray dayArray = (JSONArray) second;
                    int length = dayArray.length();
                    // Each entry is read as raw JSON for its holidayFlag and parsed by the Gson in
                    // third into a ShopBookDayState. A missing holidayFlag makes getString throw a
                    // JSONException, which leaves run() through sneakyThrow with the earlier days
                    // already added.
                    for (int index = 0; index < length; index++) {
                        String holidayFlag = dayArray.getJSONObject(index).getString("holidayFlag");
                        dayArray.getJSONObject(index);
                        Gson gson = (Gson) third;
                        ShopBookDayState shopBookDayState = (ShopBookDayState) gson.fromJson(dayArray.getJSONObject(index).toString(), ShopBookDayState.class);
                        // dayStates is appended to, not cleared. The index 0 branch reads
                        // dayStates.get(0), which is this response's first day only when the list
                        // started empty.
                        bookActivity.dayStates.add(shopBookDayState);
                        // Only indices 0 to 6 have a slot. An eighth entry or later is still added
                        // to dayStates but gets no slot and no holidayFlags entry, so holidayFlags
                        // lines up with dayStates only for the first seven days.
                        switch (index) {
                            case 0: {
                                // Only the first day becomes the selected day, supplies the start
                                // and end times and the selected date, and decides whether a time
                                // range is loaded or the empty state is shown.
                                bookActivity.selectedDayState = shopBookDayState;
                                bookActivity.startTime = ((ShopBookDayState) bookActivity.dayStates.get(0)).getStarttime();
                                bookActivity.endTime = ((ShopBookDayState) bookActivity.dayStates.get(0)).getEndtime();
                                bookActivity.selectedDate = ((ShopBookDayState) bookActivity.dayStates.get(0)).getDt().getYmd();
                                BookActivityBinding bookActivityBinding8 = bookActivity.binding;
                                if (bookActivityBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding8.day1Layout.setVisibility(0);
                                // An end of 00:00 is stored as 24:00. The next-day branch below
                                // relies on this form and turns 24:00 back into 00:00:00 on the
                                // selected date before adding a day.
                                if (Intrinsics.areEqual(bookActivity.endTime, "00:00")) {
                                    bookActivity.endTime = "24:00";
                                }
                                // A holidayFlag of 1 marks a closed day. The slot gets the holiday
                                // label, 1 is recorded in holidayFlags, and the label is greyed
                                // after the branch below.
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding9 = bookActivity.binding;
                                    if (bookActivityBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding9.day1Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    // An empty closedStart skips the range check. Otherwise the
                                    // first booking date is compared with closedStart and
                                    // closedEnd as plain strings, which orders dates
                                    // chronologically only when all three share one zero-padded,
                                    // year-first format.
                                    if (!Intrinsics.areEqual(bookActivity.closedStart, "")) {
                                        String minDate = bookActivity.closedStart;
                                        String maxDate = bookActivity.closedEnd;
                                        Object firstDate = bookActivity.bookDates.get(0);
                                        Intrinsics.checkNotNullExpressionValue(firstDate, "get(...)");
                                        String selectedDate = (String) firstDate;
                                        // A first booking date before closedStart or after
                                        // closedEnd hides the time selector, the time scroll and
                                        // the date and time rows, shows the empty layout, and
                                        // shows the holiday toast. A date inside the range only
                                        // shows the other toast and leaves the layouts as they
                                        // were.
                                        if (selectedDate.compareTo(minDate) < 0 || selectedDate.compareTo(maxDate) > 0) {
                                            BookActivityBinding bookActivityBinding10 = bookActivity.binding;
                                            if (bookActivityBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            bookActivityBinding10.timeSelectLayout.setVisibility(8);
                                            BookActivityBinding bookActivityBinding11 = bookActivity.binding;
                                            if (bookActivityBinding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            bookActivityBinding11.timeScroll.setVisibility(8);
                                            BookActivityBinding bookActivityBinding12 = bookActivity.binding;
                                            if (bookActivityBinding12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            bookActivityBinding12.dateLayout.setVisibility(8);
                                            BookActivityBinding bookActivityBinding13 = bookActivity.binding;
                                            if (bookActivityBinding13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            bookActivityBinding13.timeLayout.setVisibility(8);
                                            BookActivityBinding bookActivityBinding14 = bookActivity.binding;
                                            if (bookActivityBinding14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            bookActivityBinding14.emptyLayout.setVisibility(0);
                                            Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                                        } else {
                                            Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                        }
                                    } else {
                                        // With no closed range stored, a closed first day always
                                        // hides the pickers and shows the empty layout with the
                                        // holiday toast.
                                        BookActivityBinding bookActivityBinding15 = bookActivity.binding;
                                        if (bookActivityBinding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bookActivityBinding15.timeSelectLayout.setVisibility(8);
                                        BookActivityBinding bookActivityBinding16 = bookActivity.binding;
                                        if (bookActivityBinding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bookActivityBinding16.timeScroll.setVisibility(8);
                                        BookActivityBinding bookActivityBinding17 = bookActivity.binding;
                                        if (bookActivityBinding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bookActivityBinding17.dateLayout.setVisibility(8);
                                        BookActivityBinding bookActivityBinding18 = bookActivity.binding;
                                        if (bookActivityBinding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bookActivityBinding18.timeLayout.setVisibility(8);
                                        BookActivityBinding bookActivityBinding19 = bookActivity.binding;
                                        if (bookActivityBinding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bookActivityBinding19.emptyLayout.setVisibility(0);
                                        Toast.makeText(bookActivity, "휴업일에는 예약이 불가능합니다.", 0).show();
                                    }
                                    BookActivityBinding bookActivityBinding20 = bookActivity.binding;
                                    if (bookActivityBinding20 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The grey colour is applied after either branch above, so
                                    // every closed first day ends with a greyed label.
                                    bookActivityBinding20.day1Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    BookActivityBinding bookActivityBinding21 = bookActivity.binding;
                                    if (bookActivityBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // An open day clears any label left from an earlier run and
                                    // records 0 in holidayFlags.
                                    bookActivityBinding21.day1Text.setText("");
                                    bookActivity.holidayFlags.add("0");
                                    // The bounds are built as date, space, time and seconds. For
                                    // example, a start of 09:00 and an end of 18:00 give
                                    // selectedDate followed by 09:00:00 and by 18:00:00.
                                    String startDateTime = AnalyticsUtil.concat(bookActivity.selectedDate, " ", bookActivity.startTime, ":00");
                                    String endDateTime = AnalyticsUtil.concat(bookActivity.selectedDate, " ", bookActivity.endTime, ":00");
                                    // nextDay 1 moves the end onto the following date. For
                                    // example, a 22:00 to 00:00 day ends at 00:00:00 one day after
                                    // selectedDate, and a 22:00 to 03:00 day ends at 03:00:00 on
                                    // the next date. Parsing needs selectedDate in yyyy-MM-dd
                                    // form, or LocalDateTime.parse throws.
                                    if (Intrinsics.areEqual(((ShopBookDayState) bookActivity.dayStates.get(0)).getNextDay(), "1")) {
                                        if (Intrinsics.areEqual(bookActivity.endTime, "24:00")) {
                                            endDateTime = AnalyticsUtil.concat(bookActivity.selectedDate, " 00:00:00");
                                        }
                                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                        endDateTime = formatter.format(LocalDateTime.parse(endDateTime, formatter).plusDays(1L));
                                    }
                                    // The range check repeats the holiday branch's test:
                                    // loadTimeRange runs when no closed range is set or the first
                                    // booking date lies outside closedStart to closedEnd. A date
                                    // inside the range gets the toast and no time range.
                                    if (!Intrinsics.areEqual(bookActivity.closedStart, "")) {
                                        String minDate2 = bookActivity.closedStart;
                                        String maxDate2 = bookActivity.closedEnd;
                                        Object firstDate2 = bookActivity.bookDates.get(0);
                                        Intrinsics.checkNotNullExpressionValue(firstDate2, "get(...)");
                                        String selectedDate2 = (String) firstDate2;
                                        if (selectedDate2.compareTo(minDate2) < 0 || selectedDate2.compareTo(maxDate2) > 0) {
                                            bookActivity.loadTimeRange(startDateTime, endDateTime);
                                        } else {
                                            Toast.makeText(bookActivity, "선택한 날짜는 예약이 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                                        }
                                    } else {
                                        bookActivity.loadTimeRange(startDateTime, endDateTime);
                                    }
                                }
                                break;
                            }
                            case 1: {
                                // Days two to seven only show their own slot and record 0 or 1 in
                                // holidayFlags. They never touch the selection, the times or the
                                // time range.
                                BookActivityBinding bookActivityBinding8 = bookActivity.binding;
                                if (bookActivityBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding8.day2Layout.setVisibility(0);
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding9 = bookActivity.binding;
                                    if (bookActivityBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding9.day2Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    BookActivityBinding bookActivityBinding10 = bookActivity.binding;
                                    if (bookActivityBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding10.day2Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    bookActivity.holidayFlags.add("0");
                                    BookActivityBinding bookActivityBinding11 = bookActivity.binding;
                                    if (bookActivityBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding11.day2Text.setText("");
                                }
                                break;
                            }
                            case 2: {
                                BookActivityBinding bookActivityBinding12 = bookActivity.binding;
                                if (bookActivityBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding12.day3Layout.setVisibility(0);
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding13 = bookActivity.binding;
                                    if (bookActivityBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding13.day3Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    BookActivityBinding bookActivityBinding14 = bookActivity.binding;
                                    if (bookActivityBinding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding14.day3Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    bookActivity.holidayFlags.add("0");
                                    BookActivityBinding bookActivityBinding15 = bookActivity.binding;
                                    if (bookActivityBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding15.day3Text.setText("");
                                }
                                break;
                            }
                            case 3: {
                                BookActivityBinding bookActivityBinding16 = bookActivity.binding;
                                if (bookActivityBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding16.day4Layout.setVisibility(0);
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding17 = bookActivity.binding;
                                    if (bookActivityBinding17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding17.day4Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    BookActivityBinding bookActivityBinding18 = bookActivity.binding;
                                    if (bookActivityBinding18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding18.day4Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    bookActivity.holidayFlags.add("0");
                                    BookActivityBinding bookActivityBinding19 = bookActivity.binding;
                                    if (bookActivityBinding19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding19.day4Text.setText("");
                                }
                                break;
                            }
                            case 4: {
                                BookActivityBinding bookActivityBinding20 = bookActivity.binding;
                                if (bookActivityBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding20.day5Layout.setVisibility(0);
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding21 = bookActivity.binding;
                                    if (bookActivityBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding21.day5Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    BookActivityBinding bookActivityBinding22 = bookActivity.binding;
                                    if (bookActivityBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding22.day5Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    bookActivity.holidayFlags.add("0");
                                    BookActivityBinding bookActivityBinding23 = bookActivity.binding;
                                    if (bookActivityBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding23.day5Text.setText("");
                                }
                                break;
                            }
                            case 5: {
                                BookActivityBinding bookActivityBinding24 = bookActivity.binding;
                                if (bookActivityBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding24.day6Layout.setVisibility(0);
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding25 = bookActivity.binding;
                                    if (bookActivityBinding25 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding25.day6Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    BookActivityBinding bookActivityBinding26 = bookActivity.binding;
                                    if (bookActivityBinding26 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding26.day6Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    BookActivityBinding bookActivityBinding27 = bookActivity.binding;
                                    if (bookActivityBinding27 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding27.day6Text.setText("");
                                    bookActivity.holidayFlags.add("0");
                                }
                                break;
                            }
                            case 6: {
                                BookActivityBinding bookActivityBinding28 = bookActivity.binding;
                                if (bookActivityBinding28 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bookActivityBinding28.day7Layout.setVisibility(0);
                                if (Intrinsics.areEqual(holidayFlag, "1")) {
                                    BookActivityBinding bookActivityBinding29 = bookActivity.binding;
                                    if (bookActivityBinding29 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding29.day7Text.setText("휴업");
                                    bookActivity.holidayFlags.add("1");
                                    BookActivityBinding bookActivityBinding30 = bookActivity.binding;
                                    if (bookActivityBinding30 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding30.day7Text.setTextColor(Color.parseColor("#999999"));
                                } else {
                                    BookActivityBinding bookActivityBinding31 = bookActivity.binding;
                                    if (bookActivityBinding31 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    bookActivityBinding31.day7Text.setText("");
                                    bookActivity.holidayFlags.add("0");
                                }
                                break;
                            }
                            // Index 7 and above reach this branch: the state is already in
                            // dayStates, but no view or flag changes.
                            default:
                                break;
                        }
                    }
                    return;
                case 15:
                    BookFinishActivity bookFinishActivity = (BookFinishActivity) first;
                    SlidingPanelBinding slidingPanelBinding = bookFinishActivity.binding;
                    if (slidingPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Sets the sliding panel to the collapsed look: info text enabled with a
                    // coloured background, the list hidden (8 is View.GONE), and the dropdown-open
                    // icon shown.
                    slidingPanelBinding.infoText.setEnabled(true);
                    SlidingPanelBinding slidingPanelBinding2 = bookFinishActivity.binding;
                    if (slidingPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    slidingPanelBinding2.infoText.setBackgroundColor(Color.parseColor("#ffe400"));
                    SlidingPanelBinding slidingPanelBinding3 = bookFinishActivity.binding;
                    if (slidingPanelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) slidingPanelBinding3.bookList).setVisibility(8);
                    SlidingPanelBinding slidingPanelBinding4 = bookFinishActivity.binding;
                    if (slidingPanelBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) slidingPanelBinding4.footerLayout).setImageResource(R.drawable.btn_dropdown_open_18);
                    // expanded is toggled rather than set, so running this case twice returns the
                    // flag to its first value, although the views above end up the same both
                    // times.
                    bookFinishActivity.expanded = !bookFinishActivity.expanded;
                    SlidingPanelBinding slidingPanelBinding5 = bookFinishActivity.binding;
                    if (slidingPanelBinding5 != null) {
                        ((TextView) slidingPanelBinding5.extraText).setText(((String) second) + " " + ((ShopItemVO) third).getProductName());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 16:
                    BookLessonBinding bookLessonBinding = ((BookLessonActivity) first).binding;
                    if (bookLessonBinding != null) {
                        // The two shared refs are read when this runs, so values changed after the
                        // instance was posted are the ones shown. String concatenation prints a
                        // null element as null.
                        Object year = ((Ref.ObjectRef) second).element;
                        Object month = ((Ref.ObjectRef) third).element;
                        bookLessonBinding.yearMonth.setText(year + "년 " + month + "월");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 17:
                    BookLessonActivity bookLessonActivity = BookLessonActivity.activeInstance;
                    BookLessonActivity bookLessonActivity2 = (BookLessonActivity) second;
                    ArrayList arrayList = (ArrayList) first;
                    int size = arrayList.size();
                    // One ListItemUpdater per position is queued, mode 0 for the list in first and
                    // mode 1 for the list in third. runOnUiThread runs each at once when already
                    // on the UI thread and otherwise posts them in order. The sizes are read once,
                    // so items added later are not covered.
                    for (int position = 0; position < size; position++) {
                        bookLessonActivity2.runOnUiThread(new ListItemUpdater(bookLessonActivity2, arrayList, position, 0));
                    }
                    ArrayList arrayList2 = (ArrayList) third;
                    int size2 = arrayList2.size();
                    for (int position = 0; position < size2; position++) {
                        bookLessonActivity2.runOnUiThread(new ListItemUpdater(bookLessonActivity2, arrayList2, position, 1));
                    }
                    return;
                case 18:
                    BookLessonActivity bookLessonActivity3 = BookLessonActivity.activeInstance;
                    Ref.IntRef hourOffset = (Ref.IntRef) first;
                    Ref.IntRef hourOffset2 = (Ref.IntRef) second;
                    // Worked values: start 22 and end 2 give 26; start 9 and end 18 stay 18; equal
                    // hours such as 10 and 10 give 34. The result is written back into the shared
                    // ref, so every holder of that ref sees an hour that may exceed 24.
                    int startHour = hourOffset.element;
                    int endHour = hourOffset2.element;
                    // An end hour not after the start hour belongs to the next day.
                    int adjustedHour = startHour < endHour ? endHour : endHour + 24;
                    hourOffset2.element = adjustedHour;
                    BookLessonBinding bookLessonBinding2 = ((BookLessonActivity) third).binding;
                    if (bookLessonBinding2 != null) {
                        // The time scroll is emptied only after the end hour is settled; binding
                        // must already be set, or the property exception is thrown instead.
                        bookLessonBinding2.selectTimeScroll.removeAllViews();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 19:
                    WebPageBinding webPageBinding = ((ItemShopActivity) first).binding;
                    if (webPageBinding != null) {
                        // Fills the link text with the year string, the year suffix, the month
                        // string and the month suffix, in that order.
                        webPageBinding.linkText.setText(AnalyticsUtil.appendAll(new StringBuilder().append((String) second).append("년 "), (String) third, "월"));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 20:
                    // Registers the listener in third together with the executor in second. The
                    // set ignores a repeated listener, but the map put replaces its executor, so
                    // registering again changes which executor is used for that listener.
                    CaptureEntries captureEntries = ((CaptureRegistry) first).entries;
                    HashSet listeners = (HashSet) captureEntries.listeners;
                    CaptureListener captureListener = (CaptureListener) third;
                    listeners.add(captureListener);
                    ((ArrayMap) captureEntries.executors).put(captureListener, (Executor) second);
                    return;
                case 21:
                    ((CameraSessionHolder) first).callback.onSurfacePrepared((CameraCaptureSession) second, (Surface) third);
                    return;
                case 22:
                    // Shows the balloon anchored to the view in second. Nothing happens when
                    // canShow is false. Otherwise it marks the balloon shown, sizes the popup,
                    // styles the arrow, chooses the animations, and finally computes an offset
                    // from the placement in third for showAsDropDown.
                    BalloonView balloonView = (BalloonView) first;
                    Intrinsics.checkNotNullParameter(balloonView, "this$0");
                    View view = (View) second;
                    Intrinsics.checkNotNullParameter(view, "$mainAnchor");
                    BalloonPlacement balloonPlacement = (BalloonPlacement) third;
                    Boolean valueOf = Boolean.valueOf(balloonView.canShow(view));
                    // The boxed value survives only when true, so this is a plain canShow(view)
                    // test.
                    if ((valueOf.booleanValue() ? valueOf : null) != null) {
                        TooltipBuilder tooltipBuilder = balloonView.builder;
                        tooltipBuilder.getClass();
                        // isShowing is set before the popup is actually shown further down, so it
                        // is already true while sizing and styling run.
                        balloonView.isShowing = true;
                        long autoDismissDuration = tooltipBuilder.autoDismissDuration;
                        // -1 means no automatic dismissal. Any other value posts the dismiss
                        // runnable on the lazily created handler; for example, 3000 dismisses the
                        // balloon three seconds after this point.
                        if (autoDismissDuration != -1) {
                            ((Handler) ((Lazy) balloonView.handlerLazy).getValue()).postDelayed((DismissRunnable) ((Lazy) balloonView.dismissLazy).getValue(), autoDismissDuration);
                        }
                        tooltipBuilder.getClass();
                        LayoutBalloonLibrarySkydovesBinding lockerLayoutBinding = balloonView.binding;
                        VectorTextView vectorTextView = (VectorTextView) lockerLayoutBinding.balloonText;
                        RadiusLayout radiusLayout = (RadiusLayout) lockerLayoutBinding.balloonCard;
                        // The content is fitted and the balloon frame measured with unspecified
                        // specs (0, 0) before getBalloonWidth and getBalloonHeight are read for
                        // the popup size.
                        balloonView.fitContent(vectorTextView, radiusLayout);
                        ((FrameLayout) lockerLayoutBinding.balloon).measure(0, 0);
                        PopupWindow popupWindow = balloonView.popupWindow;
                        popupWindow.setWidth(balloonView.getBalloonWidth());
                        popupWindow.setHeight(balloonView.getBalloonHeight());
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        ((VectorTextView) lockerLayoutBinding.balloonText).setLayoutParams(layoutParams);
                        // The arrow is a square with tooltipBuilder.width on each side; its
                        // padding is cleared so the image fills that square.
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(tooltipBuilder.width, tooltipBuilder.width);
                        ImageView imageView = (ImageView) lockerLayoutBinding.balloonArrow;
                        imageView.setLayoutParams(layoutParams2);
                        imageView.setAlpha(tooltipBuilder.arrowAlpha);
                        imageView.setPadding(0, 0, 0, 0);
                        int arrowColor = tooltipBuilder.arrowColor;
                        // Integer.MIN_VALUE marks an unset arrow colour, so the arrow then takes
                        // the balloon's background colour.
                        if (arrowColor != Integer.MIN_VALUE) {
                            imageView.setImageTintList(ColorStateList.valueOf(arrowColor));
                        } else {
                            imageView.setImageTintList(ColorStateList.valueOf(tooltipBuilder.backgroundColor));
                        }
                        imageView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                        // Arrow placement is posted to the card, so it runs after this method has
                        // called showAsDropDown and can use on-screen positions; the posted
                        // instance is case 23 of this class.
                        radiusLayout.post(new CalendarUpdateTask((Object) balloonView, (Object) view, (Object) imageView, 23));
                        balloonView.refreshLayout();
                        PopupWindow popupWindow2 = balloonView.contentWindow;
                        int animationStyle = tooltipBuilder.animationStyle;
                        // When customAnimationStyle is unset (MIN_VALUE), the content window's
                        // style comes from animationType through SwitchMaps: mapped value 1 gives
                        // the fade style, and anything else gives the normal style. When it is
                        // set, the window receives animationStyle.
                        if (tooltipBuilder.customAnimationStyle == Integer.MIN_VALUE) {
                            switch (SwitchMaps.$SwitchMap$balloon$ArrowSide[tooltipBuilder.animationType.ordinal()]) {
                                case 1:
                                    popupWindow2.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                    break;
                                default:
                                    popupWindow2.setAnimationStyle(R.style.Balloon_Normal_Anim);
                                    break;
                            }
                        } else {
                            popupWindow2.setAnimationStyle(animationStyle);
                        }
                        // With no explicit animationStyle, the popup's style follows the ordinal
                        // of animation. Ordinal 3 also makes the content invisible (4 is
                        // View.INVISIBLE) and posts DisposeAnimation with that view and
                        // dismissDuration. An ordinal above 4 throws NoWhenBranchMatchedException.
                        if (animationStyle == Integer.MIN_VALUE) {
                            switch (tooltipBuilder.animation.ordinal()) {
                                case 0:
                                    popupWindow.setAnimationStyle(R.style.Balloon_None_Anim);
                                    break;
                                case 1:
                                    popupWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                                    break;
                                case 2:
                                    popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                    break;
                                case 3:
                                    View contentView = popupWindow.getContentView();
                                    Intrinsics.checkNotNullExpressionValue(contentView, "getContentView(...)");
                                    contentView.setVisibility(4);
                                    contentView.post(new DisposeAnimation(contentView, tooltipBuilder.dismissDuration));
                                    popupWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                                    break;
                                case 4:
                                    popupWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            popupWindow.setAnimationStyle(animationStyle);
                        }
                        // BalloonTask with mode 1 is posted to the content frame, so it runs on a
                        // later pass of the main loop rather than inline here.
                        BalloonTask balloonTask = new BalloonTask(balloonView, 1);
                        ((FrameLayout) lockerLayoutBinding.balloonContent).post(balloonTask);
                        // The offset depends on the placement type and its alignment. Ordinal 1
                        // uses (0, 0), ordinals 0 and 2 compute from halved anchor and balloon
                        // sizes, and any other ordinal throws.
                        int placementOrdinal = balloonPlacement.type.ordinal();
                        int margin = tooltipBuilder.margin;
                        AlignDirection alignDirection = balloonPlacement.align;
                        View anchorView = balloonPlacement.anchor;
                        Pair offset;
                        if (placementOrdinal != 0) {
                            if (placementOrdinal != 1) {
                                if (placementOrdinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Halves are rounded with roundToInt, which rounds .5 upward, so
                                // an anchor 101 px wide gives 51.
                                int halfAnchorWidth = MathKt.roundToInt(anchorView.getMeasuredWidth() * 0.5F);
                                int halfAnchorHeight = MathKt.roundToInt(anchorView.getMeasuredHeight() * 0.5F);
                                int halfBalloonWidth = MathKt.roundToInt(balloonView.getBalloonWidth() * 0.5F);
                                int halfBalloonHeight = MathKt.roundToInt(balloonView.getBalloonHeight() * 0.5F);
                                switch (alignDirection.ordinal()) {
                                    case 0:
                                        offset = new Pair((halfAnchorWidth - balloonView.getBalloonWidth()) * margin, -halfBalloonHeight - halfAnchorHeight);
                                        break;
                                    case 1:
                                        offset = new Pair(halfAnchorWidth * margin, -halfBalloonHeight - halfAnchorHeight);
                                        break;
                                    case 2:
                                        // For example, with an anchor of 100x40, a balloon of
                                        // 60x30 and margin 1, the halves are 50, 20, 30 and 15, so
                                        // this gives x = 20 and y = -(30 + 20) = -50.
                                        offset = new Pair((halfAnchorWidth - halfBalloonWidth) * margin, -(balloonView.getBalloonHeight() + halfAnchorHeight));
                                        break;
                                    case 3:
                                        offset = new Pair((halfAnchorWidth - halfBalloonWidth) * margin, -halfAnchorHeight);
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                offset = new Pair(0, 0);
                            }
                        } else {
                            int halfAnchorWidth = MathKt.roundToInt(anchorView.getMeasuredWidth() * 0.5F);
                            int halfAnchorHeight = MathKt.roundToInt(anchorView.getMeasuredHeight() * 0.5F);
                            int halfBalloonWidth = MathKt.roundToInt(balloonView.getBalloonWidth() * 0.5F);
                            int halfBalloonHeight = MathKt.roundToInt(balloonView.getBalloonHeight() * 0.5F);
                            switch (alignDirection.ordinal()) {
                                case 0:
                                    offset = new Pair(-balloonView.getBalloonWidth() * margin, -(halfBalloonHeight + halfAnchorHeight));
                                    break;
                                case 1:
                                    offset = new Pair(anchorView.getMeasuredWidth() * margin, -(halfBalloonHeight + halfAnchorHeight));
                                    break;
                                case 2:
                                    // With the same sizes (anchor 100x40, balloon 60x30, margin
                                    // 1), this gives x = (50 - 30) * 1 = 20 and y = -(40 + 30) =
                                    // -70, while alignment 3 below gives (20, 0).
                                    int offsetX = (halfAnchorWidth - halfBalloonWidth) * margin;
                                    int balloonHeight = balloonView.getBalloonHeight();
                                    offset = new Pair(offsetX, -(anchorView.getMeasuredHeight() + balloonHeight));
                                    break;
                                case 3:
                                    offset = new Pair((halfAnchorWidth - halfBalloonWidth) * margin, 0);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        // showAsDropDown positions the popup at the anchor's bottom-left corner
                        // plus these offsets, so negative y values move it upward over or above
                        // the anchor.
                        popupWindow.showAsDropDown(view, ((Number) offset.getFirst()).intValue(), ((Number) offset.getSecond()).intValue());
                    }
                    return;
                case 23:
                    // Places the arrow image after the popup is on screen. The anchor in second
                    // and the arrow view in third are the ones case 22 passed when posting this.
                    BalloonView balloonView2 = (BalloonView) first;
                    Intrinsics.checkNotNullParameter(balloonView2, "this$0");
                    View anchor = (View) second;
                    Intrinsics.checkNotNullParameter(anchor, "$anchor");
                    View arrowView = (ImageView) third;
                    TooltipBuilder tooltipBuilder2 = balloonView2.builder;
                    ArrowAlign alignment = tooltipBuilder2.alignment;
                    ArrowAlign alignFixed = ArrowAlign.ALIGN_FIXED;
                    ArrowSide startSide = ArrowSide.START;
                    ArrowSide endSide = ArrowSide.END;
                    // With ALIGN_FIXED the configured side is kept. Otherwise the side may be
                    // changed from measured positions, and the layout is refreshed before the
                    // arrow is placed.
                    if (alignment != alignFixed) {
                        // Flip the arrow when the popup ended up on the other side of the anchor.
                        Rect rect = new Rect();
                        anchor.getGlobalVisibleRect(rect);
                        int[] location = {0, 0};
                        balloonView2.popupWindow.getContentView().getLocationOnScreen(location);
                        ArrowSide arrowSide = tooltipBuilder2.arrowSide;
                        ArrowSide topSide = ArrowSide.TOP;
                        ArrowSide bottomSide = ArrowSide.BOTTOM;
                        // For example, a TOP arrow whose popup content starts at screen y 300
                        // while the anchor's visible bottom is 400 is switched to BOTTOM. The
                        // vertical check runs first, and the horizontal check then reads the
                        // possibly updated side, so a side changed here is not re-tested
                        // horizontally.
                        if (arrowSide == topSide && location[1] < rect.bottom) {
                            tooltipBuilder2.arrowSide = bottomSide;
                        } else if (arrowSide == bottomSide && location[1] > rect.top) {
                            tooltipBuilder2.arrowSide = topSide;
                        }
                        ArrowSide arrowSide2 = tooltipBuilder2.arrowSide;
                        if (arrowSide2 == startSide && location[0] < rect.right) {
                            tooltipBuilder2.arrowSide = endSide;
                        } else if (arrowSide2 == endSide && location[0] > rect.left) {
                            tooltipBuilder2.arrowSide = startSide;
                        }
                        balloonView2.refreshLayout();
                    }
                    LayoutBalloonLibrarySkydovesBinding lockerLayoutBinding2 = balloonView2.binding;
                    View imageView2 = (ImageView) lockerLayoutBinding2.balloonArrow;
                    ArrowSide currentSide = tooltipBuilder2.arrowSide;
                    ArrowSide.Companion.getClass();
                    Intrinsics.checkNotNullParameter(currentSide, "<this>");
                    ArrowSide resolvedSide;
                    // With arrowFlip, ordinal 2 becomes END and ordinal 3 becomes START; every
                    // other side, and every side when the flag is off, stays as it is. The swapped
                    // side is used only for placement and is not written back to the builder.
                    if (tooltipBuilder2.arrowFlip) {
                        int sideOrdinal = currentSide.ordinal();
                        if (sideOrdinal == 2) {
                            resolvedSide = endSide;
                        } else if (sideOrdinal != 3) {
                            resolvedSide = currentSide;
                        } else {
                            resolvedSide = startSide;
                        }
                    } else {
                        resolvedSide = currentSide;
                    }
                    View radiusLayout2 = (RadiusLayout) lockerLayoutBinding2.balloonCard;
                    // Each side rotates the arrow and places it just outside one edge of the card:
                    // ordinal 0 below the bottom edge rotated 180, 1 above the top edge unrotated,
                    // 2 left of the card rotated -90, and 3 right of it rotated 90. The coordinate
                    // along that edge comes from getArrowX or getArrowY for the anchor.
                    switch (resolvedSide.ordinal()) {
                        case 0:
                            imageView2.setRotation(180.0f);
                            imageView2.setX(balloonView2.getArrowX(anchor));
                            imageView2.setY(radiusLayout2.getY() + radiusLayout2.getHeight() - 1);
                            WeakHashMap animatorMap = ViewState.animatorMap;
                            ViewCompat.setElevation(imageView2, 0.0f);
                            imageView2.getX();
                            radiusLayout2.getHeight();
                            tooltipBuilder2.getClass();
                            imageView2.setForeground(null);
                            break;
                        case 1:
                            imageView2.setRotation(0.0f);
                            imageView2.setX(balloonView2.getArrowX(anchor));
                            // For example, with the card at y 20 and an arrow width of 12, the
                            // arrow's y is 20 - 12 + 1 = 9, so the arrow's last row overlaps the
                            // card's top row by one pixel.
                            imageView2.setY(radiusLayout2.getY() - tooltipBuilder2.width + 1);
                            imageView2.getX();
                            tooltipBuilder2.getClass();
                            imageView2.setForeground(null);
                            break;
                        case 2:
                            imageView2.setRotation(-90.0f);
                            imageView2.setX(radiusLayout2.getX() - tooltipBuilder2.width + 1);
                            imageView2.setY(balloonView2.getArrowY(anchor));
                            imageView2.getY();
                            tooltipBuilder2.getClass();
                            imageView2.setForeground(null);
                            break;
                        case 3:
                            imageView2.setRotation(90.0f);
                            imageView2.setX(radiusLayout2.getX() + radiusLayout2.getWidth() - 1);
                            imageView2.setY(balloonView2.getArrowY(anchor));
                            radiusLayout2.getWidth();
                            imageView2.getY();
                            tooltipBuilder2.getClass();
                            imageView2.setForeground(null);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // visible selects VISIBLE (0) or GONE (8) for the arrow view passed in, after
                    // its position and rotation have been set.
                    arrowView.setVisibility(tooltipBuilder2.visible ? 0 : 8);
                    return;
                default:
                    // Every case id without its own branch ends here. It logs the finished holder
                    // with the monitor and removes the task in third from the monitor's list.
                    // List.remove drops only the first equal element, and a task that is absent
                    // leaves the list unchanged.
                    RequestMonitor requestMonitor = (RequestMonitor) first;
                    requestMonitor.getClass();
                    Log.d("RequestMonitor", "RequestListener " + ((CaptureHolder) second) + " done " + requestMonitor);
                    ((List) requestMonitor.listeners).remove((ListenableTask) third);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so writing throw only satisfies Java's reachability
            // rules; the original throwable itself is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONArray) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so no cast happens at run time and the same
        // throwable object is thrown, checked or not, with its stack trace intact.
        throw (T) thrown;
    }
}
