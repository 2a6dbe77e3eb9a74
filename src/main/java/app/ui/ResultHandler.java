/*
 * Callback object whose methods each cast the shared target field to a different type: a
 * MeasurementApp, a label array, a keyframe list, a TriggerStore, a video activity, a sign-up
 * activity or a list fragment. The constructor used decides which methods can run; calling any
 * other method throws ClassCastException. The object keeps no state beyond target.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import java.util.Locale;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import com.evrilin.achievementmissionlogin.MemberShipStep1Activity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailDuelActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import androidx.core.util.Preconditions;
import okhttp3.Call;
import core.Dependency;
import lookup.PackageManagerLookup;
import measurement.EventListener;
import measurement.MeasurementApp;
import measurement.MeasurementLogger;
import measurement.TriggerStore;
import net.protyposis.android.mediaplayer.MediaPlayer;
import okhttp3.Callback;
import okhttp3.Response;
import quirks.DeviceQuirks;
import wrapper.RefreshCallback;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ResultHandler implements Callback, SwipeRefreshLayout.OnRefreshListener, MediaPlayer.OnPreparedListener, AnimatableValue, TitleFormatter, EventListener {
   
    public Object target;
    
    
    // Install Referrer needs a minimum Play Store version.
    public final boolean checkPlayStoreVersion() {
        // A null lookup and any thrown exception both log to the app's error channel and return
        // false. Callers therefore see false whenever the version cannot be read.
        final MeasurementApp measurementApp = (MeasurementApp) this.target;
        try {
            final RefreshCallback playStorePackage = PackageManagerLookup.get(measurementApp.context);
            if (playStorePackage == null) {
                final MeasurementLogger measurementLogger = measurementApp.logger;
                MeasurementApp.checkInitialized(measurementLogger);
                measurementLogger.errorChannel.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Returns true only when the Play Store package's versionCode is at least 80837300; a
            // lower code returns false without logging.
            return playStorePackage.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        }
        catch (final Exception ex) {
            final MeasurementLogger measurementLogger2 = measurementApp.logger;
            MeasurementApp.checkInitialized(measurementLogger2);
            measurementLogger2.errorChannel.logWithCause(ex, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
    
    @Override
    public final CharSequence format(final CalendarDay day) {
        // CalendarDay's month is 0-based, so it is the array index, e.g. March (2) reads labels[2],
        // giving a title like "labels[2] 2024"; the label constructor enforces at least 12
        // entries.
        return new SpannableStringBuilder().append(((CharSequence[]) this.target)[day.getMonth()]).append(" ").append(String.valueOf(day.getYear()));
    }
    
    
    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Chooses by the first keyframe only: a static first keyframe gives a point animation,
        // otherwise a path animation. An empty list throws IndexOutOfBoundsException at get(0).
        ArrayList list = (ArrayList) this.target;
        return (((Keyframe) list.get(0)).isStatic() ? new PointKeyframeAnimation(list)
                : new PathKeyframeAnimation(list));
    }
    
    @Override
    public final List getKeyframes() {
        return (ArrayList) this.target;
    }
    
    @Override
    public final boolean isStatic() {
        // Static only when there is exactly one keyframe and it is static itself; an empty list
        // short-circuits to false before get(0).
        return ((ArrayList) this.target).size() == 1
                && (((Keyframe) ((ArrayList) this.target).get(0))).isStatic();
    }
   
    
    @Override
    public final void onEvent(String paramAnonymousString1, String paramAnonymousString2, Bundle paramAnonymousBundle) {
    	TriggerStore triggerStoreSetup;
    	
        triggerStoreSetup = (TriggerStore) this.target;
        // Only a null or empty first argument is accepted; any other value throws.
        if (!TextUtils.isEmpty(paramAnonymousString1)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        
        ((MeasurementApp) triggerStoreSetup.app).clock.getClass();
        // Logs the supplied bundle as an _err event with origin auto, stamped with wall-clock
        // milliseconds. The getClass() call before it throws NullPointerException if the app's
        // clock is null.
        triggerStoreSetup.logEvent("auto", "_err", paramAnonymousBundle, true, true, System.currentTimeMillis());
    }
    
    
	@Override
	public void onPrepared(MediaPlayer player) {
        SwingVideoDetailDuelActivity activity = (SwingVideoDetailDuelActivity) this.target;
		// Keeps the prepared player on the activity and sizes the seek bar to the front video's
		// duration. It then posts the sync runnable with no delay, so progress updates start at
		// once.
		activity.pendingRequest = player;
        activity.seekBar.setMax(activity.frontVideo.getDuration());
        activity.syncHandler.postDelayed(activity.syncRunnable, 0L);
        // Whole minutes and seconds; e.g. 7500 ms gives "00:07".
        int seconds = activity.frontVideo.getDuration() / 1000;
        activity.seekBarTotalTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
	}
    
    
    public ResultHandler(final Dependency target) {
    	
        Preconditions.checkNotNull(target);
        
        this.target = target;
        
    }
    
    
    public ResultHandler(final int index) {
        // Only index 13 does real work, looking up the ExtraCroppingQuirk from the device quirks.
        // Every other index stores a new bare Object, which no callback here can cast.
        switch (index) {
            default:
                this.target = new Object();
                break;
            case 13:
                this.target = DeviceQuirks.instance.get(ExtraCroppingQuirk.class);
                break;
        }
    }
    
    public ResultHandler(CharSequence[] paramArrayOfCharSequence) {
        // At least twelve labels are needed because format indexes by month, 0 to 11. A null or
        // shorter array throws IllegalArgumentException.
        if (paramArrayOfCharSequence == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        if (paramArrayOfCharSequence.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.target = paramArrayOfCharSequence;
    }
    
    
            /**
             * Leaves target null, so the callbacks fail until target is assigned.
             */
            public ResultHandler() {
    }
            
            
            public ResultHandler(final Object target) {
                this.target = target;
            }

    @Override
    public final void onResponse(final Call call, final Response response) throws IOException {
    	
    	 	MemberShipStep1Activity activity = (MemberShipStep1Activity) this.target; 
       
       try {
            // Parses the whole body as JSON and only logs a Success result; a malformed body is
            // printed and otherwise ignored. The finally block continues the flow on every
            // outcome, including an IOException from reading the body.
            final JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.getString("resultMessage").equals("Success")) {
                Log.i("debugLog", "agree : " + jsonObject);
            }
        }
        catch (final JSONException ex) {
            ex.printStackTrace();
        }
        finally {
            // The launching intent's extras must hold isParentAgree. The value true submits
            // certification with that intent; any other value logs in again with the saved user
            // token.
            if (activity.getIntent().getExtras().getString("isParentAgree").equals("true")) {
                activity.submitCertification(activity.getIntent());
            }
            else {
                activity.tokenLogin(activity.userSession.getUserToken());
            }
        }
    }

    @Override
    public final void onFailure(final Call call, final IOException ex) {
        ex.printStackTrace();
        
        MemberShipStep1Activity activity = (MemberShipStep1Activity) this.target; 
        
        // A network failure takes the same branch as a response, so the sign-up flow moves on
        // whether or not the agreement call succeeded.
        if (activity.getIntent().getExtras().getString("isParentAgree").equals("true")) {
            
        	activity.submitCertification(activity.getIntent());
        	
        }else {
        	
            activity.tokenLogin(activity.userSession.getUserToken());
            
        }
    }
    
    @Override
    public final void onRefresh() {
        final RoundListFragment roundListFragment = (RoundListFragment) this.target;
        // Hides the spinner at once instead of waiting for the reload, then requests with the
        // arguments "1" and "20".
        roundListFragment.swipeRefresh.setRefreshing(false);
        roundListFragment.loadRounds("1", "20");
    }
}
