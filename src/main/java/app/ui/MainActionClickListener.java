/*
 * Handles the two dismiss buttons of the main screen's startup popups. Kind 0 hides the item popup
 * and empties the purchased-item list, and any other kind hides the locker popup and blanks the
 * locker text; both then call showStartupPopups again.
 */
package app.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.MainActivity;

public final class MainActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the locker branch, so an unexpected value still dismisses a
        // popup.
        switch (this.kind) {
            case 0: {
                final MainActivity a = this.activity;
                a.itemPopupLayout.setVisibility(View.GONE);
                a.purchasedItems.clear();
                a.showStartupPopups();
                return;
            }
            default: {
                final MainActivity a = this.activity;
                a.lockerPopupLayout.setVisibility(View.GONE);
                a.lockerInfo = "";
                a.showStartupPopups();
                return;
            }
        }
    }
}
