/*
 * Shows a modal, title-less alert with confirm and cancel buttons over a transparent, dimmed
 * window, and reports the user's choice to a ConfirmDialogListener together with actionId. Callers
 * set the public text, actionId and layoutMode fields, then call show(), which copies them into
 * the views after the window is up. Button clicks pass through a 400 ms debounce that is shared
 * app-wide through AchimentMissionApplication.timestamp. A back press reports onDismiss instead of
 * a button callback.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;

public final class AlertPopupDialog extends Dialog implements View.OnClickListener {
    public TextView titleView = null;
    public TextView bodyView = null;
    public Button cancelButton = null;
    public Button confirmButton = null;
    public TextView bookTimeView = null;
    public TextView machineNameView = null;
    public TextView machineNameTitleView = null;
    public TextView bookTimeTitleView = null;
    public String titleText = "";
    public String bodyText = "";
    /**
     * Handed back unchanged to every listener callback, so one listener can tell several dialogs
     * apart; show() also reads it to decide whether to reset the confirm label.
     */
    public int actionId = 0;
    /**
     * A value of 1 makes show() hide cancel and stretch confirm into a single full-width button;
     * any other value keeps both buttons.
     */
    public int layoutMode = 0;
    public ConfirmDialogListener actionListener = null;
    /**
     * Set by setConfirmText so that show() keeps a caller's label instead of restoring the default
     * string.
     */
    public boolean confirmTextOverridden = false;

    /**
     * This overload is chosen when the argument's static type is Context. It still casts the
     * context to Activity for the analytics screen call, so a non-Activity context throws
     * ClassCastException. The four booking views stay null.
     */
    public AlertPopupDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.inflate_kakao_alert);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        FirebaseAnalytics.getInstance(context).setCurrentScreen((Activity) context, "DownloadPopup", null);
        titleView = (TextView) findViewById(R.id.txtTitle);
        bodyView = (TextView) findViewById(R.id.txtBody);
        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);

    }

    /**
     * Chosen at compile time whenever the argument's static type is Activity. Its layout adds
     * booking-time and machine-name views, which the other constructor does not bind.
     */
    public AlertPopupDialog(Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(R.layout.inflate_kakao_book_remove_alert);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        titleView = (TextView) findViewById(R.id.txtTitle);
        bodyView = (TextView) findViewById(R.id.txtBody);
        bookTimeView = (TextView) findViewById(R.id.alertBookTime);
        machineNameView = (TextView) findViewById(R.id.alertMachineName);
        machineNameTitleView = (TextView) findViewById(R.id.alertMachineNameTitle);
        bookTimeTitleView = (TextView) findViewById(R.id.alertBookTimeTitle);
        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);

    }

    public final void setCancelText(String text) {
        cancelButton.setText(text);
    }

    /**
     * Also stores the text in bodyText, because show() writes bodyText into the view again;
     * assigning bodyText directly only takes effect at show().
     */
    public final void setBodyText(String text) {
        bodyText = text;
        bodyView.setText(bodyText);
    }

    public final void setConfirmText(String text) {
        confirmTextOverridden = true;
        confirmButton.setText(text);
    }

	@Override
	public final void onBackPressed() {
		// Notifies the listener before super.onBackPressed() cancels the dialog, which it can do
		// because setCancelable(true) was set.
		if (actionListener != null)
			actionListener.onDismiss(actionId);
		super.onBackPressed();
	}

    @Override
    public final void onClick(View v) {
        long time = SystemClock.uptimeMillis();
        long antiButtonHackingIntervalTime = time - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = time;
        // Shared debounce: a tap at 1300 ms after one at 1000 ms gives an interval of 300 and is
        // ignored. The timestamp still moves to 1300, so a burst of fast taps keeps being dropped.
        if (antiButtonHackingIntervalTime <= 400) return;
        switch (v.getId()) {
            case R.id.confirm: if (actionListener != null) actionListener.onConfirm(actionId); break;
            case R.id.cancel: if (actionListener != null) actionListener.onCancel(actionId); break;
        }
        // Runs after the listener call, so the callback sees the dialog still showing.
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
        // titleText must be non-null; an empty title hides the title row rather than showing a
        // blank one.
        if (titleText.length() == 0) { titleView.setVisibility(View.GONE); }
        else { titleView.setVisibility(View.VISIBLE); titleView.setText(titleText); }
        bodyView.setText(bodyText);
        // For these four action ids the confirm label is left as it is; for any other id it is
        // reset to the default string unless setConfirmText ran first.
        if (actionId != 1000 && actionId != 1011 && actionId != 1003 && actionId != 1002){
            if(!confirmTextOverridden)
                confirmButton.setText(getContext().getString(R.string.confirm));
        }
        if (layoutMode == 1) {
            cancelButton.setVisibility(View.GONE);
            // The confirm button's parent must be a LinearLayout for this cast; weight 1 lets it
            // fill the row freed by the hidden cancel button.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
            param.weight = 1f;
            confirmButton.setLayoutParams(param);
            confirmButton.setBackgroundResource(R.drawable.dev_radius_bottom_total_yellow);
        }
    }

}
