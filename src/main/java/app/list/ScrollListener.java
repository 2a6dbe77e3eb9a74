package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClubListFragment;
import app.ui.RoundListFragment;
import app.ui.SwingVideoFragment;

/**
 * Scroll handler of the record lists; kind picks the fragment. The club (1) and round (2) lists ask
 * for the next 20 rows when scrolled to the end, once per batch of rows received; the swing video
 * grid (3) lets pull-to-refresh start only from the top of the grid.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;
    /** Row count of the list when the last page was asked for; no new page until it changes. */
    public int requestedAtCount = -1;

    public ScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1: {
                ClubListFragment fragment = (ClubListFragment) this.target;
                int count = recyclerView.getAdapter().getItemCount();
                if (dy <= 0 || recyclerView.canScrollVertically(1) || count == this.requestedAtCount) {
                    return;
                }
                this.requestedAtCount = count;
                // An empty paging key means the list was just reloaded from row 1.
                int page = fragment.lastKey.length() == 0 ? 2 : Integer.parseInt(fragment.currentPage) + 1;
                fragment.currentPage = String.valueOf(page);
                fragment.lastKey = String.valueOf((page - 1) * 20 + 1);
                fragment.loadClubList(fragment.lastKey, String.valueOf(page * 20));
                return;
            }
            case 2: {
                RoundListFragment fragment = (RoundListFragment) this.target;
                int count = recyclerView.getAdapter().getItemCount();
                if (dy <= 0 || recyclerView.canScrollVertically(1) || count == this.requestedAtCount) {
                    return;
                }
                this.requestedAtCount = count;
                int start = fragment.loadedRange.length() == 0 ? 21 : Integer.parseInt(fragment.lastStartRow) + 20;
                fragment.lastStartRow = String.valueOf(start);
                fragment.loadedRange = start + "-" + (start + 19);
                fragment.loadRounds(String.valueOf(start), String.valueOf(start + 19));
                return;
            }
            default: {
                SwingVideoFragment fragment = (SwingVideoFragment) this.target;
                fragment.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
            }
        }
    }
}
