/*
 * A Runnable that updates the booking screen's views from a JSON array. Which constructor built it
 * decides what it does. Mode 0 shows or hides the empty view, based on the array length and the
 * activity's machine list. Mode 1 swaps the RecyclerView's page indicator decoration, refreshes
 * the adapter and shows the array length as a count. Each step reads the activity's binding again
 * and throws Kotlin's uninitialized-property exception if it is still null, so this must run only
 * after the binding is set, and on the thread that owns the views.
 */
package app.academy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.academy.BookActivity;

import app.binding.book.BookActivityBinding;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import org.json.JSONArray;

public final class BookListUpdater implements Runnable {

    /**
     * Selects the branch in run: 0 runs the empty-view check, and any other value (1 from the
     * first constructor) runs the list refresh.
     */
    public final int action;
    public final BookActivity activity;
    public final JSONArray array;

    /**
     * Only the argument order sets the mode: activity first gives mode 1.
     */
    public BookListUpdater(BookActivity activity, JSONArray jSONArray) {
        this.action = 1;
        this.activity = activity;
        this.array = jSONArray;
    }

    /**
     * Array first gives mode 0, so swapping the two arguments at a call site changes what run
     * does.
     */
    public BookListUpdater(JSONArray jSONArray, BookActivity activity) {
        this.action = 0;
        this.array = jSONArray;
        this.activity = activity;
    }

    @Override
    public final void run() {
        JSONArray array = this.array;
        BookActivity bookActivity = this.activity;
        switch (action) {
            case 0: {
                BookActivity activity = BookActivity.instance;
                // Shows the empty view only when there is nothing to list at all
                if (array.length() == 0 && bookActivity.machineList.size() == 0) {
                    BookActivityBinding binding = bookActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    BookActivityBinding binding = bookActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            // Any action other than 0 lands here, not just 1.
            default: {
                BookActivityBinding binding = bookActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Replaces an existing page indicator instead of stacking a second one
                if (binding.recyclerView.getItemDecorationCount() == 1) {
                    binding = bookActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    // The count is read again just before removal; after the check above it is 1,
                    // so index 0 is valid and the exception branch is not taken on this path.
                    int itemDecorationCount = recyclerView.getItemDecorationCount();
                    if (itemDecorationCount <= 0) {
                        throw new IndexOutOfBoundsException(AnalyticsUtil.withPrefix(itemDecorationCount,
                                "0 is an invalid index for size "));
                    }
                    recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
                }
                binding = bookActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With a count of 1 beforehand, the removal brings it to 0 and this add brings it
                // back to 1; with a count of 0 it becomes 1.
                binding.recyclerView.addItemDecoration(new PageIndicatorDecoration());
                binding = bookActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shared helper is asked to refresh the list only after the decoration is in
                // place.
                RecyclerViewUtils.refreshAdapter(binding.recyclerView);
                binding = bookActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count shown is this array's length, not the adapter's item count; for
                // example, an array of 3 entries shows "3".
                binding.countText.setText(String.valueOf(array.length()));
            }
        }
    }
}
