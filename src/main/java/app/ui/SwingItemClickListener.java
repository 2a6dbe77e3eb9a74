package app.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;

import app.lifecycle.ClickHandler;

/**
 * Click on a swing video cell: in selection mode it toggles the cell like its check button;
 * otherwise it opens the video's detail screen with the item as "data".
 */
public final class SwingItemClickListener implements View.OnClickListener {
    public final SwingVideoAdapter adapter;
    public final SwingItem item;
    public final int position;

    public SwingItemClickListener(SwingVideoAdapter adapter, SwingItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Selection mode is checked before the tap throttle, so toggles are never throttled and
        // never move the shared timestamp.
        if (this.adapter.selectionMode) {
            new ClickHandler(this.adapter, 5, this.item).onClick(view);
            return;
        }
        long now = SystemClock.uptimeMillis();
        long elapsed = now - AchimentMissionApplication.timestamp;
        // The shared timestamp moves even for an ignored tap. After a tap at 1000 ms, a tap at
        // 1300 is ignored, and one at 1800 opens because its gap is 500 ms.
        AchimentMissionApplication.timestamp = now;
        if (elapsed > 400L) {
            Intent intent = new Intent(this.adapter.host, SwingVideoDetailActivity.class);
            intent.putExtra("data", this.item);
            this.adapter.host.startActivity(intent);
        }
    }
}
