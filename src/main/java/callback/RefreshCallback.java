package callback;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.DrawEditorActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.IOException;

import net.protyposis.android.mediaplayer.MediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import app.academy.ui.BookingActionRunnable;
import app.ui.EventDispatcher;
import app.ui.FilterEvent;
import app.ui.OnItemSelectedListener;
import app.ui.PracticeFragment;
import barcode.BarcodeScanner;
import imagedata.PlaneData;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One callback class for several owners; kind picks the owner held in target: 24 is the count
 * choice of the club statistics graph, 25 the prepared video of the draw editor, 26 the
 * pull-to-refresh of the bay booking screen (on the QR login screen, the camera's analyzer that
 * holds the screen for the barcode results), 27 the reply to the sign-up marketing agreement and
 * 28 the tab set-up of the practice screen.
 */
public final class RefreshCallback implements OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, Callback, TabLayoutMediator.TabConfigurationStrategy, MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public RefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Positions 0 to 4 of the count list mean the last 1, 5, 10, 20 and 30 records; the graph is
     * reloaded with the chosen count.
     */
    @Override
    public final void onItemSelected(FilterEvent item) {
        ClubStatisticsGraphActivity activity = (ClubStatisticsGraphActivity) this.target;
        // A position outside 0 to 4 leaves countText as it was, so the graph reloads with the
        // previous count.
        switch (item.position) {
            case 0:
                activity.countText = "1";
                break;
            case 1:
                activity.countText = "5";
                break;
            case 2:
                activity.countText = "10";
                break;
            case 3:
                activity.countText = "20";
                break;
            case 4:
                activity.countText = "30";
                break;
        }
        // The average label of the reply reads recordCount.
        activity.recordCount = Integer.parseInt(activity.countText);
        activity.clubCountText.setText(activity.getString(R.string.pre) + " " + activity.countText + activity.getString(R.string.count_2));
        activity.loadGraph(activity.selectedType);
    }

    /**
     * The QR login screen's camera analyzer: each frame goes to the barcode scanner, whose codes go to
     * the screen's result handler.
     */
    public final void analyze(PlaneData frame) {
        // A new scanner is made for every frame; its results go to EventDispatcher kind 2.
        new BarcodeScanner().process(frame).addOnSuccessListener(new EventDispatcher(this, 2));
    }

    /**
     * Resets the booking screen (BookingActionRunnable 2: chosen bays, counts, day tabs), which then
     * restarts its loading chain (pause status, then the week calendar, whose reply stops the spinner).
     */
    @Override
    public final void onRefresh() {
        BookActivity activity = (BookActivity) this.target;
        // runOnUiThread runs the reset at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(new BookingActionRunnable(activity, 2));
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failed request is only printed; nothing on screen changes.
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        try {
            // string() reads the whole body once. A missing "resultMessage" throws JSONException,
            // which is caught and printed.
            JSONObject jsonObject = new JSONObject(response.body().string());
            if (jsonObject.getString("resultMessage").equals("Success")) {
                Log.i("debugLog", "marketing agree : " + jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the two practice tabs; the practice screen gives them their styled views afterwards.
     */
    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        PracticeFragment fragment = (PracticeFragment) this.target;
        // Every position other than 0 gets the time-record label.
        tab.setText(fragment.getString(position == 0 ? R.string.club_record : R.string.time_record));
    }

    /**
     * Keeps the draw editor's player and sizes its seek bar in the same 10 ms units that the
     * seek bar listener and the progress tick use.
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        DrawEditorActivity activity = (DrawEditorActivity) this.target;
        activity.player = mp;
        // The duration in ms is divided by 10. A 12,345 ms video gives a max of 1,234, so the last
        // few milliseconds below one unit fall away.
        activity.seekBar.setMax(mp.getDuration() / 10);
    }
}
