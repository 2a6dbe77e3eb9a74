/*
 * Updates the locker list screen as a Runnable whose action code picks the change. Codes 0 to 2
 * rebuild the activity's shared displayList from lockerGroups (both groups, in use, or completed),
 * set the tab title and hide the filter layout. They then show either the list or an empty-state
 * message. Codes 3 and 4 only switch between the empty view and the list, 5 only refreshes the
 * adapter, and any other code shows a network error toast. It changes views, so it has to run on
 * the UI thread, and it needs activity.binding already set.
 */
package app.academy.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.locker.LockerLayoutBinding;
import app.util.RecyclerViewUtils;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.LockerActivity;
import com.evrilin.achievementmissionlogin.academy.vo.LockerGroups;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance performs one fixed action; the activity's data is read when run() executes, not
 * when the object is built, so it sees whatever lockerGroups holds at that moment.
 */
public final class LockerListUpdater implements Runnable {
    /**
     * Action code: 0 both groups, 1 in use, 2 completed, 3 empty view, 4 list view, 5 refresh
     * only, anything else network error.
     */
    public final int action;
    public final LockerActivity activity;

    public LockerListUpdater(LockerActivity lockerActivity, int i) {
        this.action = i;
        this.activity = lockerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LockerActivity activity = this.activity;
        switch (i) {
            case 0:
                // Every read of activity.binding throws UninitializedPropertyAccessException while
                // it is unset, so none of the view changes below happen before the binding exists.
                LockerLayoutBinding lockerLayoutBinding = activity.binding;
                if (lockerLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding.tabTitle).setText("전체");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; GONE removes the filter layout
                // from layout as well as hiding it.
                LockerLayoutBinding lockerLayoutBinding2 = activity.binding;
                if (lockerLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) lockerLayoutBinding2.filterLayout).setVisibility(8);
                // Clearing first keeps entries from an earlier tab out of the list; without it,
                // switching tabs would stack one group on top of the other.
                activity.displayList.clear();
                LockerGroups lockerGroups = activity.lockerGroups;
                // In-use lockers go first, then completed ones: with 2 in use and 3 completed the
                // list holds 5 entries, the in-use two at positions 0 and 1.
                activity.displayList.addAll(lockerGroups.getInUse());
                activity.displayList.addAll(lockerGroups.getCompleted());
                // The size is checked only after both groups are added, so the empty view appears
                // only when both groups are empty.
                if (activity.displayList.size() == 0) {
                    LockerLayoutBinding lockerLayoutBinding3 = activity.binding;
                    if (lockerLayoutBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding3.emptyLayout).setVisibility(0);
                    // This combined tab uses the same empty-state text as the in-use tab.
                    LockerLayoutBinding lockerLayoutBinding4 = activity.binding;
                    if (lockerLayoutBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) lockerLayoutBinding4.emptyText).setText("이용중인 라커가 없습니다.");
                    // The list is hidden while the empty view shows, so the two never appear
                    // together.
                    LockerLayoutBinding lockerLayoutBinding5 = activity.binding;
                    if (lockerLayoutBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) lockerLayoutBinding5.recyclerView).setVisibility(8);
                } else {
                    // With entries present, the list is shown and the empty view hidden, undoing
                    // any earlier empty state.
                    LockerLayoutBinding lockerLayoutBinding6 = activity.binding;
                    if (lockerLayoutBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) lockerLayoutBinding6.recyclerView).setVisibility(0);
                    LockerLayoutBinding lockerLayoutBinding7 = activity.binding;
                    if (lockerLayoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding7.emptyLayout).setVisibility(8);
                }
                // Runs after both branches, so the adapter refreshes even when the list is now
                // empty and hidden, keeping it in step with the cleared displayList.
                LockerLayoutBinding lockerLayoutBinding8 = activity.binding;
                if (lockerLayoutBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding8.recyclerView);
                return;
            // Same steps as action 0, but with only the in-use group and its own title.
            case 1:
                LockerLayoutBinding lockerLayoutBinding9 = activity.binding;
                if (lockerLayoutBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding9.tabTitle).setText("이용중");
                LockerLayoutBinding lockerLayoutBinding10 = activity.binding;
                if (lockerLayoutBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) lockerLayoutBinding10.filterLayout).setVisibility(8);
                activity.displayList.clear();
                activity.displayList.addAll(activity.lockerGroups.getInUse());
                // An empty in-use group shows the empty view with the in-use message instead of
                // the list.
                if (activity.displayList.size() == 0) {
                    LockerLayoutBinding lockerLayoutBinding11 = activity.binding;
                    if (lockerLayoutBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding11.emptyLayout).setVisibility(0);
                    LockerLayoutBinding lockerLayoutBinding12 = activity.binding;
                    if (lockerLayoutBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) lockerLayoutBinding12.emptyText).setText("이용중인 라커가 없습니다.");
                    LockerLayoutBinding lockerLayoutBinding13 = activity.binding;
                    if (lockerLayoutBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) lockerLayoutBinding13.recyclerView).setVisibility(8);
                } else {
                    LockerLayoutBinding lockerLayoutBinding14 = activity.binding;
                    if (lockerLayoutBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) lockerLayoutBinding14.recyclerView).setVisibility(0);
                    LockerLayoutBinding lockerLayoutBinding15 = activity.binding;
                    if (lockerLayoutBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding15.emptyLayout).setVisibility(8);
                }
                LockerLayoutBinding lockerLayoutBinding16 = activity.binding;
                if (lockerLayoutBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding16.recyclerView);
                return;
            // Same steps again for the completed group, with its own title and its own empty-state
            // message.
            case 2:
                LockerLayoutBinding lockerLayoutBinding17 = activity.binding;
                if (lockerLayoutBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding17.tabTitle).setText("이용완료");
                LockerLayoutBinding lockerLayoutBinding18 = activity.binding;
                if (lockerLayoutBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) lockerLayoutBinding18.filterLayout).setVisibility(8);
                activity.displayList.clear();
                // Completed lockers only; the in-use group is left out of this tab.
                activity.displayList.addAll(activity.lockerGroups.getCompleted());
                if (activity.displayList.size() == 0) {
                    LockerLayoutBinding lockerLayoutBinding19 = activity.binding;
                    if (lockerLayoutBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding19.emptyLayout).setVisibility(0);
                    LockerLayoutBinding lockerLayoutBinding20 = activity.binding;
                    if (lockerLayoutBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) lockerLayoutBinding20.emptyText).setText("이용완료된 라커가 없습니다.");
                    LockerLayoutBinding lockerLayoutBinding21 = activity.binding;
                    if (lockerLayoutBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) lockerLayoutBinding21.recyclerView).setVisibility(8);
                } else {
                    LockerLayoutBinding lockerLayoutBinding22 = activity.binding;
                    if (lockerLayoutBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) lockerLayoutBinding22.recyclerView).setVisibility(0);
                    LockerLayoutBinding lockerLayoutBinding23 = activity.binding;
                    if (lockerLayoutBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) lockerLayoutBinding23.emptyLayout).setVisibility(8);
                }
                LockerLayoutBinding lockerLayoutBinding24 = activity.binding;
                if (lockerLayoutBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding24.recyclerView);
                return;
            // Shows the empty view with the in-use message and hides the list, without touching
            // displayList or the adapter, so the list data stays as it was.
            case 3:
                LockerLayoutBinding lockerLayoutBinding25 = activity.binding;
                if (lockerLayoutBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) lockerLayoutBinding25.emptyLayout).setVisibility(0);
                LockerLayoutBinding lockerLayoutBinding26 = activity.binding;
                if (lockerLayoutBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) lockerLayoutBinding26.emptyText).setText("이용중인 라커가 없습니다.");
                LockerLayoutBinding lockerLayoutBinding27 = activity.binding;
                if (lockerLayoutBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) lockerLayoutBinding27.recyclerView).setVisibility(8);
                return;
            // Reverse of action 3: shows the list and hides the empty view, again leaving data and
            // adapter untouched.
            case 4:
                LockerLayoutBinding lockerLayoutBinding28 = activity.binding;
                if (lockerLayoutBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) lockerLayoutBinding28.recyclerView).setVisibility(0);
                LockerLayoutBinding lockerLayoutBinding29 = activity.binding;
                if (lockerLayoutBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) lockerLayoutBinding29.emptyLayout).setVisibility(8);
                return;
            // Only calls RecyclerViewUtils.refreshAdapter on the list; titles, visibility and
            // displayList are left alone.
            case 5:
                LockerLayoutBinding lockerLayoutBinding30 = activity.binding;
                if (lockerLayoutBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerViewUtils.refreshAdapter((RecyclerView) lockerLayoutBinding30.recyclerView);
                return;
            // Any code outside 0 to 5 lands here; the toast shows the network error string
            // resource with duration 0, which is Toast.LENGTH_SHORT.
            default:
                int companion = LockerActivity.Companion;
                Toast.makeText(activity, activity.getString(R.string.txt_network_err), 0).show();
                return;
        }
    }
}
