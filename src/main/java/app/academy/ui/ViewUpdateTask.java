/*
 * Runs one of many small, unrelated actions, chosen by an integer id, as a single Runnable that
 * can be posted to any executor or handler. The creator passes a target object, an id and a
 * payload. run() switches on the id and casts the target and payload to the types that branch
 * expects, so pairing an id with the wrong objects fails with ClassCastException when the task
 * runs. The branches fill booking, item and payment screens from server value objects, keep camera
 * use-case and capture-listener bookkeeping, hand out lazily provided dependencies, apply thread
 * settings, complete futures, or clear a stored flag. The view branches touch Android views, which
 * the platform requires on the main thread.
 */
package app.academy.ui;

import okhttp3.Request;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Process;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.view.Surface;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.ItemDetailActivity;
import com.evrilin.achievementmissionlogin.academy.LessonDetailActivity;
import com.evrilin.achievementmissionlogin.academy.PayDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.ItemInfo;
import com.evrilin.achievementmissionlogin.academy.vo.LessonBooking;
import com.evrilin.achievementmissionlogin.academy.vo.PaymentVo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Callable;

import api.ApiClient;
import analytics.AnalyticsUtil;
import concurrent.Completer;
import concurrent.ResultFuture;
import core.RequestHandle;
import core.SurfaceResult;
import core.SurfaceResultListener;
import core.UseCaseState;
import app.binding.book.ItemDetailBinding;
import databinding.LessonDetailBinding;
import databinding.PayDetailBinding;
import executor.TaskFuture;
import executor.ThreadConfig;
import futures.FutureChain;
import app.lazy.LazyProvider;
import inject.ProviderSet;
import session.RequestParams;
import app.account.UserSession;
import platform.CameraController;
import platform.CaptureHolder;
import platform.CaptureResultListener;
import platform.HttpResponse;
import platform.NumberFormatHelper;
import platform.SessionHandler;
import inject.Provider;
import inject.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import settings.FlagStore;
import tasks.TaskHolder;
import timing.TimestampCallable;
import tracking.RequestTracker;
import util.AsyncSupport;
import app.util.DateFormatter;
import util.ExecutorProvider;

/**
 * A single class serves every id, so each instance carries only the three fields below, and all
 * behaviour lives in the switch inside run(). Any id outside 0 to 15, including a negative one,
 * falls to the default flag-clearing branch.
 */
public final class ViewUpdateTask implements Runnable {
    /**
     * Selects the branch in run(). It is fixed at construction because the field is final, so one
     * instance always performs the same action each time it runs.
     */
    public final int taskId;
    /**
     * The object the action works on, such as an activity, a camera controller, a provider or a
     * callable. Its real type depends on taskId and is only checked by the cast inside the
     * matching branch.
     */
    public final Object target;
    /**
     * The second input to the action, such as a value object, a completer, a listener result, a
     * runnable or a flag key. As with target, its type is fixed only by the branch that reads it.
     */
    public final Object payload;

    /**
     * The arguments come in the order target, id, payload, which differs from the field order.
     * Swapping the first and third arguments still compiles because both are Object, but the task
     * then fails on its first cast.
     */
    public ViewUpdateTask(Object obj, int i, Object obj2) {
        this.taskId = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fills the lesson booking detail screen from a LessonBooking payload on a
     * LessonDetailActivity target. It also sends a request for the shop's instructor info and, if
     * the user has already asked to cancel and cancelling is allowed, sends the cancel request.
     * Any throwable, including the checked ParseException from the time parsing, is passed out
     * through rethrow.
     */
    private final void bindLessonDetail() {
        try {
            int requestCode = LessonDetailActivity.requestCode;
            LessonBooking lessonBooking = (LessonBooking) this.payload;
            // The booking's item-log index is stored on the activity before anything else so that
            // the cancel request built further down, which reads
            // lessonDetailActivity.userItemLogIdx, sends this booking's value.
            String useritemlogidx = lessonBooking.getUseritemlogidx();
            LessonDetailActivity lessonDetailActivity = (LessonDetailActivity) this.target;
            lessonDetailActivity.userItemLogIdx = useritemlogidx;
            // The start hour and minute strings are joined with a colon, for example "9" and "5"
            // give "9:5", and then parsed back so the two times can be subtracted in milliseconds.
            String startText = AnalyticsUtil.concat(lessonBooking.getStartDt().getHour(), ":",
                    lessonBooking.getStartDt().getMinute());
            // The "kk:mm" pattern takes hours 1 to 24 and fills only the time of day, so both
            // parsed dates fall on the same base day. Only their difference is used, never the
            // absolute value. A string that does not match the pattern throws ParseException.
            Date startDate = new SimpleDateFormat("kk:mm").parse(startText);
            long startTime = startDate.getTime();
            String endText = AnalyticsUtil.concat(lessonBooking.getEndDt().getHour(), ":",
                    lessonBooking.getEndDt().getMinute());
            Date endDate = new SimpleDateFormat("kk:mm").parse(endText);
            // Worked example: start 23:00 and end 01:00 give an end value below the start, so a
            // day of 86400000 ms is added, leaving 7200000 ms, which is 120 minutes. Because the
            // test is less-or-equal, equal start and end times give 1440 minutes, not zero.
            long endTime = endDate.getTime();
            // 소요 시간 (an end at or before the start is shifted by one day)
            long duration = ((endTime <= startTime ? endTime + 86400000 : endTime)
                    - startTime) / 1000 / 60;
            // binding is a lateinit Kotlin property, so it is read and null-checked again before
            // every use. A null value makes throwUninitializedPropertyAccessException throw
            // UninitializedPropertyAccessException naming "binding". The following throw null is
            // never reached and only ends the branch for flow analysis. The same pattern repeats
            // throughout this class.
            LessonDetailBinding binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.shopNameText.setText(lessonBooking.getShopName());
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dateText.setText(DateFormatter.formatDate(lessonBooking.getStartDt().getDate()));
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The item's lesson length is shown with the suffix meaning "minutes (1 session)", so
            // a lesson time of "50" reads as 50 minutes per session.
            binding.lessonTimeText.setText(AnalyticsUtil.concat(lessonBooking.getItemdetail().getLessonTime(), "분 (1회)"));
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label and unit texts are set here in code rather than left to the layout, so
            // this screen always shows the lesson-time wording whatever the layout defines.
            binding.lessonTimeLabel.setText("레슨 시간");
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTimeUnit.setText("분(1회)");

            // Shop index and instructor id from the booking are the only inputs to the
            // instructor-info request below. A null value is passed into the parameters as it is.
            String shopIdx = lessonBooking.getShopIdx();
            String employeeId = lessonBooking.getEmployeeId();
            // Builds and posts the instructor-info request. Any exception while building or
            // sending it is printed and swallowed, so the rest of the screen is still filled in
            // even if the request could not be made.
            try {
                UserSession userSession = new UserSession(0);
                // The "mode" parameter names the server operation. Here it asks for the lesson
                // shop's instructor info, and the other parameters select which shop and
                // instructor.
                userSession.put("mode", "tr_lessonshopproinfo");
                userSession.put("shopidx", shopIdx);
                userSession.put("employeeid", employeeId);
                RequestParams params = userSession.build();
                // Every request in this class is posted to the same API endpoint. The operation is
                // chosen only by the "mode" parameter in the form body, not by the URL path.
                Request.Builder httpRequestBuilder = new Request.Builder();
                httpRequestBuilder.url("https://api.range-service.example:4466/range");
                httpRequestBuilder.post(params);
                Request request = httpRequestBuilder.build();
                ApiClient apiClient = lessonDetailActivity.apiClient;
                // Kotlin's checkNotNull throws NullPointerException when the activity has no
                // client. Inside this try block that exception is only printed, so no request is
                // sent and no error reaches the user.
                Intrinsics.checkNotNull(apiClient);
                // 9025 is passed as the request code together with the request. The cancel request
                // below uses 9013, so the two calls are told apart by this number and not by their
                // URLs.
                apiClient.request(9025, request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String startHour = lessonBooking.getStartDt().getHour();
            String startMinute = lessonBooking.getStartDt().getMinute();
            String endHour = lessonBooking.getEndDt().getHour();
            String endMinute = lessonBooking.getEndDt().getMinute();
            // For a 09:00 to 10:30 booking the builder holds "09:00 - 10:30 (", and
            // AnalyticsUtil.finish is given that builder, the duration of 90 computed above and
            // the closing "분)". The hour and minute strings are used exactly as the booking
            // returns them, with no padding added.
            String format = AnalyticsUtil.finish(
                    new StringBuilder().append(startHour).append(":").append(startMinute).append(" - ").append(endHour)
                            .append(":").append(endMinute).append(" ("),
                    duration, "분)");
            binding.timeRangeText.setText(format);

            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE. The usage row and its label are removed from the layout entirely,
            // not just hidden, because a lesson booking has no usage figures to show.
            binding.usageRow.setVisibility(8);
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.usageLabel.setVisibility(8);

            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.itemNameLabel.setText("레슨권 명");
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The lesson ticket's name comes from the nested item detail rather than from the
            // booking itself, so a null item detail throws NullPointerException here.
            String detailTitle = lessonBooking.getItemdetail().getItemName();
            binding.itemNameText.setText(detailTitle);

            Integer.parseInt(lessonBooking.getItemdetail().getTotalCount());
            Integer.parseInt(lessonBooking.getItemdetail().getUsedCount());
            Integer.parseInt(lessonBooking.getItemdetail().getTotalCount());

            // Shows remaining over total sessions. A remaining count of "3" and a total of "10"
            // give "3회 남음/10회", meaning 3 left out of 10.
            String format2 = AnalyticsUtil.concat(
                    lessonBooking.getItemdetail().getRemainCount(),
                    "회 남음/",
                    lessonBooking.getItemdetail().getTotalCount(),
                    "회");
            // Only the exact state string "done" shows the status badge, which reads "use
            // completed". For any other state the badge keeps whatever visibility the layout gave
            // it.
            if (Intrinsics.areEqual(lessonBooking.getState(), "done")) {
                binding = lessonDetailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE.
                binding.statusText.setVisibility(0);
                binding = lessonDetailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.statusText.setText("이용 완료");
            }
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.remainCountText.setText(format2);
            binding = lessonDetailActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The remaining-time text is cleared to an empty string, so a lesson booking never
            // shows time left on this screen.
            binding.remainTimeText.setText("");
            // The lesson flag decides the cancel controls. "Y" is a live booking that may be
            // cancellable and "D" is a cancelled booking. With any other value, neither the cancel
            // button nor the status text is touched by this block.
            if (Intrinsics.areEqual(lessonBooking.getLessonFlag(), "Y")) {
                // A cancel flag of exactly "1" allows cancelling. Any other value takes the else
                // branch, which hides the button.
                if (Intrinsics.areEqual(lessonBooking.getCancelflag(), "1")) {
                    binding = lessonDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.cancelButton.setVisibility(0);
                    binding = lessonDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The click listener gets the activity and the id 2. What the tap does is
                    // decided by that listener, not here.
                    binding.cancelButton.setOnClickListener(new LessonDetailClickListener(lessonDetailActivity, 2));
                    // cancelRequested is read from the activity at the moment this task runs. If
                    // it is already true, the cancel request is sent right away instead of waiting
                    // for a tap.
                    if (lessonDetailActivity.cancelRequested) {
                        UserSession userSession2 = UserSession.getInstance(lessonDetailActivity);
                        // The name sent with the cancel request is the nickname when it is present
                        // and non-empty, and otherwise the account name. A nickname of "" counts
                        // as missing.
                        String userName = (userSession2.getUserNickname() != null && !userSession2.getUserNickname().equals(""))
                                ? userSession2.getUserNickname() : userSession2.getUserAccountNm();
                        // Any failure while building the cancel request, including the not-null
                        // checks below, is printed and swallowed, so no cancel is sent and the
                        // user sees no message from this code.
                        try {
                            UserSession userSession3 = new UserSession(0);
                            userSession3.put("mode", "tr_lessoncancelbooking");
                            userSession3.put("lessonid", lessonDetailActivity.lessonId);
                            String userId = userSession2.getUserId();
                            // checkNotNullExpressionValue throws NullPointerException with the
                            // quoted text when the stored user id is null. The same applies to the
                            // social key, the token and the phone number below, and any of them
                            // aborts this request.
                            Intrinsics.checkNotNullExpressionValue(userId, "readUserId(...)");
                            userSession3.put("id", userId);
                            String kakaoId = userSession2.getKakaoId();
                            Intrinsics.checkNotNullExpressionValue(kakaoId, "readKakaoId(...)");
                            userSession3.put("kakaokeyid", kakaoId);
                            String userToken = userSession2.getUserToken();
                            Intrinsics.checkNotNullExpressionValue(userToken, "readUserToken(...)");
                            userSession3.put("token", userToken);
                            // This is the item-log index stored on the activity at the start of
                            // this method, so the cancel is tied to the booking this task was
                            // given.
                            userSession3.put("useritemlogidx", lessonDetailActivity.userItemLogIdx);
                            userSession3.put("name", userName);
                            String userHp = userSession2.getUserAccountHp();
                            Intrinsics.checkNotNullExpressionValue(userHp, "readUserAccountHp(...)");
                            userSession3.put("hp", userHp);
                            RequestParams params2 = userSession3.build();
                            Request.Builder httpRequestBuilder2 = new Request.Builder();
                            httpRequestBuilder2.url("https://api.range-service.example:4466/range");
                            httpRequestBuilder2.post(params2);
                            Request request2 = httpRequestBuilder2.build();
                            ApiClient apiClient2 = lessonDetailActivity.apiClient;
                            Intrinsics.checkNotNull(apiClient2);
                            // The cancel request uses code 9013, different from the 9025 used for
                            // the instructor-info request, on the same client and endpoint.
                            apiClient2.request(9013, request2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // When cancelling is not allowed but the user already asked for it, a short
                    // toast is shown (duration 0 is Toast.LENGTH_SHORT). The message says the
                    // booking cannot be cancelled and asks the user to contact the shop. No
                    // request is sent.
                    if (lessonDetailActivity.cancelRequested) {
                        Toast.makeText(lessonDetailActivity, "레슨 예약 취소가 불가합니다.\n매장 문의 부탁 드립니다.", 0).show();
                    }
                    binding = lessonDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.cancelButton.setVisibility(8);
                }
            } else if (Intrinsics.areEqual(lessonBooking.getLessonFlag(), "D")) {
                binding = lessonDetailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.statusText.setVisibility(0);
                binding = lessonDetailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.statusText.setText("예약 취소");
                binding = lessonDetailActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cancelButton.setVisibility(8);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Marks one camera use case, named by the string payload, as inactive and then asks the
     * controller to rebuild its capture session. The id is logged before anything else.
     */
    private final void deactivateUseCase() {
        CameraController cameraController = (CameraController) this.target;
        String str = (String) this.payload;
        cameraController.debugLog("Use case " + str + " INACTIVE", null);
        // The tracker's attachments are read as a LinkedHashMap from use-case id to state, which
        // keeps ids in insertion order. An unknown id leaves the map as it is.
        LinkedHashMap linkedHashMap = (LinkedHashMap) cameraController.useCaseTracker.attachments;
        if (linkedHashMap.containsKey(str)) {
            UseCaseState useCaseState = (UseCaseState) linkedHashMap.get(str);
            // A use case is kept in the map while it is still attached, even though it is now
            // inactive. Only an entry that is both inactive and detached is removed.
            useCaseState.active = false;
            if (!useCaseState.attached) {
                linkedHashMap.remove(str);
            }
        }
        // The session update runs on every call, including when the id was not found in the map.
        cameraController.updateCaptureSession();
    }

    /**
     * Sets the provider that a lazy holder will delegate to, and passes it to the consumers that
     * were waiting for it. It may succeed only once per holder.
     */
    private final void provideOnce() {
        LazyProvider lazyProvider = (LazyProvider) this.target;
        Provider provider = (Provider) this.payload;
        // UNSET is the marker for a holder that has not been given a provider yet. Any other
        // delegate means provide already ran, so a second call throws IllegalStateException before
        // any state changes.
        if (lazyProvider.delegate != LazyProvider.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Consumer handler;
        // Taking the pending consumers, clearing them and setting the delegate happen under the
        // holder's monitor, so other code synchronizing on the holder sees either the old state or
        // the new state, never a mix.
        synchronized (lazyProvider) {
            handler = lazyProvider.consumers;
            lazyProvider.consumers = null;
            lazyProvider.delegate = provider;
        }
        // The consumers are called after the lock is released, so their code runs without the
        // holder's monitor held.
        handler.accept(provider);
    }

    /**
     * Adds a provider to a set of injected values. While the set's values collection is still
     * null, the provider is queued in pending. Once values exists, provider.get() is called at
     * once and its result is added.
     */
    private final void addPending() {
        ProviderSet providerSet = (ProviderSet) this.target;
        Provider provider = (Provider) this.payload;
        // The null check and the add happen under the set's monitor, so a provider cannot be
        // queued just after the set has switched from pending to values.
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pending.add(provider);
            } else {
                providerSet.values.add(provider.get());
            }
        }
    }

    /**
     * Runs the payload Runnable on the current thread after applying the thread settings from the
     * ThreadConfig target. Both settings stay in effect on that thread after this method returns.
     */
    private final void runWithThreadPolicy() {
        ThreadConfig threadConfig = (ThreadConfig) this.target;
        // Process.setThreadPriority with a priority only affects the calling thread, so this must
        // run on the thread that will execute the payload. That holds here because the payload
        // runs directly below.
        Process.setThreadPriority(threadConfig.priority);
        StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
        // A null policy leaves the thread's current StrictMode policy unchanged.
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        ((Runnable) this.payload).run();
    }

    /**
     * Runs the Callable target on the current thread and records its outcome in the future held by
     * the TaskHolder payload.
     */
    private final void runCallable() {
        Callable callable = (Callable) this.target;
        ResultFuture resultFuture = (TaskFuture) ((TaskHolder) this.payload).future;
        // A normal return is stored as the result and any Exception is stored as the failure.
        // Errors are not caught here and propagate to whoever runs this task.
        try {
            resultFuture.setResult(callable.call());
        } catch (Exception e) {
            resultFuture.setException(e);
        }
    }

    /**
     * Reads the id, payload and target once into locals and dispatches. Every branch, including
     * the helper methods, runs inside one catch-all that rethrows without wrapping, so exceptions
     * reach the caller with their original type.
     */
    @Override  // java.lang.Runnable
    public final void run() {
        try {
            int i = this.taskId;
            Object obj = this.payload;
            Object obj2 = this.target;
            switch (i) {
                // Id 0 shows an instructor profile on the item detail screen. It makes the
                // instructor section visible, sets the name, loads the photo and writes the
                // introduction lines.
                case 0: {
                    ItemDetailActivity itemDetailActivity = (ItemDetailActivity) obj2;
                    ItemDetailBinding binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.employeeLayout.setVisibility(0);
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EmployeeProfile employeeProfile = (EmployeeProfile) obj;
                    // String.valueOf turns a null instructor name into the text "null" instead of
                    // throwing.
                    binding.employeeNameText.setText(String.valueOf(employeeProfile.getEmployeeNm()));
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop();
                    requestOptions.circleCrop();
                    // Glide loads the profile URL with the RESOURCE disk strategy, so the
                    // transformed image is what gets cached on disk. The centre crop and circle
                    // crop set on the options shape the photo as a round thumbnail.
                    RequestBuilder requestBuilder = Glide.with(itemDetailActivity).load(employeeProfile.getProfileUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(requestOptions);
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The load is started by into(), which targets the image view from the current
                    // binding. The request is tied to the activity through Glide.with.
                    requestBuilder.into(binding.employeeImage);
                    // Each introduction entry becomes a bullet line followed by a blank line. Two
                    // entries "A" and "B" give "・A\n\n・B\n\n". An empty list shows a single bullet
                    // line saying no introduction has been registered.
                    if (employeeProfile.getProfileInfo().size() > 0) {
                        String str = "";
                        int size = employeeProfile.getProfileInfo().size();
                        for (int index = 0; index < size; index++)
                            str = str + "・" + employeeProfile.getProfileInfo().get(index) + "\n\n";
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.employeeIntroText.setText(str);
                    } else {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.employeeIntroText.setText("・등록된 소개 글이 없습니다.\n\n");
                    }
                    break;
                }
                // Id 1 fills the whole item detail screen from the ItemInfo held in a Kotlin
                // ObjectRef payload. It fills the common fields, then the remaining amount and any
                // pause, then the type-specific labels and action button, and finally the notice
                // text. Later steps overwrite texts set by earlier ones, so the order of the
                // blocks matters.
                case 1: {
                    ItemDetailActivity itemDetailActivity = (ItemDetailActivity) obj2;
                    ItemDetailBinding binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The ItemInfo is read through refHolder.element each time instead of being
                    // copied to a local, so any code that replaces the element before this task
                    // runs decides what is shown.
                    ObjectRef refHolder = (ObjectRef) obj;
                    String title = ((ItemInfo) refHolder.element).getTitle();
                    binding.titleText.setText(title);
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the first ten characters of the registration date are formatted. A
                    // value shorter than ten characters throws StringIndexOutOfBoundsException,
                    // which ends the whole screen update.
                    binding.purchaseDateText.setText(DateFormatter.formatDay(((ItemInfo) refHolder.element).getRegDate().substring(0, 10)));
                    // The start date is stored on the activity, where other code in the activity
                    // can read it.
                    itemDetailActivity.startDate = ((ItemInfo) refHolder.element).getStartDate().getDate();

                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.validPeriodText.setText(String.valueOf(DateFormatter
                            .formatPeriod(((ItemInfo) refHolder.element).getStartDate().getDate(), ((ItemInfo) refHolder.element).getEndDate().getDate())));
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.itemNameText.setText(((ItemInfo) refHolder.element).getItemName());
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The item price and the total price both show the same formatted price with
                    // the won suffix, so the total here never includes any extra charges.
                    binding.priceText.setText(DateFormatter.formatPrice(((ItemInfo) refHolder.element).getPrice()) + "원");
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.totalPriceText.setText(DateFormatter.formatPrice(((ItemInfo) refHolder.element).getPrice()) + "원");

                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The unit text colour and the action button text are reset to their default
                    // dark colour and "confirm" before the branches below. Any branch that does
                    // not override them keeps these defaults.
                    binding.remainUnitText.setTextColor(Color.parseColor("#1e1e1e"));
                    binding = itemDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setText("확인");
                    // Payment rows are removed when there is no payment record ("-1") or when the
                    // payment was not made through the app. Only an in-app payment with a real
                    // index keeps them.
                    if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getPayIdx(), "-1")
                            || !Intrinsics.areEqual(((ItemInfo) refHolder.element).getPayChannel(), "APP")) {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paymentRow.setVisibility(8);
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paymentDivider.setVisibility(8);
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paymentDetailRow.setVisibility(8);
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paymentDetailDivider.setVisibility(8);
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.paymentLayout.setVisibility(8);
                    }
                    // The payment index and shop index are stored on the activity for use by code
                    // in the activity after the screen is filled.
                    itemDetailActivity.payIdx = ((ItemInfo) refHolder.element).getPayIdx();
                    itemDetailActivity.shopIdx = ((ItemInfo) refHolder.element).getShopIdx();
                    // The remaining-state string "0" means used up. It shows "use completed" in
                    // grey and removes the number, and this check is tested before the cancel
                    // count.
                    if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getRemainState(), "0")) {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remainUnitText.setText("이용 완료");
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remainUnitText.setTextColor(Color.parseColor("#B2BECA"));
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remainValueText.setVisibility(8);
                    } else if (((ItemInfo) refHolder.element).getCancelCount().compareTo("1") >= 0) {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remainUnitText.setText("결제 취소");
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remainUnitText.setTextColor(Color.parseColor("#B2BECA"));
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.remainValueText.setVisibility(8);
                    } else {
                        // For item kind "1", the usage type picks the unit. Type "3" shows the
                        // remaining count in sessions, type "2" shows total minus used in minutes,
                        // and any other type shows remaining days. All other kinds show total
                        // minus used as a session count.
                        if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "1")) {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.remainUnitText.setTextColor(Color.parseColor("#1e1e1e"));
                            if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "3")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainValueText.setText(((ItemInfo) refHolder.element).getRemainCount());
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainUnitText.setText("회 남음");
                            } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "2")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Total and used are parsed as ints here. Totals of 600 and 150
                                // show 450 minutes left, and a non-numeric value throws
                                // NumberFormatException, which ends the screen update.
                                binding.remainValueText.setText(String.valueOf(Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) -
                                        Integer.parseInt(((ItemInfo) refHolder.element).getUsedCount())));
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainUnitText.setText("분 남음");
                            } else {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainValueText.setText(((ItemInfo) refHolder.element).getRemainDays());
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainUnitText.setText("일 남음");
                            }
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.remainValueText.setVisibility(0);
                        } else {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.remainValueText.setText(String.valueOf(Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) -
                                    Integer.parseInt(((ItemInfo) refHolder.element).getUsedCount())));
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.remainUnitText.setText("회 남음");
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.remainValueText.setVisibility(0);
                        }
                        // The pause section is shown only when the pause flag is exactly "Y". Its
                        // button gets ItemDetailClickListener id 2.
                        if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getPauseInfo().getPauseFlag(), "Y")) {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.pauseLayout.setVisibility(0);
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.pauseButton.setVisibility(0);
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.pauseButton.setOnClickListener(new ItemDetailClickListener(itemDetailActivity, 2));
                            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and
                            // MILLISECOND, so todayMillis is the start of today in the default
                            // time zone.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            long todayMillis = calendar.getTime().getTime();
                            // The pause start date is parsed with the yyyy-MM-dd pattern, which
                            // gives midnight of that day. The gap to today's midnight is then
                            // counted in whole days.
                            long untilPause = new SimpleDateFormat("yyyy-MM-dd")
                                    .parse(((ItemInfo) refHolder.element).getPauseInfo().getStartDate()).getTime() - todayMillis;
                            long dayMillis = 86400000;
                            // Integer division truncates, so a pause starting three days ahead
                            // gives 259200000 / 86400000 = 3 and shows "3" with the text meaning
                            // "days until pause". A start date already in the past gives a
                            // negative count and also takes the else branch.
                            int daysUntilPause = (int) (untilPause / dayMillis);
                            // A pause starting today shows the paused state in red with an empty
                            // number. It also disables the action button and recolours it, so the
                            // item cannot be used from this screen on that day.
                            if (daysUntilPause == 0) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainValueText.setText("");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainUnitText.setText("일시정지");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainUnitText.setTextColor(Color.parseColor("#E73723"));
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.actionButton.setEnabled(false);
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.actionButton
                                        .setBackgroundColor(itemDetailActivity.getResources().getColor(R.color.main_home_swing_line, null));
                            } else {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainValueText.setText(String.valueOf(daysUntilPause));
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.remainUnitText.setText("일 후 일시정지");
                            }
                            String pauseStart = ((ItemInfo) refHolder.element).getPauseInfo().getStartDate();
                            String pauseEnd = ((ItemInfo) refHolder.element).getPauseInfo().getEndDate();
                            // Only the first ten characters of the pause start are parsed, while
                            // the end string is passed whole. DateFormat.parse(String) reads from
                            // the beginning and ignores any text after the date.
                            String pauseStartDay = pauseStart.substring(0, 10);
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA);
                            long pauseSpan = (format.parse(pauseEnd).getTime() - format.parse(pauseStartDay).getTime()) / dayMillis;
                            int pauseDays;
                            // A negative span, from an end before the start, is clamped to 0. With
                            // the increment below, a pause from day 1 to day 5 gives span 4 and
                            // shows 5 days, and a one-day pause shows 1.
                            if (pauseSpan <= 0L) {
                                pauseDays = 0;
                            } else {
                                pauseDays = (int) pauseSpan;
                            }
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // the pause period counts both its first and its last day
                            pauseDays++;
                            binding.pausePeriodLabel.setText(NumberFormatHelper.wrapNumber(pauseDays, "정지 기간 (", "일)"));
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The full pause start and end strings go to the period formatter,
                            // unlike the trimmed start used in the day count above.
                            binding.pausePeriodText.setText(String.valueOf(
                                    DateFormatter.formatPeriod(((ItemInfo) refHolder.element).getPauseInfo().getStartDate(),
                                            ((ItemInfo) refHolder.element).getPauseInfo().getEndDate())));
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.pauseDateText.setText(String.valueOf(
                                    DateFormatter.formatDate(((ItemInfo) refHolder.element).getPauseInfo().getRequestDate())));
                        }
                    }
                    // Only kinds "1" and "2" get usage figures, type labels and an action button.
                    // Any other kind keeps the defaults set earlier, including the "confirm"
                    // button text and its current visibility.
                    if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "1") ||
                            Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "2")) {
                        // Remaining minutes are total minus used. With total 150 and used 30 they
                        // are 120, remainRest is 0 and totalRest is 30.
                        int remainMinutes = Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) -
                                Integer.parseInt(((ItemInfo) refHolder.element).getUsedCount());
                        int remainRest = remainMinutes % 60;
                        int totalRest = Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) % 60;
                        // The hour and minute breakdown is used only for kind "1" that is not
                        // usage type "3". Kind "2", and kind "1" with type "3", show a session
                        // count in the detail text instead.
                        if (!Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "3") &&
                                Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "1")) {
                            String remainText;
                            // Worked example: 120 remaining gives "120분(2시간) 남음" (120 minutes, 2
                            // hours, left). 135 gives "135분(2시간15분) 남음", and 45 gives just "45분
                            // 남음" with no hour part.
                            if (remainMinutes >= 60) {
                                if (remainRest == 0) {
                                    remainText = remainMinutes + "분(" + (remainMinutes / 60) + "시간) 남음";
                                } else {
                                    remainText = remainMinutes + "분(" + (remainMinutes / 60) + "시간" + remainRest + "분) 남음";
                                }
                            } else {
                                remainText = remainMinutes + "분 남음";
                            }
                            String totalText;
                            // The total uses the same rule and starts with a slash so it can be
                            // joined after the remaining text. A total of 150 gives "/150분(2시간"
                            // with 30 and "분)" passed to finish, and 150 with 120 remaining reads
                            // as 120 minutes out of 150.
                            if (Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) >= 60) {
                                if (totalRest == 0) {
                                    totalText = "/" + ((ItemInfo) refHolder.element).getTotalCount() + "분(" +
                                            (Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) / 60) + "시간)";
                                } else {
                                    String totalCount = ((ItemInfo) refHolder.element).getTotalCount();
                                    int totalHours = Integer.parseInt(((ItemInfo) refHolder.element).getTotalCount()) / 60;
                                    totalText = AnalyticsUtil.finish(new StringBuilder("/").append(totalCount)
                                            .append("분(").append(totalHours).append("시간"), totalRest, "분)");
                                }
                            } else {
                                totalText = AnalyticsUtil.concat("/", ((ItemInfo) refHolder.element).getTotalCount(), "분");
                            }
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.usageText.setText(AnalyticsUtil.concat(remainText, totalText));
                        } else {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The remaining count is parsed and reprinted, so "03" shows as 3. A
                            // non-numeric count throws NumberFormatException.
                            binding.usageDetailText.setText(Integer.parseInt(((ItemInfo) refHolder.element).getRemainCount()) +
                                    "회 남음/" + ((ItemInfo) refHolder.element).getTotalCount() + "회");
                        }
                        // A package flag of exactly "1" on the activity selects the package
                        // wording. The package and non-package blocks set the same views with the
                        // same logic, and differ only in the label prefix.
                        if (Intrinsics.areEqual(itemDetailActivity.packageFlag, "1")) {
                            if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "1")) {
                                // Usage types "1", "2" and "3" map to regular, time-based and
                                // daily passes, each with its own usage label. Any other type
                                // leaves the type and usage labels as the layout set them.
                                if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "1")) {
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.itemTypeText.setText("패키지-정기 이용권");
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.usageLabel.setText("하루 이용 가능 시간");
                                } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "2")) {
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.itemTypeText.setText("패키지-시간제 이용권");
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.usageLabel.setText("총 이용 가능 시간");
                                } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "3")) {
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.itemTypeText.setText("패키지-일일 이용권");
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.usageLabel.setText("이용 가능 횟수");
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.usageDetailRow.setVisibility(0);
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.usageDetailText.setVisibility(0);
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // For a daily pass the main usage text shows the remaining and
                                    // total sessions, and the detail row below shows the lesson
                                    // length. This overwrites the count that was written into the
                                    // detail text above.
                                    binding.usageText.setText(Integer.parseInt(((ItemInfo) refHolder.element).getRemainCount()) +
                                            "회 남음/" + ((ItemInfo) refHolder.element).getTotalCount() + "회");
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.usageDetailText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getLessonTime(), "분"));
                                }
                                // The allowed time window row is shown unless both start and end
                                // are exactly "00:00". A window from "00:00" to "18:00" is still
                                // shown.
                                if (!Intrinsics.areEqual(((ItemInfo) refHolder.element).getStartTime(), "00:00")
                                        || !Intrinsics.areEqual(((ItemInfo) refHolder.element).getEndTime(), "00:00")) {
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.timeRangeRow.setVisibility(0);
                                    binding = itemDetailActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.timeRangeText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getStartTime(),
                                            " ~ ", ((ItemInfo) refHolder.element).getEndTime()));
                                }
                            } else {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Kind "2" under the package flag is a lesson ticket. It stores
                                // the instructor id on the activity and asks the activity to load
                                // the instructor profile when that id is non-null and non-empty.
                                binding.itemTypeText.setText("패키지-레슨권");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageLabel.setText("레슨 시간");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageDetailRow.setVisibility(0);
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageDetailText.setVisibility(0);
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageDetailLabel.setText("레슨 가능 횟수");
                                itemDetailActivity.employeeId = ((ItemInfo) refHolder.element).getEmployeeId();
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getLessonTime(), "분 (1회)"));
                                if (((ItemInfo) refHolder.element).getEmployeeId() != null
                                        && !Intrinsics.areEqual(((ItemInfo) refHolder.element).getEmployeeId(), "")) {
                                    // loadEmployeeProfile is only started here. The profile itself
                                    // is filled in later by whatever that activity method does
                                    // with its result.
                                    itemDetailActivity.loadEmployeeProfile();
                                }
                            }
                        } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "1")) {
                            // The non-package pass wording mirrors the package branch above
                            // without the "package" prefix, including the same time window rule
                            // for start and end of "00:00".
                            if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "1")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.itemTypeText.setText("정기 이용권");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageLabel.setText("하루 이용 가능 시간");
                            } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "2")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.itemTypeText.setText("시간제 이용권");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageLabel.setText("총 이용 가능 시간");
                            } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "3")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.itemTypeText.setText("일일 이용권");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageLabel.setText("이용 가능 횟수");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageDetailRow.setVisibility(0);
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageDetailText.setVisibility(0);
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageDetailText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getLessonTime(), "분"));
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.usageText.setText(Integer.parseInt(((ItemInfo) refHolder.element).getRemainCount()) +
                                        "회 남음/" + ((ItemInfo) refHolder.element).getTotalCount() + "회");
                            }
                            if (!Intrinsics.areEqual(((ItemInfo) refHolder.element).getStartTime(), "00:00")
                                    || !Intrinsics.areEqual(((ItemInfo) refHolder.element).getEndTime(), "00:00")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.timeRangeRow.setVisibility(0);
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.timeRangeText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getStartTime(),
                                        " ~ ", ((ItemInfo) refHolder.element).getEndTime()));
                            }
                        } else {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Non-package lesson ticket, mirroring the package lesson branch. It
                            // stores the instructor id on the activity and loads the profile when
                            // the id is present and non-empty.
                            binding.itemTypeText.setText("레슨권");
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.usageLabel.setText("레슨 시간");
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.usageDetailRow.setVisibility(0);
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.usageDetailText.setVisibility(0);
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.usageDetailLabel.setText("레슨 가능 횟수");
                            itemDetailActivity.employeeId = ((ItemInfo) refHolder.element).getEmployeeId();
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.usageText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getLessonTime(), "분 (1회)"));
                            if (((ItemInfo) refHolder.element).getEmployeeId() != null
                                    && !Intrinsics.areEqual(((ItemInfo) refHolder.element).getEmployeeId(), "")) {
                                itemDetailActivity.loadEmployeeProfile();
                            }
                        }
                        // The remaining state is compared as a string greater than "0", so "1" or
                        // "2" shows the action button while "0" or an empty string hides it. A
                        // used-up item therefore gets no booking button.
                        if (((ItemInfo) refHolder.element).getRemainState().compareTo("0") > 0) {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.actionButton.setVisibility(0);
                            // Kind "1" books a hitting bay through ItemDetailClickListener id 3.
                            // Lessons use ViewClickHandler id 7 with the ObjectRef, so the click
                            // reads the same holder this task read.
                            if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getItemKind(), "1")) {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.actionButton.setText("타석 예약하기");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.actionButton.setOnClickListener(new ItemDetailClickListener(itemDetailActivity, 3));
                            } else {
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.actionButton.setText("레슨 예약하기");
                                binding = itemDetailActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.actionButton.setOnClickListener(new ViewClickHandler(refHolder, 7, itemDetailActivity));
                            }
                        } else {
                            binding = itemDetailActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.actionButton.setVisibility(8);
                        }
                    }
                    // Category "2" marks a lesson ticket. It gets the lesson notice and the lesson
                    // page title, which is tested before usage type, so a lesson ticket never gets
                    // the daily-pass notice.
                    if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getCategory(), "2")) {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noticeText.setText("•  레슨권은 매장을 통해서만 구매 및 환불이 가능합니다.");
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pageTitleText.setText("레슨권 상세 조회");
                    } else if (Intrinsics.areEqual(((ItemInfo) refHolder.element).getUsageType(), "3")) {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noticeText.setText("•  이용권은 매장을 통해서만 구매 및 환불이 가능합니다.\n\n•  일일 이용권은 시간을 분배해서 사용할 수 없습니다.");
                    } else {
                        binding = itemDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noticeText.setText("•  이용권은 매장을 통해서만 구매 및 환불이 가능합니다.");
                    }
                    break;
                }
                // Id 2 shows the instructor name and round photo on the lesson detail screen, with
                // the same Glide settings as id 0. Unlike id 0, it changes no layout visibility
                // and writes no introduction.
                case 2: {
                    LessonDetailActivity lessonDetailActivity = (LessonDetailActivity) obj2;
                    LessonDetailBinding binding = lessonDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EmployeeProfile employeeProfile2 = (EmployeeProfile) obj;
                    binding.employeeNameText.setText(String.valueOf(employeeProfile2.getEmployeeNm()));
                    RequestOptions requestOptions2 = new RequestOptions();
                    requestOptions2.centerCrop();
                    requestOptions2.circleCrop();
                    RequestBuilder requestBuilder2 = Glide.with(lessonDetailActivity)
                            .load(employeeProfile2.getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(requestOptions2);
                    binding = lessonDetailActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    requestBuilder2.into(binding.employeeImage);
                    break;
                }
                // Id 4 fills the payment detail screen. Its binding is a plain Java field and is
                // used without a null check, so a missing binding throws NullPointerException.
                case 4: {
                    PayDetailActivity payDetailActivity = (PayDetailActivity) obj2;
                    PaymentVo paymentVo = (PaymentVo) obj;
                    String str = paymentVo.getPayid();
                    payDetailActivity.binding.payIdText.setText(str);
                    payDetailActivity.binding.payDateText.setText(paymentVo.getRegDate());
                    payDetailActivity.binding.payTypeText.setText(paymentVo.getPayType());
                    payDetailActivity.binding.payCompanyText.setText(paymentVo.getPayCompany());
                    payDetailActivity.binding.cardNumberText.setText(paymentVo.getCardNumber());
                    payDetailActivity.binding.priceText.setText(DateFormatter.formatPrice(paymentVo.getPrice()) + "원");
                    // A null sale price is reset on the value object before it is displayed and
                    // parsed, so the subtraction below never parses a null string.
                    if (paymentVo.getSalePrice() == null)
                        paymentVo.resetSalePrice();
                    payDetailActivity.binding.discountText.setText(AnalyticsUtil.concat(paymentVo.getSalePrice(), "원"));
                    // The paid amount is price minus discount. For example "30000" and "5000" give
                    // "25000", which is both stored on the activity as paidAmount and shown
                    // formatted. Either value that is not a plain integer string throws
                    // NumberFormatException.
                    String str2 = payDetailActivity.paidAmount = String.valueOf(Integer.parseInt(paymentVo.getPrice()) - Integer.parseInt(paymentVo.getSalePrice()));
                    payDetailActivity.binding.paidAmountText.setText(DateFormatter.formatPrice(str2) + "원");
                    // A non-null cancel date marks the payment as cancelled. The cancel button and
                    // notice are removed, and the cancellation section is shown using the original
                    // payment's type, company, card and price. With no cancel date these views are
                    // left unchanged.
                    if (paymentVo.getCancelDate() != null) {
                        payDetailActivity.binding.cancelButton.setVisibility(8);
                        payDetailActivity.binding.cancelNotice.setVisibility(8);
                        payDetailActivity.binding.cancelLayout.setVisibility(0);
                        payDetailActivity.binding.cancelDateText.setText(paymentVo.getCancelDate());
                        payDetailActivity.binding.cancelPayTypeText.setText(paymentVo.getPayType());
                        payDetailActivity.binding.cancelCompanyText.setText(paymentVo.getPayCompany());
                        payDetailActivity.binding.cancelCardNumberText.setText(paymentVo.getCardNumber());
                        payDetailActivity.binding.cancelPriceText.setText(DateFormatter.formatPrice(paymentVo.getPrice()) + "원");
                    }
                    break;
                }
                // Id 3 fills the lesson booking detail screen, described on bindLessonDetail.
                case 3:
                    bindLessonDetail();
                    break;
                // Id 5 takes the session handler's next timestamp when the task runs, not when it
                // was created. It wraps a TimestampCallable built from it as a future and hands
                // that future's outcome to the Completer payload, with ExecutorProvider.direct()
                // as the executor.
                case 5: {
                    SessionHandler sessionHandler = (SessionHandler) obj2;
                    long timestamp = sessionHandler.nextTimestamp();
                    FutureChain.propagate(true, AsyncSupport.toFuture(new TimestampCallable(sessionHandler, timestamp)),
                            (Completer) obj, ExecutorProvider.direct());
                    break;
                }
                // Id 6 drops a finished request handle from the tracker. It is removed from both
                // the pending set and the callback map, and removing a handle that is not present
                // changes nothing in either.
                case 6: {
                    RequestTracker requestTracker = ((SessionHandler) obj2).requests;
                    HashSet pending = (HashSet) requestTracker.pending;
                    RequestHandle requestHandle = (RequestHandle) obj;
                    pending.remove(requestHandle);
                    ((ArrayMap) requestTracker.callbacks).remove(requestHandle);
                    break;
                }
                // Id 7 passes a capture result to every registered listener. Listeners that return
                // true are done and are unregistered, while those returning false stay for later
                // results.
                case 7: {
                    CaptureHolder captureHolder = (CaptureHolder) obj2;
                    // Finished listeners are collected first and removed after the loop, because
                    // removing from the HashSet while iterating it would throw
                    // ConcurrentModificationException.
                    HashSet hashSet = new HashSet();
                    HashSet listeners = (HashSet) captureHolder.listeners;
                    for (CaptureResultListener listener : (HashSet<CaptureResultListener>) listeners) {
                        if (listener.onCaptureResult((TotalCaptureResult) obj))
                            hashSet.add(listener);
                    }
                    if (!hashSet.isEmpty())
                        listeners.removeAll(hashSet);
                    break;
                }
                // Id 8 answers, through the Completer, whether the controller's pending request
                // belongs to an attached use case. With no pending request the answer is false.
                case 8: {
                    CameraController cameraController = (CameraController) obj2;
                    HttpResponse httpResponse = cameraController.pendingRequest;
                    Completer completer = (Completer) obj;
                    if (httpResponse == null) {
                        completer.set(Boolean.FALSE);
                        break;
                    }
                    // The tracker is asked by the request's id, so the answer reflects the
                    // attachment state when this task runs.
                    String str = CameraController.idOf(httpResponse);
                    completer.set(cameraController.useCaseTracker.isAttached(str));
                    break;
                }
                // Id 9 releases a Surface and then the SurfaceTexture passed as payload, in that
                // order.
                case 9:
                    ((Surface) obj2).release();
                    ((SurfaceTexture) obj).release();
                    break;
                // Id 10 deactivates one camera use case, described on deactivateUseCase.
                case 10:
                    deactivateUseCase();
                    break;
                // Id 11 delivers a surface result to its listener on whatever thread runs this
                // task.
                case 11: {
                    SurfaceResult surfaceResult = (SurfaceResult) obj;
                    ((SurfaceResultListener) obj2).onResult(surfaceResult);
                    break;
                }
                // Ids 12 to 15 delegate to the helper methods above. Each helper casts target and
                // payload itself.
                case 12:
                    provideOnce();
                    break;
                case 13:
                    addPending();
                    break;
                case 14:
                    runWithThreadPolicy();
                    break;
                case 15:
                    runCallable();
                    break;
                // Any other id clears the flag named by the String payload by storing
                // Boolean.FALSE in the flag store.
                default: {
                    FlagStore flagStore = (FlagStore) obj2;
                    Boolean bool = Boolean.FALSE;
                    flagStore.setFlag((String) obj, bool);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing through rethrow keeps the original exception type, so callers see the
            // same exception as if the branch had thrown it directly, with no wrapper added.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (such as date parse errors) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the same throwable object is
        // thrown. The RuntimeException return type lets callers write "throw rethrow(x)", so every
        // path visibly ends in a throw.
        throw (T) thrown;
    }
}
