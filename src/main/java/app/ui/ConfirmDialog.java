/*
 * A confirm/cancel dialog that forwards the user's choice, always with argument 0, to a
 * MultiTypeHandler and then closes. Back presses are ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;

import app.camera.MultiTypeHandler;

public final class ConfirmDialog extends Dialog implements View.OnClickListener {

    public MultiTypeHandler listener;

    public ConfirmDialog(Context context) {
        super(context);

    }

    @Override
    public final void onClick(View v) {
        long time = SystemClock.uptimeMillis();
        long antiButtonHackingIntervalTime = time - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = time;
        if (antiButtonHackingIntervalTime <= 400) return;
        switch (v.getId()) {
            case R.id.confirm: if (listener != null) listener.onConfirm(0); break;
            case R.id.cancel: if (listener != null) listener.onCancel(0); break;
        }
        dismiss();
    }

    /**
     * Programmatic confirm: unlike onClick, it skips the 400 ms debounce.
     */
    public final void onConfirm() {
        if (listener != null) listener.onConfirm(0);
        dismiss();
    }

    /**
     * Left empty, so the back key neither cancels the dialog nor notifies the listener.
     */
    @Override
    public final void onBackPressed() {
    }
}
