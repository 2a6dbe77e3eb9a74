/*
 * A single class that plays one of many unrelated callback, provider and helper roles, picked by
 * the constructor that builds it. Each constructor stores a role object in `target` and a role
 * code in `type`. Each method casts `target` to the type its role expects, and some methods also
 * branch on `type`. So an instance must only receive calls meant for the role it was built with;
 * any other call fails with a ClassCastException. Roles include an image-capture option builder, a
 * notification bundle reader, a versioned state cell, HTTP response handlers and location, pager,
 * media and camera-surface callbacks.
 */
package app.messaging

import accessibility.ViewCommand
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.location.Location
import android.media.Image
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.View
import android.widget.EditText
import androidx.camera.view.PreviewView
import androidx.viewpager2.widget.ViewPager2
import app.ui.ViewActionRunnable as ContractTask
import app.ui.LocationUpdateListener as LocationChangeListener
import appcallbacks.LocationResultHandler
import app.ui.LocationProvider as LocationTracker
import app.ui.AccountSubNumberClickListener as SubNumberRequest
import app.ui.AuthResultRunnable as SubNumberTask
import appcallbacks.ValueLink
import callbacks.FutureCallback
import callbacks.Holder
import retrofit2.Call as ApiCall
import calls.CallFuture
import calls.ResponseAdapter
import cameraconfig.CaptureKind
import cameraconfig.CaptureSettings
import cameraconfig.InputSettings
import cameraconfig.MutableOptionStore
import cameraconfig.MutableSettings
import cameraconfig.OptionStore
import cameraconfig.OutputSettings
import cameraconfig.OutputSettingsBuilder
import cameraconfig.UseCaseBuilder
import cameraconfig.UseCaseSettings
import cameratarget.IoSettings
import cameratarget.TargetSettings
import capture.ColorRange
import capture.EditTextHelper
import capture.PhotoCapture
import capture.PhotoCaptureDefaults
import androidx.camera.core.SurfaceRequest as SurfaceDemand
import androidx.camera.core.Preview.SurfaceProvider as SurfaceSupplier
import clock.TimeSource
import com.google.android.gms.location.LocationResult
import com.evrilin.achievementmissionlogin.AccountInfoSubNumberActivity
import com.evrilin.achievementmissionlogin.ContractActivity
import com.evrilin.achievementmissionlogin.DrawEditorActivity
import com.evrilin.achievementmissionlogin.MainActivity
import com.evrilin.achievementmissionlogin.R
import com.evrilin.achievementmissionlogin.WebActivity
import com.evrilin.achievementmissionlogin.WebAuthActivity
import defaults.DefaultTransform
import android.media.MediaPlayer.OnCompletionListener as EditorCheckListener
import android.media.MediaPlayer as EditorSession
import executors.MainExecutors
import factory.InstanceHolder
import inject.Provider as InstanceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import futurelist.CombinedFuture
import futures.FutureCompleter
import futures.FutureResolver
import gmsapi.ApiHandle
import gmsapi.ApiListener
import gmsapi.ApiOptions
import gmsapi.RemoteTask
import gmsclient.ClientApi
import gmsclient.RequestData
import gmsclient.ResultBinder
import gmsclient.ServiceClient
import gmsclient.ServiceProxy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import imagecache.CacheUtils
import inject.Provider as ValueProvider
import kotlin.NoWhenBranchMatchedException
import logging.CameraLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pager.PagerHost
import parcels.ParcelWriter
import prefs.PrefsFileProvider
import prefs.PrefsSerializer
import prefsstore.PrefsStore
import settings.Settings
import settings.SettingsTransform
import storefactory.StoreBuilder
import storestate.DataState
import storestate.FinalState
import storestate.ReadFailedState
import storestate.StoreSource
import storestate.StoreState
import storestate.UninitializedState
import support.IoExecutors
import support.Threads
import tabs.TabHandler
import tabs.TabListener
import tasks.SuccessCallback
import tasks.TaskSource
import timer.TimerThread as CountdownThread
import transforms.JsonTransform
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.HashSet
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import com.squareup.picasso.LruCache
import androidx.core.util.Consumer
import androidx.core.util.Preconditions

class AuthCallback : UseCaseBuilder, OutputSettingsBuilder, SuccessCallback, FutureResolver, ResponseAdapter,
    SurfaceSupplier, RemoteTask, InstanceProvider, Flow<Any?>, TabListener, ViewCommand, ApiListener, TabHandler,
    Callback, EditorCheckListener, LocationResultHandler {

    // Selects which role this instance plays; several callbacks branch on it.
    @JvmField
    var type : Int = 0
    /**
     * Set once by each constructor and never reassigned; every method reaches its role object only
     * through this field.
     */
    @JvmField
    val target : Any?

    constructor(handle: ApiHandle, options: ApiOptions) {
        // Only the handle is kept; the options argument is not stored.
        type = 13
        target = handle
    }

    /**
     * Keeps the request, which writeToParcel later writes into the outgoing parcel.
     */
    constructor(api: ClientApi, request: RequestData) {
        type = 17
        target = request
    }

    /**
     * General constructor for roles that need no setup: the caller supplies both the role object
     * and the code that the type-branching callbacks test.
     */
    constructor (obj : Any?, type : Int) {
        this.type = type
        this.target = obj
    }

    /**
     * Builds an LRU memory cache whose size is one seventh of the app's memory class, using the
     * large class when the app asks for a large heap.
     */
    constructor(context: Context) {
        type = 6
        val keyBuilder: StringBuilder = CacheUtils.BUILDER
        val activityManager: ActivityManager =
            context.getSystemService("activity") as ActivityManager
        // 0x100000 is the large heap flag of the application info
        val memoryClass: Int = if ((context.applicationInfo.flags and 0x100000) != 0) activityManager.largeMemoryClass else activityManager.memoryClass
        // memoryClass is in megabytes, and the multiply happens in Long before the divide so it
        // cannot overflow Int; for example 256 MB gives 268435456 / 7 = 38347922 bytes.
        val maxSizeBytes: Int = (memoryClass * 1048576L / 7L).toInt()
        this.target = LruCache(maxSizeBytes)
    }

    constructor(kind: Int) {
        type = kind
        // Kind 2 builds a fresh capture option store, kind 3 builds the state cell used by
        // updateState and getState, and every other kind gets an empty HashSet.
        when (kind) {
            2 -> {
                val config = MutableOptionStore.create()
                target = config
                applyCaptureTarget(config)
            }
            // The cell starts at the uninitialized state, so the first updateState call always
            // replaces it.
            3 -> target = MutableStateFlow<Any?>(UninitializedState.INSTANCE)
            else -> target = HashSet<Any>()
        }
    }

    constructor(bundle: Bundle) {
        type = 16
        // Copies the caller's bundle, so later changes to the caller's bundle do not affect the
        // notification getters below.
        target = Bundle(bundle)
    }

    constructor(text: EditText) {
        type = 10
        target = EditTextHelper(text)
    }

    /**
     * The block is stored unrun and only runs when collect is called; each collect runs it again.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        type = 20
        target = block
    }

    /**
     * Same as kind 2, but it tags a store supplied by the caller, so options already set on it are
     * checked and kept.
     */
    constructor(config: MutableOptionStore) {
        type = 2
        target = config
        applyCaptureTarget(config)
    }

    // Pins the target class and gives the configuration a unique target name.
    private fun applyCaptureTarget(config: MutableOptionStore) {
        // retrieveOption throws IllegalArgumentException for an absent option, so each lookup in
        // this class catches that and treats the option as null.
        var targetClassValue: Any? = null
        try {
            targetClassValue = config.retrieveOption(TargetSettings.TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
        }
        val targetClass = targetClassValue as Class<*>?
        if (targetClass != null && targetClass != PhotoCapture::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        // These two inserts overwrite whatever capture type or class was there, so after this call
        // the store always targets PhotoCapture.
        config.insertOption(UseCaseSettings.CAPTURE_TYPE, CaptureKind.IMAGE_CAPTURE)
        config.insertOption(TargetSettings.TARGET_CLASS, PhotoCapture::class.java)
        var targetName: Any? = null
        try {
            targetName = config.retrieveOption(TargetSettings.TARGET_NAME)
        } catch (e: IllegalArgumentException) {
        }
        // An existing name is kept; otherwise a new one is made, for example the canonical class
        // name followed by "-" and a random UUID, so two stores never share a generated name.
        if (targetName == null) {
            val name = "${PhotoCapture::class.java.canonicalName}-${UUID.randomUUID()}"
            config.insertOption(TargetSettings.TARGET_NAME, name)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // flow {} checks the collector's context and releases it even when the block throws or is
        // cancelled.
        @Suppress("UNCHECKED_CAST")
        flow(target as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }

    /**
     * Resolves the input format, validates, builds the PhotoCapture and then checks the I/O
     * executor and flash options; any failed check throws and the new capture is discarded.
     */
    fun buildCameraConfig(): PhotoCapture {
        val config = target as MutableOptionStore
        var bufferFormatValue: Any? = null
        try {
            bufferFormatValue = config.retrieveOption(CaptureSettings.BUFFER_FORMAT)
        } catch (e: IllegalArgumentException) {
        }
        val bufferFormat = bufferFormatValue as Int?
        if (bufferFormat != null) {
            config.insertOption(InputSettings.INPUT_FORMAT, bufferFormat)
        } else {
            val defaults: PhotoCaptureDefaults = PhotoCapture.DEFAULTS
            var outputFormat: Any? = null
            try {
                outputFormat = config.retrieveOption(CaptureSettings.OUTPUT_FORMAT)
            } catch (e: IllegalArgumentException) {
            }
            // With no buffer format, an output format of 1 selects input format 4101 with HDR
            // range; any other or missing output format selects 256.
            if (Objects.equals(outputFormat, Integer.valueOf(1))) {
                config.insertOption(InputSettings.INPUT_FORMAT, 4101)
                config.insertOption(InputSettings.INPUT_DYNAMIC_RANGE, ColorRange.HDR)
            } else {
                config.insertOption(InputSettings.INPUT_FORMAT, 256)
            }
        }
        // The settings are a snapshot of the store taken here, after the input format has been
        // written, so the capture sees it.
        val settings = CaptureSettings(OptionStore.from(config))
        OutputSettings.validate(settings)
        val capture = PhotoCapture(settings)
        var resolutionValue: Any? = null
        try {
            resolutionValue = config.retrieveOption(OutputSettings.TARGET_RESOLUTION)
        } catch (e: IllegalArgumentException) {
        }
        val size = resolutionValue as Size?
        if (size != null) {
            Rational(size.width, size.height)
        }
        // The default executor is used when no option is stored; only an option explicitly stored
        // as null makes checkNotNull throw.
        var ioExecutor: Any? = IoExecutors.ioExecutor()
        try {
            ioExecutor = config.retrieveOption(IoSettings.IO_EXECUTOR)
        } catch (e: IllegalArgumentException) {
        }
        Preconditions.checkNotNull(ioExecutor as Executor?, "The IO executor can't be null")
        // Flash checks run only when the key is present: the mode must be 0, 1, 2 or 3, and mode 3
        // also needs a screen flash option, else IllegalArgumentException.
        if (config.options.containsKey(CaptureSettings.FLASH_MODE)) {
            val flashMode = config.retrieveOption(CaptureSettings.FLASH_MODE) as Int?
            if (flashMode == null || flashMode != 0 && flashMode != 1 && flashMode != 3 && flashMode != 2) {
                throw IllegalArgumentException("The flash mode is not allowed to set: $flashMode")
            }
            if (flashMode == 3) {
                var screenFlash: Any? = null
                try {
                    screenFlash = config.retrieveOption(CaptureSettings.SCREEN_FLASH)
                } catch (e: IllegalArgumentException) {
                }
                if (screenFlash == null) {
                    throw IllegalArgumentException("The flash mode is not allowed to set to FLASH_MODE_SCREEN without setting ScreenFlash")
                }
            }
        }
        return capture
    }

    /**
     * Fills the parcel in a fixed order: a result binder built with code 1 around the caller's
     * task source, then the stored request, then a null binder. It hands the parcel to the service
     * proxy with 2.
     */
    override fun writeToParcel(client: Any, completion: Any) {
        val serviceClient = client as ServiceClient
        val taskSource = completion as TaskSource
        val callback = ResultBinder(1, taskSource)
        val service = serviceClient.getService() as ServiceProxy
        val request = target as RequestData
        val obtain: Parcel = service.b()
        ParcelWriter.writeBinder(obtain, callback)
        ParcelWriter.writeParcelable(obtain, request)
        obtain.writeStrongBinder(null)
        service.d(obtain, 2)
    }

    /**
     * The getters for buffer, row stride and pixel stride need `target` to be an Image.Plane.
     */
    fun getPlaneBuffer(): ByteBuffer {
        return (target as Image.Plane).getBuffer()
    }

    override fun getCameraConfig(): MutableSettings {
        return target as MutableOptionStore
    }

    fun getRowStride2():Int{
       return (target as Image.Plane).getRowStride()
    }

    override fun toCameraConfig(): UseCaseSettings {
        return CaptureSettings(OptionStore.from(target as MutableOptionStore))
    }

    /**
     * Returns null for a missing or empty value; a value such as "12" gives 12, while "abc" logs a
     * warning under the display key and gives null.
     */
    fun getInteger(str: String): Int? {
        val bundleValue: String? = getBundleValue(str)
        return if (!TextUtils.isEmpty(bundleValue)) {
            try {
                Integer.valueOf(Integer.parseInt(bundleValue))
            } catch (e: NumberFormatException) {
                val a = toDisplayKey(str)
                Log.w("NotificationParams", "Couldn't parse value of $a($bundleValue) into an int")
                null
            }
        } else null
    }

    fun getBoolean(str: String): Boolean {
        val bundleValue: String? = getBundleValue(str)
        // True only for "1" or any casing of "true"; null and every other value give false.
        return "1" == bundleValue || java.lang.Boolean.parseBoolean(bundleValue)
    }

    /**
     * Always overwrites lastLocation, then notifies the listener with it when both are present.
     */
    override fun onLocationResult(link: ValueLink) {
        val locationResult = target as LocationResult
        val location: Location? = locationResult.getLastLocation()
        val tracker: LocationTracker = link.value as LocationTracker
        tracker.lastLocation = location
        // A fix at exactly latitude 0 and longitude 0 is kept as lastLocation but never becomes
        // the fallback.
        if (locationResult.getLastLocation().getLatitude() != 0.0 || locationResult.getLastLocation().getLongitude() != 0.0) {
            tracker.fallbackLocation = locationResult.getLastLocation()
        }
        val listener = tracker.listener
        if (listener != null) {
            val location2: Location? = tracker.lastLocation
            if (location2 != null) {
                (listener as LocationChangeListener).onLocationChanged(location2)
            }
        }
    }

    /**
     * Builds form-encoded parameters from the stored user data and opens the auth web screen for a
     * result with request code 1; any exception is printed and nothing is launched.
     */
    fun openCertificateWeb(i : Int){

        try {
            var params : String = ""
            // The nickname is sent as user_id when it is non-empty; otherwise the user id is sent
            // under the same key.
            if (!(target as MainActivity).prefsHelper.getUserNickname().isEmpty()){
                val encNickName = URLEncoder.encode((target as MainActivity).prefsHelper.getUserNickname(),"UTF-8")
                val encMdn = URLEncoder.encode((target as MainActivity).prefsHelper.getAccountId(),"UTF-8")
                val encToken = URLEncoder.encode((target as MainActivity).prefsHelper.getUserToken(),"UTF-8")
                params = "user_id=$encNickName&account_id=$encMdn&token=$encToken"
            }else{
                val encNickName = URLEncoder.encode((target as MainActivity).prefsHelper.getUserId(),"UTF-8")
                val encMdn = URLEncoder.encode((target as MainActivity).prefsHelper.getAccountId(),"UTF-8")
                val encToken = URLEncoder.encode((target as MainActivity).prefsHelper.getUserToken(),"UTF-8")
                params = "user_id=$encNickName&account_id=$encMdn&token=$encToken"
            }

            val sharedFlag = WebActivity.DEFAULT_FLAG
            val intent = Intent((target as MainActivity), WebAuthActivity::class.java).apply {
                putExtra("WEB_TITLE", (target as MainActivity).getString(R.string.certi_my))
                putExtra("WEB_URL", "https://www.cert-service.example:4447/app/certificate")
                putExtra("WEB_PARAMS", params)
            }
            (target as MainActivity).startActivityForResult(intent,1)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onTabReselected(i: Int) {}

    override fun onTabUnselected(i: Int) {}

    /**
     * Type 26 handles the sub-number verification reply; every other type handles the contract
     * agreement reply.
     */
    override fun onResponse(call: Call, response: Response) {
        when (type) {
            26 -> {
                val activity: AccountInfoSubNumberActivity = (target as SubNumberRequest).activity
                try {
                    val json = JSONObject(response.body!!.string())
                    val resultMessage = json.getString("resultMessage")
                    // resultData is parsed before resultMessage is checked, so a reply without a
                    // valid resultData object takes the JSONException path and posts task 3, even
                    // when it is not a success.
                    val resultData = JSONObject(json.getString("resultData"))
                    Log.i("log", "resultData : $resultData")
                    if (resultMessage == "Success") {
                        activity.verificationCode = resultData.getString("number")
                        activity.authButton.setClickable(false)
                        activity.runOnUiThread(SubNumberTask(this, 1))
                        // The timeout is set before the countdown thread starts, so the thread
                        // begins from 180 seconds.
                        activity.timeoutSeconds = 180
                        val countdown = CountdownThread(activity, 1)
                        activity.timerThread = countdown
                        countdown.start()
                    } else {
                        activity.runOnUiThread(SubNumberTask(this, 2))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.runOnUiThread(SubNumberTask(this, 3))
                }
            }
            else -> {
                // A missing body is only logged; a reply whose message is not "Success" is
                // ignored, and a JSON error is printed, so in these cases nothing is posted to the
                // UI.
                try {
                    val body = response.body
                    if (body == null) {
                        Log.e("debugLog", "Response body is null")
                    } else {
                        val json = JSONObject(body.string())
                        if (json.getString("resultMessage") == "Success") {
                            Log.i("debugLog", "agree : $json")
                            (target as ContractActivity).runOnUiThread(ContractTask(this, 0))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Version 3 uses the JSON transform; any other version logs an error and falls back to the
     * default transform. Both get 4 and parse with `target` as the time source.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null
            )
            transform = DefaultTransform(4)
        } else {
            transform = JsonTransform(4)
        }
        return transform.parse(target as TimeSource, json)
    }

    // Atomically replaces the stored state unless a newer one is already kept.
    fun updateState(newState: StoreState) {
        // Each pass reads the cell and chooses the next state. A failed compareAndSet means
        // another thread changed the cell, so the loop rereads and decides again.
        var cell: MutableStateFlow<Any?>
        var expected: Any?
        var replacement: Any?
        do {
            @Suppress("UNCHECKED_CAST")
            cell = target as MutableStateFlow<Any?>
            expected = cell.value
            // Read-failed and uninitialized states are always replaced, and a final state is never
            // replaced. A data state is replaced only by a strictly higher version: 5 over 5 keeps
            // the current value, while 6 over 5 replaces it.
            val current = expected as StoreState?
            val next: StoreState? = when (current) {
                is ReadFailedState, UninitializedState.INSTANCE -> newState
                is DataState -> if (newState.version > current.version) newState else current
                is FinalState -> current
                else -> throw NoWhenBranchMatchedException()
            }
            // When the current state is kept, the compareAndSet writes the same value back and
            // still succeeds, so the loop ends.
            replacement = next
        } while (!cell.compareAndSet(expected, replacement))
    }

    override fun accept(obj:Any?){
        (target as Consumer<Any?>).accept(obj)
    }

    /**
     * Reads the cell without locking; the value may be superseded right after a concurrent
     * updateState.
     */
    fun getState(): StoreState? {
        @Suppress("UNCHECKED_CAST")
        val cell = target as MutableStateFlow<Any?>
        return cell.value as StoreState?
    }

    /**
     * Returns a copy holding only keys that start with "google.c.a." plus "from"; the stored
     * bundle is left unchanged.
     */
    fun filterBundle():Bundle{
        var bundle: Bundle = target as Bundle
        val bundle2: Bundle = Bundle(bundle)
        // Iterates the original's keys while removing from the copy, so the set being iterated is
        // never modified.
        for (str: String in bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle2.remove(str)
            }
        }
        return bundle2
    }

    fun getPixelStride2():Int{
        return (target as Image.Plane).getPixelStride()
    }

    /**
     * The completer can be attached once; a second call fails checkState with
     * IllegalStateException. The returned string is just a label.
     */
    override fun setFutureResult(completer: FutureCompleter): Any {
        val future = target as CombinedFuture
        Preconditions.checkState(future.completer == null, "The result can only set once!")
        future.completer = completer
        return "ListFuture[" + this + "]"
    }

    override fun onCompletion(session: EditorSession){
        // Restarting on completion loops playback for as long as the activity's playing flag stays
        // true.
        if ((target as DrawEditorActivity).playing) {
            session.start()
        }
    }

    override fun onPageBack(view : View) : Boolean {
        // The page index comes from the pager passed in, but the move is applied to the host's
        // pager, and only while user input is enabled.
        val pageToGo = (view as ViewPager2).currentItem - 1
        val viewPager2: ViewPager2 = (target as PagerHost).viewPager as ViewPager2
        if(viewPager2.isUserInputEnabled)
            viewPager2.setCurrentItem(pageToGo)

        // Reports the event as handled even when the pager ignored it.
        return true
    }

    /**
     * Enqueues the call asynchronously and returns the future at once; the callback completes it
     * later.
     */
    override fun adapt(call: ApiCall<Any?>): Any {
        val future = CallFuture(call)
        call.enqueue(FutureCallback(future, 8))
        return future
    }

    /**
     * Builds a new store on each call: type 19 creates it from the held app context, and any other
     * type wraps the provider's source in a PrefsStore.
     */
    override fun get(): Any {
        when (type) {
            19 -> {
                val appContext = (target as InstanceHolder).instance as Context
                return StoreBuilder.create(ValueLink(PrefsSerializer.INSTANCE), PrefsFileProvider(appContext, 1))
            }
            else -> {
                val source = (target as ValueProvider).get() as StoreSource
                return PrefsStore(source)
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AuthCallback? = null

        @JvmStatic
        fun toDisplayKey(str: String): String {
            // Strips the 6-character "gcm.n." prefix for log messages, so "gcm.n.title" becomes
            // "title"; other keys are returned unchanged.
            return if (str.startsWith("gcm.n.")) str.substring(6) else str
        }

        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle) : Boolean {
            // True when either "gcm.n.e" or its long form "gcm.notification.e" holds exactly "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

    override fun onFailure(call: Call, iOException: IOException){
        when (type) {
            // For the sub-number request a network failure posts task 0 to the UI; other types
            // only print the error.
            26 -> {
                iOException.printStackTrace()
                (target as SubNumberRequest).activity.runOnUiThread(SubNumberTask(this, 0))
            }
            else -> iOException.printStackTrace()
        }
    }

    /**
     * Exact keys win. A "gcm.n." key falls back to its "gcm.notification." form only when the
     * short key is absent and the long key exists; for example "gcm.n.body" reads
     * "gcm.notification.body" in that case.
     */
    fun getBundleValue(str: String): String?{
        var str = str
        val bundle: BaseBundle = target as Bundle
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            var replace: String
            if (!str.startsWith("gcm.n.")) {
                replace = str
            } else {
                replace = str.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(replace)) {
                str = replace
            }
        }
      return  bundle.getString(str)
    }

    /**
     * Calls from other threads are re-posted to the preview's main executor and return at once, so
     * the request is always answered on the main thread.
     */
    override fun onSurfaceRequested(request: SurfaceDemand){
        if (!Threads.isMainThread()) {
            MainExecutors.of((target as PreviewView).getContext()).execute {
                onSurfaceRequested(request)
            }
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        // PreviewView's own surface provider (public API) answers the request.
        (target as PreviewView).getSurfaceProvider().onSurfaceRequested(request)
    }

    /**
     * Errors are only logged and are not passed on.
     */
    override fun onError(th : Throwable){
        CameraLog.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th)
    }

    /**
     * The result value is ignored; any result completes the held task.
     */
    override fun onResult(obj:Any?){
        ((target as Holder).value as TaskSource).task.complete()
    }

    override fun getType():Type{
        return target as Type
    }

    /**
     * Returns null for a missing, empty or malformed value; a malformed value is also logged.
     */
    fun getJsonArray(str: String): JSONArray? {
        val bundleValue: String? = getBundleValue(str)
        if (!TextUtils.isEmpty(bundleValue)) {
            try {
                return JSONArray(bundleValue)
            } catch (e: JSONException) {
                val str2: String = toDisplayKey(str)
                Log.w("NotificationParams", "Malformed JSON for key $str2: $bundleValue, falling back to default")
            }
        }
        return null
    }

    /**
     * str is the package used for the resource lookup and str2 is the bundle key. A literal value
     * wins; otherwise "<key>_loc_key" names a string resource that is formatted with
     * "<key>_loc_args".
     */
    fun getLocalizedBody(resources: Resources, str: String, str2: String): String? {
        val bundleValue: String? = getBundleValue(str2)
        return if (!TextUtils.isEmpty(bundleValue)) {
            bundleValue
        } else {
            val bundleValue2: String? = getBundleValue(str2 + "_loc_key")
            if (TextUtils.isEmpty(bundleValue2)) {
                null
            } else {
                val identifier: Int = resources.getIdentifier(bundleValue2, "string", str)
                // No resource with that name in the package means null is returned, not an empty
                // string.
                if (identifier == 0) {
                    Log.w(
                        "NotificationParams", toDisplayKey(
                            str2.plus(
                                "_loc_key"
                            )
                        ) + " resource not found: " + str2 + " Default value will be used."
                    )
                    return null
                }
                val jsonArray: JSONArray? = getJsonArray(str2 + "_loc_args")
                var strArr: Array<String?>? = null
                if (jsonArray != null) {
                    // For example, args ["x"] with a resource "Hi %s" give "Hi x"; with no args
                    // array the raw resource text is returned.
                    strArr = Array(jsonArray.length()) {
                        jsonArray.optString(it)
                    }
                }
                if (strArr == null) {
                    resources.getString(identifier)
                } else {
                    try {
                        resources.getString(
                            identifier,
                            *strArr
                        )
                    } catch (e: MissingFormatArgumentException) {
                        // A format needing more arguments than were supplied is logged and yields
                        // null.
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + toDisplayKey(str2) + ": " + Arrays.toString(
                                strArr
                            ) + " Default value will be used.",
                            e
                        )
                        return null
                    }
                }
            }
        }
    }
}
