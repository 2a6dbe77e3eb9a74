/*
 * Turns a click on this row into actions on a DistanceGraphActivity, but only when a listener is
 * set. It reads a ClubCount from the view's tag, reloads that club's records at the activity's
 * current shot count, clears the club selection, then highlights the tapped club.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evrilin.achievementmissionlogin.DistanceGraphActivity;

import app.camera.MultiTypeHandler;

public final class ClickableItemView extends LinearLayout implements View.OnClickListener {

    public View view;
    public ItemListener listener;

    public ClickableItemView(Context context) {
        super(context);
    }

    public View getView() {
        return this.view;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            ClubCount count = (ClubCount) getTag();
            // The listener must be a MultiTypeHandler whose target is a DistanceGraphActivity, and
            // the tag must hold a ClubCount; any other object throws ClassCastException.
            DistanceGraphActivity activity = (DistanceGraphActivity) ((MultiTypeHandler) this.listener).target;
            activity.loadRecords(count.name, activity.shotCount);
            activity.resetClubSelection();
            activity.highlightClub(count);
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
}
