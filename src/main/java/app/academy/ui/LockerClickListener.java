/*
 * Click handler for the locker screen whose behaviour depends on the action code given to the
 * constructor. Code 0 closes the activity, and any other value fills the activity's selectDialog
 * by calling loadItems(8) and then shows it.
 */
package app.academy.ui;

import android.app.Dialog;
import android.view.View;

import app.ui.ShopFilterDialog;

import com.evrilin.achievementmissionlogin.academy.LockerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 is special-cased, and every other value opens the
     * dialog.
     */
    public final int action;
    public final LockerActivity activity;

    public LockerClickListener(LockerActivity lockerActivity, int i) {
        this.action = i;
        this.activity = lockerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        LockerActivity activity = this.activity;
        switch (i) {
            case 0:
                int companion = LockerActivity.Companion;
                activity.finish();
                return;
            default:
                int companion2 = LockerActivity.Companion;
                // selectDialog must be set before the click or
                // UninitializedPropertyAccessException is thrown; loadItems runs before show, so
                // the dialog already holds its items when it appears.
                ShopFilterDialog selectDialog = activity.selectDialog;
                if (selectDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("kakaoSelectDialog");
                    throw null;
                }
                if (selectDialog != null) {
                    selectDialog.loadItems(8);
                    Dialog dialog = activity.selectDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("kakaoSelectDialog");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("kakaoSelectDialog");
                throw null;
        }
    }
}
