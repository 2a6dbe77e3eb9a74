/*
 * Runs one of many unrelated actions, picked by the int kind, after casting target and payload to
 * the types that kind expects. Kinds 3, 4, 8 to 12, 14 and 15 work with camera surfaces and their
 * GL textures. Kinds 16 and 17 settle token completion sources, and 18 packs a barcode scan into
 * an activity result. The remaining kinds forward values to LiveData, callbacks, jobs and guards,
 * or refresh booking, shop, video and coupon screens. The class holds only three final fields, so
 * any shared state lives in the targets, and a wrong pairing of kind and objects ends in
 * ClassCastException.
 */
package api;

import okhttp3.Request;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SbsVideoActivity;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.CouponDetail;
import com.evrilin.achievementmissionlogin.academy.vo.CouponList;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;
import com.evrilin.achievementmissionlogin.academy.vo.MachineBooking;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import cancellation.Cancelable;
import capture.CaptureSession;
import capture.Frame;
import capture.ScanResult;
import core.DeferrableSurface;
import core.DeferredValue;
import core.Receiver;
import core.Snapshot;
import core.Value;
import app.binding.book.BookActivityBinding;
import app.binding.book.BookDetailBinding;
import app.binding.book.BookLessonBinding;
import app.binding.book.SlidingPanelBinding;
import dispatch.Dispatch;
import dualsurface.Callback;
import dualsurface.TextureConfig;
import dualsurface.TextureProvider;
import executors.Config;
import app.util.DateFormatter;
import glprocessing.PendingSurface;
import glprocessing.ProviderCallback;
import glprocessing.SurfaceProvider;
import glprocessing.TextureOwner;
import glutil.GlUtil;
import guard.ExecutionGuard;
import app.ui.VideoListAdapter;
import app.ui.ResponseHandler;
import app.ui.ConfirmDialog;
import app.ui.ShopSearchTask;
import app.ui.ViewPagerAdapter;
import shop.HttpResponse;
import imagedata.PlaneData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.academy.ui.BookDetailClickListener;
import logging.CameraLogger;
import app.camera.MultiTypeHandler;
import observers.Observable;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import previewauth.AuthCallback;
import previewslot.RequestSlot;
import scanholder.ScanHolder;
import session.RequestParams;
import app.account.UserSession;
import com.google.android.gms.tasks.TaskCompletionSource;
import analytics.AnalyticsUtil;
import tokens.TokenSource;
import transportpriority.Priority;
import transportruntime.Registry;
import transportruntime.ScheduledContext;
import transportruntime.SchedulerHolder;
import transportwork.WorkerTask;
import app.model.SbsVideoVO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import androidx.core.content.res.ResourcesCompat;

/**
 * One instance performs one action. Kind, target and payload are fixed at construction and are
 * final, so under the language's final-field rules a thread that receives the instance after
 * construction sees all three as set. Nothing in run() reassigns them, so running the same
 * instance twice repeats the same action on the same objects, including any counters or lists
 * those objects hold.
 */
public final class ActivityUiTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case. Every other value,
     * negative ones included, reaches the default branch, which reads target as a
     * CouponListActivity and payload as a CouponDetail. An unexpected kind therefore shows up as a
     * ClassCastException or a wrong screen update, not as a silent no-op.
     */
    public final int kind;
    /**
     * The object the action is applied to; its required type depends on kind. In kinds 0 and 2 it
     * is itself handed to the Receiver held in payload. Kinds 23 and 27 swap the roles: target
     * carries the JSONArray and payload the activity. A caller must follow each case, not the
     * field names.
     */
    public final Object target;
    /**
     * The second argument of the action. Only kind 1 checks it for null, where the second dialog
     * is optional. The other branches cast or dereference it directly, so a null there leads to a
     * NullPointerException inside the branch, which run() rethrows.
     */
    public final Object payload;

    /**
     * Arguments arrive as target, kind, payload, which is not the order in which the fields are
     * declared. Code that builds these tasks must pass the receiving object first and the int
     * second.
     */
    public ActivityUiTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Executes the single action for kind on the calling thread and returns; nothing is queued or
     * deferred here. Kinds 4 and 16 block on a future or task, and most of the screen kinds change
     * views, which Android allows only on the main thread. The thread a caller runs this on must
     * suit the chosen kind.
     */
    @Override
    public final void run() {
        // Every branch runs inside this try. Any Throwable, including the checked ParseException,
        // JSONException or NumberFormatException raised by branches, is rethrown as the very same
        // object with its own stack trace. It is not wrapped in another exception, so callers can
        // catch the original type.
        try {
        // Each case ends in return or throw, so no case falls through into the next. An edit that
        // removes one of those exits would run the following case with the same two objects cast
        // to different types, which would fail with ClassCastException at best.
        switch (this.kind) {
        case 0: {
            // Kind 0: the target is passed to the Receiver held in payload.
            C1_2 task = (C1_2) this.target;
            // The result of getClass() is discarded. The call only throws NullPointerException
            // when target is null, so the receiver is never handed a null.
            task.getClass();
            ((Receiver) this.payload).receive(task);
            return;
        }
        case 1: {
            ((ConfirmDialog) this.target).onConfirm();
            ConfirmDialog second = (ConfirmDialog) this.payload;
            if (second != null) {
                second.onConfirm();
                return;
            }
            return;
        }
        case 2: {
            ShopSearchTask searchTask = (ShopSearchTask) this.target;
            // Kind 2 works like kind 0. getClass() rejects a null search task with
            // NullPointerException before the Receiver in payload receives it, and no other checks
            // are made.
            searchTask.getClass();
            ((Receiver) this.payload).receive(searchTask);
            return;
        }
        // Kind 3 passes the payload request straight to onRequest of the target on the calling
        // thread. This task keeps no reference to either object afterwards.
        case 3: {
            ((AuthHandler) this.target).onRequest((SurfaceRequest) this.payload);
            return;
        }
        case 4: {
            // Kind 4 waits for the surface to finish terminating. get() blocks the running thread
            // until mTerminationFuture completes, so a thread that runs this task stays occupied
            // for as long as termination takes.
            DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
            // The payload is stack trace text captured by whoever built this task. It is only used
            // in the warning below when termination does not complete normally.
            String str = (String) this.payload;
            deferrableSurface.getClass();
            try {
                deferrableSurface.mTerminationFuture.get();
                // On normal termination the global total count is decremented once here and
                // passed, together with the unchanged used count, to the debug printer. Running
                // this task twice for one surface would decrement the total twice.
                deferrableSurface.printGlobalDebugCounts("Surface terminated", DeferrableSurface.sTotalCount.decrementAndGet(), DeferrableSurface.sUsedCount.get());
                return;
            } catch (Exception exception) {
                CameraLogger.warn("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + str);
                // Closed and use count are read while holding mLock, so both values in the message
                // come from one moment for any code that changes them under the same lock. The
                // IllegalArgumentException keeps the original failure as its cause and ends the
                // case, so control never reaches kind 5.
                synchronized (deferrableSurface.mLock) {
                    Object[] objArr = new Object[3];
                    Boolean closed = deferrableSurface.mClosed;
                    int useCount = deferrableSurface.mUseCount;
                    objArr[0] = deferrableSurface;
                    objArr[1] = closed;
                    objArr[2] = useCount;
                    // The int use count is boxed into the argument array for %s, and closed is
                    // printed with %b. For a closed surface with two users left, the bracket reads
                    // closed: true, use_count: 2.
                    throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", objArr), exception);
                }
            }
        }
        // Kind 5 posts the value instead of setting it, and postValue may be called from any
        // thread. LiveData delivers it to observers later on the main thread. If several posts
        // arrive before that delivery runs, observers see only the last value.
        case 5: {
            ((MutableLiveData) ((ApiClient) this.target).liveData).postValue((DeferredValue) this.payload);
            return;
        }
        case 6: {
            DeferredValue deferredValue = (DeferredValue) this.target;
            // Kind 6 forwards the snapshot only while the completed flag is set. When the flag is
            // false the snapshot is dropped and not retried. Unlike kind 5, onChanged runs
            // synchronously on the thread running this task.
            if (deferredValue.completed.get()) {
                Snapshot snapshot = (Snapshot) this.payload;
                // getClass() throws NullPointerException for a null snapshot before its value is
                // read, so onChanged never receives a value taken from a null snapshot.
                snapshot.getClass();
                Value value = snapshot.value;
                deferredValue.liveData.onChanged(value);
                return;
            }
            return;
        }
        case 7: {
            // Kind 7 asks the scheduler's backend for a context at HIGHEST priority and uploads it
            // with 1 as the second argument. Any Exception from scheduling or uploading is
            // discarded, so the latch below is still counted down. A thread waiting on that latch
            // is released whether the upload worked or not.
            WorkerTask worker = (WorkerTask) this.target;
            worker.getClass();
            try {
                SchedulerHolder scheduler = worker.scheduler;
                Priority priority = Priority.HIGHEST;
                ScheduledContext scheduledContext = scheduler.backend.schedule(priority);
                // Registry.getInstance() is looked up at run time, so the uploader used is
                // whichever one the registry holds when this task executes, not when it was built.
                Registry.getInstance().uploader.upload(scheduledContext, 1);
            } catch (Exception ignored) {
            }
            ((CountDownLatch) this.payload).countDown();
            return;
        }
        case 8: {
            // Kind 8 turns a pending surface into a real Surface built with the provider's config.
            // A Dispatch made from the provider, the value 1 and this same pending surface is
            // passed to createSurface along with the config.
            SurfaceProvider surfaceProvider = (SurfaceProvider) this.target;
            Config config = surfaceProvider.config;
            PendingSurface surface = (PendingSurface) this.payload;
            Surface hardwareSurface = surface.createSurface(config, new Dispatch(surfaceProvider, 1, surface));
            // The new surface becomes the texture owner's output before it is stored under its
            // pending surface. If setSurface throws, nothing is recorded for this pending surface.
            surfaceProvider.textureOwner.setSurface(hardwareSurface);
            surfaceProvider.surfaces.put(surface, hardwareSurface);
            return;
        }
        case 9: {
            SurfaceProvider surfaceProvider = (SurfaceProvider) this.target;
            // Kind 9 counts each surface request it serves in frameCount before any GL work, so
            // the counter rises even if a later step throws.
            surfaceProvider.frameCount++;
            TextureOwner textureProvider = surfaceProvider.textureOwner;
            // The EGL context must be current on this thread before the SurfaceTexture constructor
            // runs, because new SurfaceTexture(textureId) attaches to whatever GL context is
            // current. checkError is then called on the owner's context before the texture is
            // built.
            GlUtil.makeCurrent(textureProvider.display, true);
            GlUtil.checkError(textureProvider.context);
            int textureId = textureProvider.textureId;
            SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
            SurfaceRequest req = (SurfaceRequest) this.payload;
            Size size = req.resolution;
            // The default buffer size is set before the Surface is created and handed out, so
            // producer buffers default to the requested resolution. For a 1920x1080 request, each
            // buffer is 1920 by 1080.
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            Surface surface1 = new Surface(surfaceTexture);
            CompositeConsumer compositeConsumer2 = new CompositeConsumer(surfaceProvider, 5, req);
            Config cameraConfig = surfaceProvider.config;
            // The completion consumer, built from the provider, the value 5 and this request, is
            // registered on the camera config before the surface is provided. It is already in
            // place when provideSurface runs.
            req.registerCompletion(cameraConfig, compositeConsumer2);
            // ProviderCallback holds the provider, the request and the texture and surface created
            // above, so it has every object this branch allocated.
            req.provideSurface(surface1, cameraConfig, new ProviderCallback(surfaceProvider, req, surfaceTexture, surface1));
            // The frame listener is attached last. Because a Handler is passed, SurfaceTexture
            // calls the provider on that handler's thread, not on the thread running this task.
            surfaceTexture.setOnFrameAvailableListener(surfaceProvider, surfaceProvider.handler);
            return;
        }
        case 10: {
            // Kind 10 subscribes a new BookmarkDatabase wrapping the pending surface. getClass()
            // rejects a null pending surface first.
            PendingSurface pendingSurface = (PendingSurface) this.target;
            pendingSurface.getClass();
            // The Observable is read out of the AtomicReference when the task runs, not when it
            // was built, so the latest stored value is used. A null in the reference ends in
            // NullPointerException at subscribe.
            Observable observer = (Observable) ((AtomicReference) this.payload).get();
            BookmarkDatabase delegate = new BookmarkDatabase(pendingSurface);
            observer.subscribe(delegate);
            return;
        }
        case 11: {
            TextureProvider textureProvider = (TextureProvider) this.target;
            // Kind 11 is the two-texture form of kind 9. frameCount rises on every call before any
            // GL work, and the request's mirrored flag decides which texture id is used and which
            // field keeps the result.
            textureProvider.frameCount++;
            SurfaceRequest req2 = (SurfaceRequest) this.payload;
            TextureConfig textureConfig = textureProvider.config;
            // makeCurrent comes before the SurfaceTexture constructor for the same reason as in
            // kind 9: the new texture attaches to the GL context that is current on this thread.
            GlUtil.makeCurrent(textureConfig.display, true);
            GlUtil.checkError(textureConfig.context);
            boolean mirrored = req2.mirrored;
            int textureId;
            // A mirrored request uses frontTextureId and any other request uses backTextureId. The
            // SurfaceTexture built below is stored in frontTexture or backTexture to match.
            if (mirrored) {
                textureId = textureConfig.frontTextureId;
            } else {
                textureId = textureConfig.backTextureId;
            }
            SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
            Size size2 = req2.resolution;
            surfaceTexture.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
            Surface surface2 = new Surface(surfaceTexture);
            Callback callback = new Callback(textureProvider, surfaceTexture, surface2);
            // provideSurface receives eglConfig, while the GL calls above used config. The
            // Callback holds the provider, this texture and this surface.
            req2.provideSurface(surface2, textureProvider.eglConfig, callback);
            // The mirrored path returns right after storing frontTexture. Only the back texture
            // gets a frame-available listener in this branch, and it is called on
            // textureProvider.handler.
            if (mirrored) {
                textureProvider.frontTexture = surfaceTexture;
                return;
            }
            textureProvider.backTexture = surfaceTexture;
            surfaceTexture.setOnFrameAvailableListener(textureProvider, textureProvider.handler);
            return;
        }
        case 12: {
            // Kind 12 repeats kind 8 for TextureProvider. eglConfig feeds createSurface, and the
            // Dispatch is built from the provider, the value 2 and the pending surface.
            TextureProvider textureProvider = (TextureProvider) this.target;
            Config config = textureProvider.eglConfig;
            PendingSurface surface = (PendingSurface) this.payload;
            Surface hardwareSurface = surface.createSurface(config, new Dispatch(textureProvider, 2, surface));
            // The new surface becomes the output of config before it is stored under its pending
            // surface. A failing setSurface therefore leaves no entry behind.
            textureProvider.config.setSurface(hardwareSurface);
            textureProvider.surfaces.put(surface, hardwareSurface);
            return;
        }
        // Kind 13 reports the job in payload as finished. The false argument to jobFinished tells
        // the platform not to reschedule it.
        case 13: {
            int serviceFlag = JobInfoSchedulerService.x;
            ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
            return;
        }
        // Kind 14 needs the CameraX androidx.camera.core.SurfaceRequest in payload, not the
        // SurfaceRequest type used by the other kinds. It passes that request to the PreviewView's
        // own surface provider, so the view supplies the surface.
        case 14: {
            ((PreviewView) ((AuthCallback) this.target).previewView).getSurfaceProvider().onSurfaceRequested((androidx.camera.core.SurfaceRequest) this.payload);
            return;
        }
        case 15: {
            // Kind 15 releases a finished request from its slot. The == check compares identity,
            // so if a newer request has replaced the one in payload, the slot keeps the newer
            // request and its pending surface.
            RequestSlot slot = (RequestSlot) this.target;
            SurfaceRequest req3 = slot.request;
            if (req3 != null) {
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.payload;
                if (req3 == surfaceRequest) {
                    slot.request = null;
                    slot.pendingSurface = null;
                }
            }
            // Any outstanding cancelable is cancelled and cleared whether or not the request
            // matched. A later run of this kind then finds it null and skips the cancel.
            Cancelable pendingRequest = slot.cancelable;
            if (pendingRequest != null) {
                pendingRequest.cancel();
                slot.cancelable = null;
                return;
            }
            return;
        }
        case 16: {
            // Kind 16 waits for the messaging token and relays the outcome into the completion
            // source. Its task completes with either the token or the failure.
            TaskCompletionSource completer3 = (TaskCompletionSource) this.payload;
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
            try {
                // Tasks.await blocks until the token task finishes and throws
                // IllegalStateException on the main thread. That exception, and the
                // ExecutionException that wraps a failed token fetch, are caught below and set on
                // the source instead of leaving run().
                completer3.setResult(com.google.android.gms.tasks.Tasks.await(firebaseMessaging.getToken()));
                return;
            } catch (Exception exception) {
                completer3.setException(exception);
                return;
            }
        }
        case 17: {
            // Kind 17 is the synchronous form of kind 16. getToken is called directly on this
            // thread, and its value or its exception is placed in the completion source for
            // whoever waits on its task.
            TaskCompletionSource completer2 = (TaskCompletionSource) this.payload;
            TokenSource tokenSource = (TokenSource) this.target;
            try {
                completer2.setResult(tokenSource.getToken());
                return;
            } catch (Exception exception2) {
                completer2.setException(exception2);
                return;
            }
        }
        case 18: {
            // Kind 18 finishes a barcode scan. It can save the scanned frame as a JPEG in the
            // activity's cache, then returns an intent with the decoded text, format, raw bytes,
            // metadata and image path as the activity result.
            CaptureSession session = (CaptureSession) ((ScanHolder) this.target).scanState;
            boolean hasImage = session.hasImage;
            ScanResult result = (ScanResult) this.payload;
            CaptureActivity captureActivity = session.activity;
            // Stays null unless the image file is written. A null path means the image-path extra
            // is left out of the intent below.
            String imagePath2 = null;
            if (hasImage) {
                Frame frame = result.frame;
                PlaneData source = frame.planes;
                int i12 = source.width;
                int i13 = source.height;
                // The rectangle covers the whole frame, so nothing is cropped. For a 1280x720
                // frame it is (0, 0, 1280, 720).
                Rect rect = new Rect(0, 0, i12, i13);
                int i14 = source.width;
                int i15 = source.height;
                // YuvImage accepts only the NV21 and YUY2 formats and throws
                // IllegalArgumentException for others, so frame.format must be one of them. The
                // null strides tell YuvImage that the rows carry no padding.
                YuvImage yuvImage = new YuvImage(source.bytes, frame.format, i14, i15, null);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The quality-90 JPEG is only a step toward a Bitmap, since BitmapFactory cannot
                // read raw YUV. It is decoded and compressed again below.
                yuvImage.compressToJpeg(rect, 90, outputStream);
                byte[] bytes = outputStream.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 halves each side while decoding, leaving a quarter of the pixels.
                // A 1280x720 frame becomes a 640x360 bitmap.
                options.inSampleSize = 2;
                Bitmap bitmap2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int i17 = frame.rotation;
                // Rotation is given in degrees and is applied only when it is not zero. A
                // 90-degree turn swaps the sides, so the 640x360 bitmap becomes 360x640.
                if (i17 != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate((float) i17);
                    bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, false);
                }
                try {
                    // createTempFile adds a unique part between the barcodeimage prefix and .jpg.
                    // Each scan gets its own file in the cache directory and earlier images are
                    // not overwritten.
                    File file = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                    FileOutputStream fos = new FileOutputStream(file);
                    // The bitmap is written at quality 100 and the stream is closed before the
                    // path is taken. A reader of the path therefore finds the finished file.
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    imagePath2 = file.getAbsolutePath();
                } catch (IOException ioe) {
                    Log.w("i", "Unable to create temporary file and store bitmap! " + ioe);
                }
            }
            // The result intent uses the scan action string as its action. The numeric flag added
            // next is passed as it stands.
            Intent intent2 = new Intent("com.google.zxing.client.android.SCAN");
            intent2.addFlags(524288);
            // The decoded text and the barcode format's name are always present. The format enum
            // is sent as its toString text, not as an enum value.
            intent2.putExtra("SCAN_RESULT", result.result.getText());
            Result result1 = result.result;
            intent2.putExtra("SCAN_RESULT_FORMAT", result1.getBarcodeFormat().toString());
            byte[] bytes = result1.getRawBytes();
            // Raw bytes are attached only when the result has some. A null or empty array leaves
            // SCAN_RESULT_BYTES out.
            if (bytes != null && bytes.length > 0) {
                intent2.putExtra("SCAN_RESULT_BYTES", bytes);
            }
            Map<ResultMetadataType, Object> metadata = result1.getResultMetadata();
            // Metadata may be missing altogether. Each key is copied only when present, and each
            // value is cast to the type it is read as: orientation to Number, error correction
            // level to String, byte segments to an Iterable of byte arrays.
            if (metadata != null) {
                if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                    intent2.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                }
                Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                if (orientation != null) {
                    // The orientation is narrowed with intValue, so a fractional Number would lose
                    // its fraction in the extra.
                    intent2.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                }
                String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                if (ecLevel != null) {
                    intent2.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                }
                Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                if (byteSegments != null) {
                    // Byte segments are numbered from zero in iteration order. Two segments become
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1. This counter
                    // shares its name with the rotation variable but lives in a separate block
                    // scope.
                    int i17 = 0;
                    for (byte[] byteSegment : byteSegments) {
                        intent2.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i17, byteSegment);
                        i17++;
                    }
                }
            }
            if (imagePath2 != null) {
                intent2.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath2);
            }
            // -1 is Activity.RESULT_OK. The result is set before the session finishes, so the
            // calling activity receives the intent when this one closes.
            captureActivity.setResult(-1, intent2);
            session.finish();
            return;
        }
        case 19: {
            Runnable task = (Runnable) this.payload;
            // Kind 19 runs the payload task and then releases the guard. The guard's getClass()
            // null check comes first, so a null guard stops the task from running at all.
            ExecutionGuard guard = (ExecutionGuard) this.target;
            guard.getClass();
            try {
                task.run();
                return;
            } finally {
                // Once the task has started, the finally releases the guard even if the task
                // throws. That exception then leaves through the outer catch unchanged.
                guard.release();
            }
        }
        case 20: {
            // Kind 20 hands the payload typeface to the font callback on whichever thread runs
            // this task. A null typeface is passed through without a check.
            ResourcesCompat.FontCallback callback2 = (ResourcesCompat.FontCallback) this.target;
            callback2.onFontRetrieved((Typeface) this.payload);
            return;
        }
        case 21: {
            // Kind 21 toggles the favourite state of the first video whose id equals the payload
            // id, then redraws the list. The list size is read once, before the loop starts.
            ViewPagerAdapter pagerAdapter = (ViewPagerAdapter) this.target;
            int size = pagerAdapter.videoList.size();
            int i = 0;
            while (i < size) {
                ArrayList videoList = pagerAdapter.videoList;
                String videoId = ((SbsVideoVO) videoList.get(i)).getMysbsid();
                String targetId = (String) this.payload;
                // areEqual compares with equals and treats two nulls as equal, so a null payload
                // id matches a video whose id is also null.
                if (!Intrinsics.areEqual(videoId, targetId)) {
                    i++;
                    continue;
                }
                // Only the exact flag "0" counts as not favourite. It becomes "1", the video is
                // put at the front of the favourites list, and a short toast confirms that it was
                // registered. Any other flag, not only "1", is reset to "0" and removed from
                // favourites by id.
                if (Intrinsics.areEqual(((SbsVideoVO) videoList.get(i)).getFavoriteFlag(), "0")) {
                    ((SbsVideoVO) videoList.get(i)).setFavoriteFlag("1");
                    Object item = videoList.get(i);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    pagerAdapter.favoriteVideos.add(0, (SbsVideoVO) item);
                    // The flag and the favourites list have already changed when the host is
                    // checked, so a missing host throws after the data was updated.
                    SbsVideoActivity sbsVideoActivity2 = (SbsVideoActivity) pagerAdapter.host;
                    if (sbsVideoActivity2 != null) {
                        Toast.makeText(sbsVideoActivity2, "즐겨찾는 레슨 영상으로 등록했어요.", 0).show();
                    } else {
                        // throwUninitializedPropertyAccessException always throws
                        // UninitializedPropertyAccessException naming the property, so the throw
                        // null after it is never reached; it only ends the branch. The same
                        // pairing guards every binding and context read in this class.
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    ((SbsVideoVO) videoList.get(i)).setFavoriteFlag("0");
                    // removeFavoriteById takes the payload id rather than the list item, so it
                    // removes by id from the favourites list no matter which object instance is
                    // stored there.
                    pagerAdapter.removeFavoriteById(targetId);
                    SbsVideoActivity sbsVideoActivity3 = (SbsVideoActivity) pagerAdapter.host;
                    if (sbsVideoActivity3 != null) {
                        Toast.makeText(sbsVideoActivity3, "즐겨찾는 레슨 영상에서 해제했어요.", 0).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // The loop stops at the first match. A later video with the same id is left
                // untouched.
                break;
            }
            // The adapter is refreshed even when no video matched and nothing changed.
            // notifyDataSetChanged redraws the whole list, not just one item.
            RecyclerView.Adapter drawerVideoAdapter2 = (VideoListAdapter) pagerAdapter.adapter;
            if (drawerVideoAdapter2 != null) {
                drawerVideoAdapter2.notifyDataSetChanged();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sbsVideoListAdapter");
                throw null;
            }
        }
        case 22: {
            ResponseHandler handler = (ResponseHandler) this.target;
            JSONArray array = (JSONArray) this.payload;
            int length = array.length();
            // Kind 22 updates the pro list views of the shop detail screen. An empty array shows
            // the no-data layout and hides the list. A non-empty array leaves both visibilities as
            // they were.
            ShopDetailActivity dp = (ShopDetailActivity) handler.target;
            if (length == 0) {
                dp.proNoDataLayout.setVisibility(0);
                dp.proRecycler.setVisibility(8);
            }
            // The count is turned into a string first, because TextView.setText(int) would treat a
            // bare int as a string resource id.
            dp.proCountView.setText("" + array.length());
            dp.proAdapter.notifyDataSetChanged();
            return;
        }
        case 23: {
            int defaultFlag = AcademyShopListActivity.DEFAULT_FLAG;
            // Kind 23 reports a shop search result, with the array in target and the activity in
            // payload. The empty layout is VISIBLE (0) for zero results and GONE (8) otherwise.
            JSONArray array = (JSONArray) this.target;
            int length = array.length();
            AcademyShopListActivity shopListActivity = (AcademyShopListActivity) this.payload;
            if (length == 0) {
                HttpResponse binding = shopListActivity.binding;
                if (binding != null) {
                    ((RelativeLayout) binding.emptyLayout).setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                HttpResponse binding = shopListActivity.binding;
                if (binding != null) {
                    ((RelativeLayout) binding.emptyLayout).setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The toast states how many shops were found, for example "3개 매장이 검색되었습니다." for three.
            // The array length is read again here, after the visibility update.
            Toast.makeText(shopListActivity, array.length() + "개 매장이 검색되었습니다.", 0).show();
            return;
        }
        case 24: {
            // Kind 24 adds a booked extra slot. The panel is collapsed, a parcel is built from the
            // activity's lesson name, start and end times and the payload's advanceid, and then
            // the header and list are updated before a search is triggered.
            BookActivity bookActivity = (BookActivity) this.target;
            BookActivityBinding binding2 = bookActivity.binding;
            if (binding2 != null) {
                PanelState collapsed = PanelState.COLLAPSED;
                binding2.slidingPanel.setPanelState(collapsed);
                AdvancedScheduleParcel advancedScheduleParcel1 = new AdvancedScheduleParcel();
                advancedScheduleParcel1.setName(bookActivity.lessonName);
                advancedScheduleParcel1.setStartTime(bookActivity.startTime);
                advancedScheduleParcel1.setEndTime(bookActivity.endTime);
                // getString throws JSONException when advanceid is missing. That exception leaves
                // through the outer catch after the panel has collapsed, but before anything is
                // added to applyList.
                advancedScheduleParcel1.setAdvancedIdx(((JSONObject) this.payload).getString("advanceid"));
                // The minutes come from pendingStartTime and pendingEndTime. These are separate
                // fields from the startTime and endTime stored in the parcel.
                long startMillis = BookActivity.parseTime(bookActivity.pendingStartTime).getTime();
                long endMillis = BookActivity.parseTime(bookActivity.pendingEndTime).getTime();
                // Both times are parsed from "kk:mm" alone, so they land on the epoch day in the
                // device time zone. An end at or before the start has one day (86400000 ms) added
                // before subtracting. Worked example in UTC+9: 08:00 to 09:30 gives -3600000 and
                // 1800000 ms, a difference of 5400000 ms, which is 90 minutes.
                long minutes = ((endMillis <= startMillis ? endMillis + 86400000 : endMillis) - startMillis)
                        / 1000 / 60;
                // With the 90-minute example the toast reads "90분 추가되었습니다.", reporting the minutes
                // added.
                Toast.makeText(bookActivity, minutes + "분 추가되었습니다.", 0).show();
                // The minutes are stored as text. markState runs before the parcel is appended, so
                // applyList only receives parcels that are already marked.
                advancedScheduleParcel1.setTimeValue(String.valueOf(minutes));
                advancedScheduleParcel1.markState();
                bookActivity.applyList.add(advancedScheduleParcel1);
                BookActivityBinding binding = bookActivity.binding;
                if (binding != null) {
                    // The header colour, hidden empty layout and visible list mark that at least
                    // one slot is now in the list. Each binding read below is null-checked again.
                    binding.headerLayout.setBackgroundColor(Color.parseColor("#ffe400"));
                    BookActivityBinding bookActivityBinding = bookActivity.binding;
                    if (bookActivityBinding != null) {
                        bookActivityBinding.emptyLayout.setVisibility(8);
                        BookActivityBinding bookActivityBinding1 = bookActivity.binding;
                        if (bookActivityBinding1 != null) {
                            bookActivityBinding1.listLayout.setVisibility(0);
                            BookActivityBinding bookActivityBinding2 = bookActivity.binding;
                            if (bookActivityBinding2 != null) {
                                // getAdapter returns null when the recycler has no adapter yet. In
                                // that case the refresh is skipped and the search still runs.
                                RecyclerView.Adapter adapter = bookActivityBinding2.recyclerView.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                BookActivityBinding bookActivityBinding3 = bookActivity.binding;
                                if (bookActivityBinding3 != null) {
                                    // performClick runs the search button's click listener
                                    // synchronously on this thread, as a tap would, after all list
                                    // changes are in place.
                                    bookActivityBinding3.searchButton.performClick();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        case 25: {
            int defaultFlag = BookDetailActivity.DEFAULT_FLAG;
            MachineBooking mb = (MachineBooking) this.payload;
            String useritemlogidx = mb.getUseritemlogidx();
            BookDetailActivity bookDetailActivity = (BookDetailActivity) this.target;
            // Kind 25 fills the booking detail screen from a MachineBooking and decides how the
            // cancel button behaves. The log index is stored on the activity first, because the
            // cancel request further down reads it from there.
            bookDetailActivity.useritemlogidx = useritemlogidx;
            String time1 = AnalyticsUtil.concat(mb.getStartDt().getHour(), ":", mb.getStartDt().getMinute());
            // kk in the pattern is the 1 to 24 hour field. The pattern has no date part, so both
            // times land on the epoch day, which the one-day correction below relies on.
            Date start = new SimpleDateFormat("kk:mm").parse(time1);
            Intrinsics.checkNotNullExpressionValue(start, "parse(...)");
            long startMillis = start.getTime();

            String time2 = AnalyticsUtil.concat(mb.getEndDt().getHour(), ":", mb.getEndDt().getMinute());
            Date end = new SimpleDateFormat("kk:mm").parse(time2);
            Intrinsics.checkNotNullExpressionValue(end, "parse(...)");
            long endMillis = end.getTime();

            // This uses the same one-day correction as the booking panel. At UTC+9, a start of
            // 08:00 parses to -3600000 and an end of 10:00 to 3600000, so the result is 120
            // minutes; an end of 00:30 after a 23:30 start gets 86400000 added.
            long duration = ((endMillis <= startMillis) ? endMillis + 86400000 : endMillis) - startMillis;
            duration = duration / 1000 / 60;

            BookDetailBinding binding = bookDetailActivity.binding;
            if (binding != null) {
                // Shop name and date come straight from the booking. DateFormatter turns the
                // start's date value into the displayed text.
                binding.shopName.setText(mb.getShopName());

                binding = bookDetailActivity.binding;
                if (binding != null) {
                    String formattedDate = DateFormatter.formatDate(mb.getStartDt().getDate());
                    binding.dateText.setText(formattedDate);

                    // Item type "3" adds the one-use note to the deducted minutes text. Other
                    // types show the minutes alone, for example "120분 차감".
                    if (Intrinsics.areEqual(mb.getItemDetail().getItemType(), "3")) {
                        binding = bookDetailActivity.binding;
                        if (binding != null) {
                            binding.durationText.setText(duration + "분(1회) 차감");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        binding = bookDetailActivity.binding;
                        if (binding != null) {
                            binding.durationText.setText(duration + "분 차감");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }

                    binding = bookDetailActivity.binding;
                    if (binding != null) {
                        TextView timeTextView = binding.timeText;
                        // The time line joins the start and end hour and minute values as they
                        // come, followed by the duration in brackets, for example 8:0 - 10:0
                        // (120분) if the minute getter returns 0.
                        String timeText = AnalyticsUtil.finish(new StringBuilder().append(mb.getStartDt().getHour()).append(":")
                                .append(mb.getStartDt().getMinute()).append(" - ").append(mb.getEndDt().getHour()).append(":")
                                .append(mb.getEndDt().getMinute()).append(" ("), duration, "분)");
                        timeTextView.setText(timeText);

                        binding = bookDetailActivity.binding;
                        if (binding != null) {
                            binding.machineName.setText(mb.getMachineNm());

                            binding = bookDetailActivity.binding;
                            if (binding != null) {
                                binding.ticketName.setText(mb.getItemDetail().getTicketName());

                                // Category "2" gets lesson labels: item type "1" gives the regular
                                // one and any other type the hourly one. For other categories,
                                // types "1", "2" and "3" pick the regular, hourly and daily use
                                // labels. Any other type leaves ticketType as it was.
                                if (Intrinsics.areEqual(mb.getItemDetail().getCategory(), "2")) {
                                    if (Intrinsics.areEqual(mb.getItemDetail().getItemType(), "1")) {
                                        binding = bookDetailActivity.binding;
                                        if (binding != null) {
                                            binding.ticketType.setText("정기 레슨권");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        binding = bookDetailActivity.binding;
                                        if (binding != null) {
                                            binding.ticketType.setText("시간제 레슨권");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else if (Intrinsics.areEqual(mb.getItemDetail().getItemType(), "1")) {
                                    binding = bookDetailActivity.binding;
                                    if (binding != null) {
                                        binding.ticketType.setText("정기 이용권");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (Intrinsics.areEqual(mb.getItemDetail().getItemType(), "2")) {
                                    binding = bookDetailActivity.binding;
                                    if (binding != null) {
                                        binding.ticketType.setText("시간제 이용권");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (Intrinsics.areEqual(mb.getItemDetail().getItemType(), "3")) {
                                    binding = bookDetailActivity.binding;
                                    if (binding != null) {
                                        binding.ticketType.setText("일일 이용권");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }

                                // Both minute values are parsed before the item type is checked. A
                                // total or used time that is not a number throws
                                // NumberFormatException even for type "3" bookings, which never
                                // show these numbers.
                                int remainingTime = Integer.parseInt(mb.getItemDetail().getTotalTime()) - Integer.parseInt(mb.getItemDetail().getUsedTime());
                                int remainingMinutes = remainingTime % 60;
                                int totalMinutes = Integer.parseInt(mb.getItemDetail().getTotalTime());
                                int totalMinutesRemainder = totalMinutes % 60;

                                String remainingText;
                                String totalText;

                                if (!Intrinsics.areEqual(mb.getItemDetail().getItemType(), "3")) {
                                    // For example, total 600 and used 130 leave 470 minutes. 470 %
                                    // 60 is 50 and 470 / 60 is 7, giving "470분(7시간50분)". Exactly
                                    // 120 drops the minutes part: "120분(2시간)". Values under 60,
                                    // negative ones included, show only as minutes.
                                    if (remainingTime >= 60) {
                                        if (remainingMinutes == 0) {
                                            remainingText = remainingTime + "분(" + (remainingTime / 60) + "시간)";
                                        } else {
                                            remainingText = remainingTime + "분(" + (remainingTime / 60) + "시간" + remainingMinutes + "분)";
                                        }
                                    } else {
                                        remainingText = remainingTime + "분";
                                    }

                                    // The total follows the same rule with a leading slash: 600
                                    // gives "/600분(10시간)" and 45 gives "/45분". 90 takes the
                                    // remainder path with 1 hour and 30 minutes. The raw text from
                                    // getTotalTime is printed, not the parsed number.
                                    if (totalMinutes >= 60) {
                                        if (totalMinutesRemainder == 0) {
                                            totalText = "/" + mb.getItemDetail().getTotalTime() + "분(" + (totalMinutes / 60) + "시간)";
                                        } else {
                                            String totalValue = mb.getItemDetail().getTotalTime();
                                            int totalHours = totalMinutes / 60;
                                            totalText = AnalyticsUtil.finish(new StringBuilder("/").append(totalValue).append("분(")
                                                    .append(totalHours).append("시간"), totalMinutesRemainder, "분)");
                                        }
                                    } else {
                                        totalText = AnalyticsUtil.concat("/", mb.getItemDetail().getTotalTime(), "분");
                                    }
                                } else {
                                    // Type "3" shows the use count followed by 회 instead of
                                    // minutes, and has no total part.
                                    remainingText = AnalyticsUtil.concat(mb.getItemDetail().getUseCount(), "회");
                                    totalText = "";
                                }

                                // A "done" state shows the status label as completed use. Other
                                // states leave statusText as it was, so booking flag "D" below can
                                // still set it.
                                if (Intrinsics.areEqual(mb.getState(), "done")) {
                                    binding = bookDetailActivity.binding;
                                    if (binding != null) {
                                        binding.statusText.setVisibility(0);
                                        binding = bookDetailActivity.binding;
                                        if (binding != null) {
                                            binding.statusText.setText("이용 완료");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }

                                binding = bookDetailActivity.binding;
                                if (binding != null) {
                                    String summaryText = AnalyticsUtil.concat(" ", remainingText, totalText);
                                    binding.summaryText.setText(summaryText);

                                    // Flag "Y" with cancel flag "1" shows the cancel button and
                                    // wires it to listener kind 2. "Y" with any other cancel flag
                                    // hides the button and, when canCancel is set, toasts that the
                                    // booking cannot be cancelled and the store should be asked.
                                    // "D" marks the booking cancelled. Other booking flags leave
                                    // the button as it was.
                                    if (Intrinsics.areEqual(mb.getBookingFlag(), "Y")) {
                                        if (Intrinsics.areEqual(mb.getCancelFlag(), "1")) {
                                            binding = bookDetailActivity.binding;
                                            if (binding != null) {
                                                binding.cancelButton.setVisibility(0);
                                                binding = bookDetailActivity.binding;
                                                if (binding != null) {
                                                    binding.cancelButton.setOnClickListener(new BookDetailClickListener(bookDetailActivity, 2));
                                                    // When canCancel is already true at this point, the
                                                    // request is built and sent during this same render
                                                    // of the screen, not on a later tap of the button.
                                                    if (bookDetailActivity.canCancel) {
                                                        // 예약 취소 요청
                                                        UserSession userSession2 = UserSession.getInstance(bookDetailActivity);
                                                        // The nickname is preferred. A null or empty
                                                        // nickname falls back to the account name.
                                                        String userName = (userSession2.getUserNickname() == null || userSession2.getUserNickname().equals("")) ? userSession2.getUserAccountNm() : userSession2.getUserNickname();

                                                        // Every value read from the session is checked for
                                                        // null. A null value throws, and this catch prints
                                                        // it, so no request is sent and the screen update
                                                        // goes on.
                                                        try {
                                                            UserSession params2 = new UserSession(0);
                                                            params2.put("mode", "tr_bookingcancel");
                                                            params2.put("useritemlogidx", bookDetailActivity.useritemlogidx);
                                                            params2.put("bookingid", bookDetailActivity.bookingId);
                                                            String readUserId = userSession2.getUserId();
                                                            Intrinsics.checkNotNullExpressionValue(readUserId, "readUserId(...)");
                                                            params2.put("id", readUserId);
                                                            String readKakaoId = userSession2.getKakaoId();
                                                            Intrinsics.checkNotNullExpressionValue(readKakaoId, "readKakaoId(...)");
                                                            params2.put("kakaokeyid", readKakaoId);
                                                            String readUserToken = userSession2.getUserToken();
                                                            Intrinsics.checkNotNullExpressionValue(readUserToken, "readUserToken(...)");
                                                            params2.put("token", readUserToken);
                                                            params2.put("name", userName);
                                                            String readUserAccountHp = userSession2.getUserAccountHp();
                                                            Intrinsics.checkNotNullExpressionValue(readUserAccountHp, "readUserAccountHp(...)");
                                                            params2.put("hp", readUserAccountHp);

                                                            // The form built from these fields becomes the POST
                                                            // body of the OkHttp request below. Mode, booking
                                                            // ids, account ids, token, name and phone are all
                                                            // sent together.
                                                            RequestParams cancelParams = params2.build();

                                                            Request.Builder builder2 = new Request.Builder();
                                                            builder2.url("https://api.service.example:4466/endpoint");
                                                            builder2.post(cancelParams);
                                                            Request cancelRequest = builder2.build();

                                                            ApiClient apiClient = bookDetailActivity.apiClient;
                                                            Intrinsics.checkNotNull(apiClient);
                                                            // The request goes to the activity's ApiClient with
                                                            // 9013 as its first argument. A null client fails
                                                            // checkNotNull inside the same try and is only
                                                            // printed.
                                                            apiClient.request(9013, cancelRequest);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            if (bookDetailActivity.canCancel) {
                                                Toast.makeText(bookDetailActivity, "타석 예약 취소가 불가합니다.\n매장 문의 부탁 드립니다.", Toast.LENGTH_SHORT).show();
                                            }
                                            binding = bookDetailActivity.binding;
                                            if (binding != null) {
                                                binding.cancelButton.setVisibility(8);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else if (Intrinsics.areEqual(mb.getBookingFlag(), "D")) {
                                        binding = bookDetailActivity.binding;
                                        if (binding != null) {
                                            binding.statusText.setVisibility(0);
                                            binding = bookDetailActivity.binding;
                                            if (binding != null) {
                                                binding.statusText.setText("예약 취소");
                                                binding = bookDetailActivity.binding;
                                                if (binding != null) {
                                                    binding.cancelButton.setVisibility(8);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        case 26: {
            // Kind 26 shows an employee profile on the lesson screen. The profile sits in the
            // element of a Kotlin ObjectRef, the holder Kotlin uses for variables captured by
            // lambdas, and it is read from there each time it is needed.
            BookLessonActivity lessonActivity = (BookLessonActivity) this.target;
            BookLessonBinding binding = lessonActivity.binding;
            if (binding != null) {
                ObjectRef profileRef = (ObjectRef) this.payload;
                // String.valueOf turns a null name into the text "null" for the label, while
                // shopTitle receives the raw value and can stay null.
                String employeeNm = String.valueOf(((EmployeeProfile) profileRef.element).getEmployeeNm());
                binding.proName.setText(employeeNm);
                lessonActivity.shopTitle = ((EmployeeProfile) profileRef.element).getEmployeeNm();
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();
                requestOptions.circleCrop();
                // Glide.with(activity) ties the load to the activity's lifecycle.
                // DiskCacheStrategy.RESOURCE caches the decoded, transformed image on disk rather
                // than the original download, and the crop options are applied on top of the
                // request.
                RequestBuilder apply = ((RequestBuilder) Glide.with(lessonActivity).load(((EmployeeProfile) profileRef.element).getProfileUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).apply(requestOptions);
                binding = lessonActivity.binding;
                if (binding != null) {
                    // The target image view is read from the binding after the request is built,
                    // with its own binding check.
                    apply.into(binding.proProfileImg);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        case 27: {
            BookLessonActivity lessonActivity2 = BookLessonActivity.activeInstance;
            BookLessonActivity lessonActivity3 = (BookLessonActivity) this.payload;
            // Kind 27 sizes the 21 week cells once lesson data arrives, with the array in target
            // and the activity in payload. More than 7 entries narrows every cell; 7 or fewer
            // makes each exactly a seventh of the screen width.
            if (((JSONArray) this.target).length() > 7) {
                BookLessonBinding lessonBinding = lessonActivity3.binding;
                if (lessonBinding != null) {
                    ViewGroup.LayoutParams layoutParams = lessonBinding.weekLayout1.getLayoutParams();
                    Point point = lessonActivity3.screenSize;
                    // The width is a seventh of the screen minus a twelfth of that seventh, in
                    // integer steps. For a screen 1080 wide, 1080 / 7 = 154 and 154 / 12 = 12, so
                    // each cell is 142 pixels. All 21 cells get the same value.
                    layoutParams.width = (point.x / 7) - ((point.x / 7) / 12);
                    BookLessonBinding lessonBinding2 = lessonActivity3.binding;
                    if (lessonBinding2 != null) {
                        ViewGroup.LayoutParams layoutParams2 = lessonBinding2.weekLayout2.getLayoutParams();
                        layoutParams2.width = (point.x / 7) - ((point.x / 7) / 12);
                        BookLessonBinding lessonBinding3 = lessonActivity3.binding;
                        if (lessonBinding3 != null) {
                            ViewGroup.LayoutParams layoutParams3 = lessonBinding3.weekLayout3.getLayoutParams();
                            layoutParams3.width = (point.x / 7) - ((point.x / 7) / 12);
                            BookLessonBinding lessonBinding4 = lessonActivity3.binding;
                            if (lessonBinding4 != null) {
                                ViewGroup.LayoutParams layoutParams4 = lessonBinding4.weekLayout4.getLayoutParams();
                                layoutParams4.width = (point.x / 7) - ((point.x / 7) / 12);
                                BookLessonBinding lessonBinding5 = lessonActivity3.binding;
                                if (lessonBinding5 != null) {
                                    ViewGroup.LayoutParams layoutParams5 = lessonBinding5.weekLayout5.getLayoutParams();
                                    layoutParams5.width = (point.x / 7) - ((point.x / 7) / 12);
                                    BookLessonBinding lessonBinding6 = lessonActivity3.binding;
                                    if (lessonBinding6 != null) {
                                        ViewGroup.LayoutParams layoutParams6 = lessonBinding6.weekLayout6.getLayoutParams();
                                        layoutParams6.width = (point.x / 7) - ((point.x / 7) / 12);
                                        BookLessonBinding lessonBinding7 = lessonActivity3.binding;
                                        if (lessonBinding7 != null) {
                                            ViewGroup.LayoutParams layoutParams7 = lessonBinding7.weekLayout7.getLayoutParams();
                                            layoutParams7.width = (point.x / 7) - ((point.x / 7) / 12);
                                            BookLessonBinding lessonBinding8 = lessonActivity3.binding;
                                            if (lessonBinding8 != null) {
                                                ViewGroup.LayoutParams layoutParams8 = lessonBinding8.weekLayout8.getLayoutParams();
                                                layoutParams8.width = (point.x / 7) - ((point.x / 7) / 12);
                                                BookLessonBinding lessonBinding9 = lessonActivity3.binding;
                                                if (lessonBinding9 != null) {
                                                    ViewGroup.LayoutParams layoutParams9 = lessonBinding9.weekLayout9.getLayoutParams();
                                                    layoutParams9.width = (point.x / 7) - ((point.x / 7) / 12);
                                                    BookLessonBinding lessonBinding10 = lessonActivity3.binding;
                                                    if (lessonBinding10 != null) {
                                                        ViewGroup.LayoutParams layoutParams10 = lessonBinding10.weekLayout10.getLayoutParams();
                                                        layoutParams10.width = (point.x / 7) - ((point.x / 7) / 12);
                                                        BookLessonBinding lessonBinding11 = lessonActivity3.binding;
                                                        if (lessonBinding11 != null) {
                                                            ViewGroup.LayoutParams layoutParams11 = lessonBinding11.weekLayout11.getLayoutParams();
                                                            layoutParams11.width = (point.x / 7) - ((point.x / 7) / 12);
                                                            BookLessonBinding lessonBinding12 = lessonActivity3.binding;
                                                            if (lessonBinding12 != null) {
                                                                ViewGroup.LayoutParams layoutParams12 = lessonBinding12.weekLayout12.getLayoutParams();
                                                                layoutParams12.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                BookLessonBinding lessonBinding13 = lessonActivity3.binding;
                                                                if (lessonBinding13 != null) {
                                                                    ViewGroup.LayoutParams layoutParams13 = lessonBinding13.weekLayout13.getLayoutParams();
                                                                    layoutParams13.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                    BookLessonBinding lessonBinding14 = lessonActivity3.binding;
                                                                    if (lessonBinding14 != null) {
                                                                        ViewGroup.LayoutParams layoutParams14 = lessonBinding14.weekLayout14.getLayoutParams();
                                                                        layoutParams14.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                        BookLessonBinding lessonBinding15 = lessonActivity3.binding;
                                                                        if (lessonBinding15 != null) {
                                                                            ViewGroup.LayoutParams layoutParams15 = lessonBinding15.weekLayout15.getLayoutParams();
                                                                            layoutParams15.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                            BookLessonBinding lessonBinding16 = lessonActivity3.binding;
                                                                            if (lessonBinding16 != null) {
                                                                                ViewGroup.LayoutParams layoutParams16 = lessonBinding16.weekLayout16.getLayoutParams();
                                                                                layoutParams16.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                                BookLessonBinding lessonBinding17 = lessonActivity3.binding;
                                                                                if (lessonBinding17 != null) {
                                                                                    ViewGroup.LayoutParams layoutParams17 = lessonBinding17.weekLayout17.getLayoutParams();
                                                                                    layoutParams17.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                                    BookLessonBinding lessonBinding18 = lessonActivity3.binding;
                                                                                    if (lessonBinding18 != null) {
                                                                                        ViewGroup.LayoutParams layoutParams18 = lessonBinding18.weekLayout18.getLayoutParams();
                                                                                        layoutParams18.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                                        BookLessonBinding lessonBinding19 = lessonActivity3.binding;
                                                                                        if (lessonBinding19 != null) {
                                                                                            ViewGroup.LayoutParams layoutParams19 = lessonBinding19.weekLayout19.getLayoutParams();
                                                                                            layoutParams19.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                                            BookLessonBinding lessonBinding20 = lessonActivity3.binding;
                                                                                            if (lessonBinding20 != null) {
                                                                                                ViewGroup.LayoutParams layoutParams20 = lessonBinding20.weekLayout20.getLayoutParams();
                                                                                                layoutParams20.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                                                BookLessonBinding lessonBinding21 = lessonActivity3.binding;
                                                                                                if (lessonBinding21 != null) {
                                                                                                    ViewGroup.LayoutParams layoutParams21 = lessonBinding21.weekLayout21.getLayoutParams();
                                                                                                    layoutParams21.width = (point.x / 7) - ((point.x / 7) / 12);
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                BookLessonBinding lessonBinding21 = lessonActivity3.binding;
                if (lessonBinding21 != null) {
                    ViewGroup.LayoutParams layoutParams22 = lessonBinding21.weekLayout1.getLayoutParams();
                    // With 7 or fewer entries each cell is a plain seventh. On a 1080-wide screen
                    // that is 154 pixels, so seven cells fill 1078 of the 1080 pixels.
                    layoutParams22.width = lessonActivity3.screenSize.x / 7;
                    BookLessonBinding lessonBinding22 = lessonActivity3.binding;
                    if (lessonBinding22 != null) {
                        ViewGroup.LayoutParams layoutParams23 = lessonBinding22.weekLayout2.getLayoutParams();
                        layoutParams23.width = lessonActivity3.screenSize.x / 7;
                        BookLessonBinding lessonBinding23 = lessonActivity3.binding;
                        if (lessonBinding23 != null) {
                            ViewGroup.LayoutParams layoutParams24 = lessonBinding23.weekLayout3.getLayoutParams();
                            layoutParams24.width = lessonActivity3.screenSize.x / 7;
                            BookLessonBinding lessonBinding24 = lessonActivity3.binding;
                            if (lessonBinding24 != null) {
                                ViewGroup.LayoutParams layoutParams25 = lessonBinding24.weekLayout4.getLayoutParams();
                                layoutParams25.width = lessonActivity3.screenSize.x / 7;
                                BookLessonBinding lessonBinding25 = lessonActivity3.binding;
                                if (lessonBinding25 != null) {
                                    ViewGroup.LayoutParams layoutParams26 = lessonBinding25.weekLayout5.getLayoutParams();
                                    layoutParams26.width = lessonActivity3.screenSize.x / 7;
                                    BookLessonBinding lessonBinding26 = lessonActivity3.binding;
                                    if (lessonBinding26 != null) {
                                        ViewGroup.LayoutParams layoutParams27 = lessonBinding26.weekLayout6.getLayoutParams();
                                        layoutParams27.width = lessonActivity3.screenSize.x / 7;
                                        BookLessonBinding lessonBinding27 = lessonActivity3.binding;
                                        if (lessonBinding27 != null) {
                                            ViewGroup.LayoutParams layoutParams28 = lessonBinding27.weekLayout7.getLayoutParams();
                                            layoutParams28.width = lessonActivity3.screenSize.x / 7;
                                            BookLessonBinding lessonBinding28 = lessonActivity3.binding;
                                            if (lessonBinding28 != null) {
                                                ViewGroup.LayoutParams layoutParams29 = lessonBinding28.weekLayout8.getLayoutParams();
                                                layoutParams29.width = lessonActivity3.screenSize.x / 7;
                                                BookLessonBinding lessonBinding29 = lessonActivity3.binding;
                                                if (lessonBinding29 != null) {
                                                    ViewGroup.LayoutParams layoutParams30 = lessonBinding29.weekLayout9.getLayoutParams();
                                                    layoutParams30.width = lessonActivity3.screenSize.x / 7;
                                                    BookLessonBinding lessonBinding30 = lessonActivity3.binding;
                                                    if (lessonBinding30 != null) {
                                                        ViewGroup.LayoutParams layoutParams31 = lessonBinding30.weekLayout10.getLayoutParams();
                                                        layoutParams31.width = lessonActivity3.screenSize.x / 7;
                                                        BookLessonBinding lessonBinding31 = lessonActivity3.binding;
                                                        if (lessonBinding31 != null) {
                                                            ViewGroup.LayoutParams layoutParams32 = lessonBinding31.weekLayout11.getLayoutParams();
                                                            layoutParams32.width = lessonActivity3.screenSize.x / 7;
                                                            BookLessonBinding lessonBinding32 = lessonActivity3.binding;
                                                            if (lessonBinding32 != null) {
                                                                ViewGroup.LayoutParams layoutParams33 = lessonBinding32.weekLayout12.getLayoutParams();
                                                                layoutParams33.width = lessonActivity3.screenSize.x / 7;
                                                                BookLessonBinding lessonBinding33 = lessonActivity3.binding;
                                                                if (lessonBinding33 != null) {
                                                                    ViewGroup.LayoutParams layoutParams34 = lessonBinding33.weekLayout13.getLayoutParams();
                                                                    layoutParams34.width = lessonActivity3.screenSize.x / 7;
                                                                    BookLessonBinding lessonBinding34 = lessonActivity3.binding;
                                                                    if (lessonBinding34 != null) {
                                                                        ViewGroup.LayoutParams layoutParams35 = lessonBinding34.weekLayout14.getLayoutParams();
                                                                        layoutParams35.width = lessonActivity3.screenSize.x / 7;
                                                                        BookLessonBinding lessonBinding35 = lessonActivity3.binding;
                                                                        if (lessonBinding35 != null) {
                                                                            ViewGroup.LayoutParams layoutParams36 = lessonBinding35.weekLayout15.getLayoutParams();
                                                                            layoutParams36.width = lessonActivity3.screenSize.x / 7;
                                                                            BookLessonBinding lessonBinding36 = lessonActivity3.binding;
                                                                            if (lessonBinding36 != null) {
                                                                                ViewGroup.LayoutParams layoutParams37 = lessonBinding36.weekLayout16.getLayoutParams();
                                                                                layoutParams37.width = lessonActivity3.screenSize.x / 7;
                                                                                BookLessonBinding lessonBinding37 = lessonActivity3.binding;
                                                                                if (lessonBinding37 != null) {
                                                                                    ViewGroup.LayoutParams layoutParams38 = lessonBinding37.weekLayout17.getLayoutParams();
                                                                                    layoutParams38.width = lessonActivity3.screenSize.x / 7;
                                                                                    BookLessonBinding lessonBinding38 = lessonActivity3.binding;
                                                                                    if (lessonBinding38 != null) {
                                                                                        ViewGroup.LayoutParams layoutParams39 = lessonBinding38.weekLayout18.getLayoutParams();
                                                                                        layoutParams39.width = lessonActivity3.screenSize.x / 7;
                                                                                        BookLessonBinding lessonBinding39 = lessonActivity3.binding;
                                                                                        if (lessonBinding39 != null) {
                                                                                            ViewGroup.LayoutParams layoutParams40 = lessonBinding39.weekLayout19.getLayoutParams();
                                                                                            layoutParams40.width = lessonActivity3.screenSize.x / 7;
                                                                                            BookLessonBinding lessonBinding40 = lessonActivity3.binding;
                                                                                            if (lessonBinding40 != null) {
                                                                                                ViewGroup.LayoutParams layoutParams41 = lessonBinding40.weekLayout20.getLayoutParams();
                                                                                                layoutParams41.width = lessonActivity3.screenSize.x / 7;
                                                                                                BookLessonBinding lessonBinding41 = lessonActivity3.binding;
                                                                                                if (lessonBinding41 != null) {
                                                                                                    ViewGroup.LayoutParams layoutParams42 = lessonBinding41.weekLayout21.getLayoutParams();
                                                                                                    layoutParams42.width = lessonActivity3.screenSize.x / 7;
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Both branches end by selecting index 0 after every width is set, so the first date
            // is chosen with the final cell sizes already in place.
            lessonActivity3.selectDate(0);
            return;
        }
        case 28: {
            // Kind 28 opens the coupon detail panel. The helper is the activity's pager adapter,
            // and that helper's adapter field is read as the CouponListActivity whose binding is
            // updated, with a fresh null check before every use.
            ViewPagerAdapter couponHelper = ((CouponListActivity) this.target).pagerAdapter;
            Object obj2 = ((ObjectRef) this.payload).element;
            Intrinsics.checkNotNullExpressionValue(obj2, "element");
            CouponList couponList = (CouponList) obj2;
            couponHelper.getClass();
            // Status picks one of three paths. 0 shows an available coupon and 2 one still to be
            // issued. Any other value is shown as used when it is 1 and as expired otherwise.
            // Every path hides panelView, dateText and contentView, logs the detail-view event and
            // expands the sliding panel before filling the fields.
            int status = couponList.getStatus();
            PanelState expanded = PanelState.EXPANDED;
            if (status == 0) {
                CouponListActivity context1 = (CouponListActivity) couponHelper.adapter;
                if (context1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding1 = context1.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These three views are set to GONE here. The default branch of this task sets the
                // same three back to VISIBLE when it fills in the used-coupon details.
                binding1.panelView.setVisibility(8);
                CouponListActivity context2 = (CouponListActivity) couponHelper.adapter;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding2 = context2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.dateText.setVisibility(8);
                CouponListActivity context3 = (CouponListActivity) couponHelper.adapter;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding3 = context3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.contentView.setVisibility(8);
                // The analytics event is logged once per open, with the same arguments on all
                // three paths and before any field is filled.
                AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_discount_coupon_list_detail", "쿠폰 상세 보기");
                CouponListActivity context4 = (CouponListActivity) couponHelper.adapter;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding4 = context4.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout) binding4.headerLayout).setPanelState(expanded);
                CouponListActivity context5 = (CouponListActivity) couponHelper.adapter;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding5 = context5.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding5.detailLayout).setText("이용 가능");
                CouponListActivity context6 = (CouponListActivity) couponHelper.adapter;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding6 = context6.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For status 0 the same parsed colour is used for the detailLayout badge and the
                // bookList text, and the badge also gets its own rounded background drawable.
                int availableColor = Color.parseColor("#2793ff");
                ((TextView) binding6.detailLayout).setTextColor(availableColor);
                CouponListActivity context7 = (CouponListActivity) couponHelper.adapter;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding7 = context7.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding7.detailLayout).setBackgroundResource(R.drawable.dev_radius_e9f4ff);
                CouponListActivity context8 = (CouponListActivity) couponHelper.adapter;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding8 = context8.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf shows "null" for a coupon without a name, rather than leaving the
                // label empty.
                String numberText = String.valueOf(couponList.getCouponName());
                ((TextView) binding8.moreText).setText(numberText);
                CouponListActivity context9 = (CouponListActivity) couponHelper.adapter;
                if (context9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding9 = context9.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The start and end values are each formatted twice from the same getDateTime
                // results: as times here and as dates for noteText below.
                String timeRange = AnalyticsUtil.concat(DateFormatter.formatTime(couponList.getStartDate().getDateTime()), " ~ ", DateFormatter.formatTime(couponList.getEndDate().getDateTime()));
                binding9.infoText.setText(timeRange);
                CouponListActivity context10 = (CouponListActivity) couponHelper.adapter;
                if (context10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding10 = context10.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tagLayout gets the bare formatted amount, while extraText further down gets the
                // same amount with the 원 suffix.
                String amountText = DateFormatter.formatPrice(couponList.getAmount());
                ((TextView) binding10.tagLayout).setText(amountText);
                CouponListActivity context11 = (CouponListActivity) couponHelper.adapter;
                if (context11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding11 = context11.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding11.bookList).setText("이용 가능");
                CouponListActivity context12 = (CouponListActivity) couponHelper.adapter;
                if (context12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding12 = context12.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding12.bookList).setTextColor(Color.parseColor("#2793ff"));
                CouponListActivity context13 = (CouponListActivity) couponHelper.adapter;
                if (context13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding13 = context13.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String dateRange = AnalyticsUtil.concat(DateFormatter.formatDate(couponList.getStartDate().getDateTime()), " ~ ", DateFormatter.formatDate(couponList.getEndDate().getDateTime()));
                binding13.noteText.setText(dateRange);
                CouponListActivity context14 = (CouponListActivity) couponHelper.adapter;
                if (context14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding14 = context14.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String priceText = DateFormatter.formatPrice(couponList.getAmount()).concat("원");
                ((TextView) binding14.extraText).setText(priceText);
                CouponListActivity context15 = (CouponListActivity) couponHelper.adapter;
                if (context15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding15 = context15.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The usable-shop text is set last and ends this path, so the status 2 and other
                // paths below never run for status 0.
                binding15.nameText.setText(couponList.getUsableShop());
                return;
            }
            // Status 2 repeats the status 0 layout with the to-be-issued label. Only the label
            // text, the colour and the badge drawable differ.
            if (couponList.getStatus() == 2) {
                CouponListActivity context1 = (CouponListActivity) couponHelper.adapter;
                if (context1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding1 = context1.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.panelView.setVisibility(8);
                CouponListActivity context2 = (CouponListActivity) couponHelper.adapter;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding2 = context2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.dateText.setVisibility(8);
                CouponListActivity context3 = (CouponListActivity) couponHelper.adapter;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding3 = context3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.contentView.setVisibility(8);
                AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_discount_coupon_list_detail", "쿠폰 상세 보기");
                CouponListActivity context4 = (CouponListActivity) couponHelper.adapter;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding4 = context4.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout) binding4.headerLayout).setPanelState(expanded);
                CouponListActivity context5 = (CouponListActivity) couponHelper.adapter;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding5 = context5.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding5.detailLayout).setText("발급 예정");
                CouponListActivity context6 = (CouponListActivity) couponHelper.adapter;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding6 = context6.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The status 2 colour is applied to both the detailLayout badge and, further down,
                // the bookList text, as status 0 does with its own colour.
                int pendingColor = Color.parseColor("#34a853");
                ((TextView) binding6.detailLayout).setTextColor(pendingColor);
                CouponListActivity context7 = (CouponListActivity) couponHelper.adapter;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding7 = context7.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding7.detailLayout).setBackgroundResource(R.drawable.dev_radius_ebf6ee);
                CouponListActivity context8 = (CouponListActivity) couponHelper.adapter;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding8 = context8.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String numberText = String.valueOf(couponList.getCouponName());
                ((TextView) binding8.moreText).setText(numberText);
                CouponListActivity context9 = (CouponListActivity) couponHelper.adapter;
                if (context9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding9 = context9.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String timeRange = AnalyticsUtil.concat(DateFormatter.formatTime(couponList.getStartDate().getDateTime()), " ~ ", DateFormatter.formatTime(couponList.getEndDate().getDateTime()));
                binding9.infoText.setText(timeRange);
                CouponListActivity context10 = (CouponListActivity) couponHelper.adapter;
                if (context10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding10 = context10.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amountText = DateFormatter.formatPrice(couponList.getAmount());
                ((TextView) binding10.tagLayout).setText(amountText);
                CouponListActivity context11 = (CouponListActivity) couponHelper.adapter;
                if (context11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding11 = context11.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding11.bookList).setText("발급 예정");
                CouponListActivity context12 = (CouponListActivity) couponHelper.adapter;
                if (context12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding12 = context12.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding12.bookList).setTextColor(Color.parseColor("#34a853"));
                CouponListActivity context13 = (CouponListActivity) couponHelper.adapter;
                if (context13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding13 = context13.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String dateRange = AnalyticsUtil.concat(DateFormatter.formatDate(couponList.getStartDate().getDateTime()), " ~ ", DateFormatter.formatDate(couponList.getEndDate().getDateTime()));
                binding13.noteText.setText(dateRange);
                CouponListActivity context14 = (CouponListActivity) couponHelper.adapter;
                if (context14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding14 = context14.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String priceText = DateFormatter.formatPrice(couponList.getAmount()).concat("원");
                ((TextView) binding14.extraText).setText(priceText);
                CouponListActivity context15 = (CouponListActivity) couponHelper.adapter;
                if (context15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding15 = context15.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding15.nameText.setText(couponList.getUsableShop());
                return;
            }
            // Statuses other than 0 and 2 share this path. The label depends on whether status is
            // 1, and detailLayout's text colour and background are set once after that choice, the
            // same for both.
            CouponListActivity context1 = (CouponListActivity) couponHelper.adapter;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding1 = context1.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.panelView.setVisibility(8);
            CouponListActivity context2 = (CouponListActivity) couponHelper.adapter;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding2 = context2.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.dateText.setVisibility(8);
            CouponListActivity context3 = (CouponListActivity) couponHelper.adapter;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding3 = context3.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.contentView.setVisibility(8);
            AchimentMissionApplication.instance.logEvent("버튼", "A_mypage_discount_coupon_list_detail", "쿠폰 상세 보기");
            CouponListActivity context4 = (CouponListActivity) couponHelper.adapter;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding4 = context4.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SlidingUpPanelLayout) binding4.headerLayout).setPanelState(expanded);
            // Status 1 marks the coupon used, colours the bookList text and calls showUsedCoupon
            // with the coupon index, before the shared fields below are filled.
            if (couponList.getStatus() == 1) {
                CouponListActivity context5 = (CouponListActivity) couponHelper.adapter;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding5 = context5.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding5.detailLayout).setText("이용 완료");
                CouponListActivity context6 = (CouponListActivity) couponHelper.adapter;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding6 = context6.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding6.bookList).setText("이용 완료");
                CouponListActivity context7 = (CouponListActivity) couponHelper.adapter;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding7 = context7.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int usedColor = Color.parseColor("#1e1e1e");
                ((TextView) binding7.bookList).setTextColor(usedColor);
                CouponListActivity context8 = (CouponListActivity) couponHelper.adapter;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                CouponListActivity.showUsedCoupon(context8, couponList.getIdx());
            } else {
                // Any status other than 0, 1 or 2, negative values included, is shown as expired,
                // with the expired label on both detailLayout and bookList.
                CouponListActivity context5 = (CouponListActivity) couponHelper.adapter;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding5 = context5.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding5.detailLayout).setText("기간 만료");
                CouponListActivity context6 = (CouponListActivity) couponHelper.adapter;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding6 = context6.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding6.bookList).setText("기간 만료");
                CouponListActivity context7 = (CouponListActivity) couponHelper.adapter;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SlidingPanelBinding binding7 = context7.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding7.bookList).setTextColor(Color.parseColor("#a7a7a7"));
            }
            // This runs for used and expired coupons alike, so detailLayout ends with the same
            // text colour and background in both cases, while bookList was coloured per status
            // above.
            CouponListActivity context5 = (CouponListActivity) couponHelper.adapter;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding5 = context5.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding5.detailLayout).setTextColor(Color.parseColor("#a7a7a7"));
            CouponListActivity context6 = (CouponListActivity) couponHelper.adapter;
            if (context6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding6 = context6.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding6.detailLayout).setBackgroundResource(R.drawable.dev_radius_e9e9e9);
            CouponListActivity context7 = (CouponListActivity) couponHelper.adapter;
            if (context7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding7 = context7.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // From here on the fields match those of the status 0 path and go to the same views,
            // so a change to one path's field list usually has to be repeated in the other two.
            String numberText = String.valueOf(couponList.getCouponName());
            ((TextView) binding7.moreText).setText(numberText);
            CouponListActivity context8 = (CouponListActivity) couponHelper.adapter;
            if (context8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding8 = context8.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String timeRange = AnalyticsUtil.concat(DateFormatter.formatTime(couponList.getStartDate().getDateTime()), " ~ ", DateFormatter.formatTime(couponList.getEndDate().getDateTime()));
            binding8.infoText.setText(timeRange);
            CouponListActivity context9 = (CouponListActivity) couponHelper.adapter;
            if (context9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding9 = context9.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String amountText = DateFormatter.formatPrice(couponList.getAmount());
            ((TextView) binding9.tagLayout).setText(amountText);
            CouponListActivity context10 = (CouponListActivity) couponHelper.adapter;
            if (context10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding10 = context10.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String dateRange = AnalyticsUtil.concat(DateFormatter.formatDate(couponList.getStartDate().getDateTime()), " ~ ", DateFormatter.formatDate(couponList.getEndDate().getDateTime()));
            binding10.noteText.setText(dateRange);
            CouponListActivity context11 = (CouponListActivity) couponHelper.adapter;
            if (context11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding11 = context11.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String priceText = DateFormatter.formatPrice(couponList.getAmount()).concat("원");
            ((TextView) binding11.extraText).setText(priceText);
            CouponListActivity context12 = (CouponListActivity) couponHelper.adapter;
            if (context12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SlidingPanelBinding binding12 = context12.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.nameText.setText(couponList.getUsableShop());
            return;
        }
        default: {
            // The default branch, reached by any kind outside 0 to 28, fills the used-coupon
            // details from a CouponDetail and makes the three detail views visible again.
            CouponListActivity couponListActivity = (CouponListActivity) this.target;
            SlidingPanelBinding binding = couponListActivity.binding;
            if (binding != null) {
                CouponDetail cd = (CouponDetail) this.payload;
                ((TextView) binding.actionLayout).setText(cd.getPayProductNm());
                binding = couponListActivity.binding;
                if (binding != null) {
                    // The used amount and the price are both formatted and given the 원 suffix. The
                    // product and shop names are shown as returned.
                    binding.tagText.setText(DateFormatter.formatPrice(cd.getUsedAmount()).concat("원"));
                    SlidingPanelBinding slidingPanelBinding = couponListActivity.binding;
                    if (slidingPanelBinding != null) {
                        slidingPanelBinding.actionText.setText(cd.getShopNm());

                        slidingPanelBinding = couponListActivity.binding;
                        if (slidingPanelBinding != null) {
                            slidingPanelBinding.countText.setText(DateFormatter.formatPrice(cd.getPrice()).concat("원"));
                            slidingPanelBinding = couponListActivity.binding;
                            if (slidingPanelBinding != null) {
                                // panelView, dateText and contentView are set VISIBLE (0) before
                                // the use date is parsed, so a parse failure leaves them visible
                                // while the date label keeps its old text.
                                slidingPanelBinding.panelView.setVisibility(0);
                                slidingPanelBinding = couponListActivity.binding;
                                if (slidingPanelBinding != null) {
                                    slidingPanelBinding.dateText.setVisibility(0);
                                    slidingPanelBinding = couponListActivity.binding;
                                    if (slidingPanelBinding != null) {
                                        slidingPanelBinding.contentView.setVisibility(0);
                                        binding = couponListActivity.binding;
                                        if (binding != null) {
                                            String input = cd.getUseDt();
                                            // checkNotNullParameter throws for a null use date
                                            // before parsing starts, so the date label is never
                                            // set from null.
                                            Intrinsics.checkNotNullParameter(input, "date");
                                            final Calendar cal1 = Calendar.getInstance();
                                            // The use date must start with text in the yyyy-MM-dd
                                            // HH:mm:ss.SSS pattern. Otherwise parse throws
                                            // ParseException, which leaves run() unchanged through
                                            // sneakyThrow.
                                            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.KOREA);
                                            cal1.setTime(date.parse(input));
                                            // The date is shown as year.month.day, then the Korean
                                            // weekday name that (E) gives under Locale.KOREA, then
                                            // 24-hour hours and minutes. Seconds and milliseconds
                                            // are dropped.
                                            String formattedDate = String.valueOf(new SimpleDateFormat("yyyy.MM.dd (E) HH:mm", Locale.KOREA).format(date.parse(input)));
                                            ((TextView) binding.closeButton).setText(formattedDate);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front of the call only tells the language
            // that this path ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (parse and JSON errors) from run() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as it is. T is inferred as RuntimeException at the call site, which is why run() needs
        // no throws clause.
        throw (T) thrown;
    }
}
