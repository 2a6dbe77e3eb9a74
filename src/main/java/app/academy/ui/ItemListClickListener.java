/*
 * A click handler for the item list screen. Action 0 closes the screen, and any other action loads
 * items into the activity's filter dialog and shows it. The dialog must be set on the activity
 * before a non-zero click, or Kotlin's uninitialized-property exception is thrown.
 */
package app.academy.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.ItemListActivity;

import app.ui.ShopFilterDialog;

public final class ItemListClickListener implements View.OnClickListener {

    public final ItemListActivity activity;
    /**
     * 0 closes the screen; every other value opens the filter dialog.
     */
    public final int action;

    public ItemListClickListener(ItemListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ItemListActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = ItemListActivity.companionMarker;
                activity.finish();
                break;
            }
            default: {
                int i = ItemListActivity.companionMarker;
                ShopFilterDialog selectDialog = activity.selectDialog;
                if (selectDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectDialog");
                    throw null;
                }
                if (selectDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectDialog");
                    throw null;
                }
                // Items are loaded with argument 7 before show is called, so the dialog already
                // holds them when it appears.
                selectDialog.loadItems(7);
                ShopFilterDialog selectDialog2 = activity.selectDialog;
                if (selectDialog2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectDialog");
                    throw null;
                }
                selectDialog2.show();
            }
        }
    }
}
