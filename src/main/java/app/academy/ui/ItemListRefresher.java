/*
 * A Runnable that rebuilds the item list screen's views, with the action code choosing what to do.
 * Actions 0–2 refill the shared displayList from itemList through a filter: all entries, entries
 * with remaining minutes above zero, or entries at exactly zero. They then set the filter label
 * and empty-state texts, show or hide the empty layout and refresh the RecyclerView. Action 3 only
 * re-checks the empty layout against displayList and refreshes; action 4 checks it against
 * otherItems without refreshing; any other code shows a network error toast. It reads the
 * activity's binding at each step, so the binding must be set first, and because it touches views
 * it must run on the UI thread.
 */
package app.academy.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.ItemListActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ItemListEntry;

import app.binding.locker.LockerLayoutBinding;
import app.util.RecyclerViewUtils;

import java.util.ArrayList;

public final class ItemListRefresher implements Runnable {

    public final ItemListActivity activity;
    /**
     * Action codes: 0 all, 1 remaining, 2 used up, 3 re-check the display list, 4 re-check other
     * items, and anything else shows the error toast.
     */
    public final int action;

    public ItemListRefresher(ItemListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ItemListActivity activity = this.activity;
        switch (action) {
            case 0: {
                LockerLayoutBinding lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.filterText).setText("전체");
                // displayList is the activity's own list, cleared and refilled in place rather
                // than replaced, so any holder of this reference sees the new contents.
                ArrayList<ItemListEntry> data = activity.displayList;
                data.clear();
                // The "all" filter copies every itemList entry in order, without checking
                // remaining time.
                data.addAll(activity.itemList);
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.emptyTitleText).setText("보유한 이용권이 없습니다.");
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.emptyMessageText).setText("가까운 매장을 방문하여\n이용권을 구매해보세요.");
                // The empty layout depends on the filtered list; here it appears only when
                // itemList itself is empty.
                if (data.size() == 0) {
                    lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.GONE);
                }
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The refresh comes last, after displayList holds the new entries.
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding.recyclerView);
                break;
            }
            case 1: {
                LockerLayoutBinding lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.filterText).setText("이용중");
                ArrayList<ItemListEntry> data = activity.displayList;
                // Cleared before the empty-state texts are set and before the loop refills it;
                // these texts match those of the "all" view.
                data.clear();
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.emptyTitleText).setText("보유한 이용권이 없습니다.");
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.emptyMessageText).setText("가까운 매장을 방문하여\n이용권을 구매해보세요.");
                // Keeps only the entries that still have time left
                int size = activity.itemList.size();
                for (int i = 0; i < size; i++) {
                    // Remaining minutes come as a string; a non-numeric or empty value makes
                    // parseInt throw NumberFormatException, which stops the refresh with
                    // displayList only partly filled.
                    int remainTime = Integer.parseInt(activity.itemList.get(i).getRemainingMinutes());
                    // For example, "15" is kept and "0" is dropped; a negative value is also
                    // dropped here.
                    if (remainTime > 0) {
                        data.add(activity.itemList.get(i));
                    }
                }
                if (data.size() == 0) {
                    lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.GONE);
                }
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding.recyclerView);
                break;
            }
            case 2: {
                // Only this branch records a filter type on the activity; the 0 and 1 branches
                // leave filterType unchanged.
                activity.filterType = 2;
                LockerLayoutBinding lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.filterText).setText("이용완료");
                ArrayList<ItemListEntry> data = activity.displayList;
                data.clear();
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.emptyTitleText).setText("이용완료된 이용권이 없습니다.");
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.emptyMessageText).setText("");
                // Keeps only the entries that are used up
                int size = activity.itemList.size();
                for (int i = 0; i < size; i++) {
                    int remainTime = Integer.parseInt(activity.itemList.get(i).getRemainingMinutes());
                    // Only exactly zero counts as used up, so an entry with "-5" appears in
                    // neither this filter nor the remaining one, only under all.
                    if (remainTime == 0) {
                        data.add(activity.itemList.get(i));
                    }
                }
                if (data.size() == 0) {
                    lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.GONE);
                }
                lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As in the other filters, the refresh runs after the list is rebuilt.
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding.recyclerView);
                break;
            }
            case 3: {
                // Checks the list as it stands, without refilling it, so the result reflects
                // whichever filter ran last.
                if (activity.displayList.size() == 0) {
                    LockerLayoutBinding lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    LockerLayoutBinding lockerLayoutBinding = activity.binding;
                    if (lockerLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding.emptyLayout).setVisibility(View.GONE);
                }
                LockerLayoutBinding lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding.recyclerView);
                break;
            }
            case 4: {
                // Checks otherItems rather than displayList, and does not refresh the adapter
                // afterward.
                if (activity.otherItems.size() == 0) {
                    LockerLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
                } else {
                    LockerLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);
                }
                break;
            }
            default: {
                int i = ItemListActivity.companionMarker;
                // A fallback for any unlisted code, including negative ones; the network error
                // text is shown for a short duration.
                Toast.makeText(activity, activity.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
