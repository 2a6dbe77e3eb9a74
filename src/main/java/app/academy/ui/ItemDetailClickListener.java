/*
 * A click handler for the item detail screen, where one class serves several buttons and the
 * action code given at construction picks the behavior. Action 0 closes the screen. Action 1 opens
 * the payment detail screen with the item's identifiers. Action 2 flips the expand/collapse
 * section and the isExpanded flag, and any other code opens the booking screen for the shop. It
 * reads the activity's fields at click time, not at construction, so it sends whatever the
 * activity holds when tapped.
 */
package app.academy.ui;

import android.content.Intent;
import android.view.View;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.ItemDetailActivity;
import com.evrilin.achievementmissionlogin.academy.PayDetailActivity;

import app.binding.book.ItemDetailBinding;

public final class ItemDetailClickListener implements View.OnClickListener {

    public final ItemDetailActivity activity;
    /**
     * 0 closes, 1 opens payment detail, 2 toggles the section, and any other value opens booking.
     */
    public final int action;

    public ItemDetailClickListener(ItemDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ItemDetailActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = ItemDetailActivity.companionMarker;
                activity.finish();
                break;
            }
            case 1: {
                int i = ItemDetailActivity.companionMarker;
                Intent intent = new Intent(activity, PayDetailActivity.class);
                // The receiving screen must read these exact extra keys; note that the booking
                // branch below sends the same shop value under "shopIdx" instead of "shopId".
                intent.putExtra("payId", activity.payIdx);
                intent.putExtra("shopId", activity.shopIdx);
                intent.putExtra("cancelable", activity.cancelable);
                intent.putExtra("itemId", activity.itemIdx);
                intent.putExtra("startDate", activity.startDate);
                // The result returns to this activity tagged with its payRequestCode.
                activity.startActivityForResult(intent, activity.payRequestCode);
                break;
            }
            case 2: {
                // Toggles between the collapsed and the expanded section
                if (activity.isExpanded) {
                    ItemDetailBinding itemDetailBinding = activity.binding;
                    if (itemDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDetailBinding.collapsedView.setVisibility(View.VISIBLE);
                    itemDetailBinding = activity.binding;
                    if (itemDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDetailBinding.expandedView.setVisibility(View.GONE);
                    itemDetailBinding = activity.binding;
                    if (itemDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The arrow points down in the collapsed state and up in the expanded one.
                    itemDetailBinding.arrowImage.setImageResource(R.drawable.arrow_down);
                } else {
                    ItemDetailBinding itemDetailBinding = activity.binding;
                    if (itemDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDetailBinding.arrowImage.setImageResource(R.drawable.arrow_up);
                    itemDetailBinding = activity.binding;
                    if (itemDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDetailBinding.collapsedView.setVisibility(View.GONE);
                    itemDetailBinding = activity.binding;
                    if (itemDetailBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    itemDetailBinding.expandedView.setVisibility(View.VISIBLE);
                }
                // The flag is flipped after the views change, so it describes the state just
                // shown: false leads to the expanded views being shown, and then the flag becomes
                // true.
                activity.isExpanded = !activity.isExpanded;
                break;
            }
            default: {
                int i = ItemDetailActivity.companionMarker;
                // The booking screen gets the shop id and the shop name exactly as shown on
                // screen, read from the text view rather than from a data field.
                Intent intent = new Intent(activity, BookActivity.class);
                intent.putExtra("shopIdx", activity.shopIdx);
                ItemDetailBinding itemDetailBinding = activity.binding;
                if (itemDetailBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                intent.putExtra("shopName", itemDetailBinding.shopNameText.getText().toString());
                // Unlike the payment branch, this one uses a fixed request code of 0.
                activity.startActivityForResult(intent, 0);
            }
        }
    }
}
