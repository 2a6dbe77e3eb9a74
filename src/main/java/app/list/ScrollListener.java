package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClubItem;
import app.ui.ClubListFragment;
import app.ui.RoundItem;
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
        // Any kind other than 1 and 2 is treated as the swing video grid.
        switch (this.kind) {
            case 1: {
                ClubListFragment fragment = (ClubListFragment) this.target;
                // The list's adapter must be set before scrolling, or this throws.
                int count = recyclerView.getAdapter().getItemCount();
                // A page is asked for only on a downward scroll that has reached the bottom, and
                // only once per row count. Further scroll events at the same count stop here.
                if (dy <= 0 || recyclerView.canScrollVertically(1) || count == this.requestedAtCount) {
                    return;
                }
                // Recorded before the load starts, so events that arrive before the reply do not
                // ask again.
                this.requestedAtCount = count;
                // The next 20 rows follow the club rows already shown (date headers are not rows),
                // while fewer than the server's total (kept in currentPage) are shown.
                int loaded = 0;
                for (Object item : fragment.adapter.items) {
                    if (((ClubItem) item).viewType == 1) {
                        loaded++;
                    }
                }
                // currentPage must hold a decimal number, or parseInt throws
                // NumberFormatException.
                if (loaded >= Integer.parseInt(fragment.currentPage)) {
                    return;
                }
                // Example: with 35 club rows shown, this asks for rows 36 to 55.
                fragment.loadClubList(String.valueOf(loaded + 1), String.valueOf(loaded + 20));
                return;
            }
            case 2: {
                RoundListFragment fragment = (RoundListFragment) this.target;
                int count = recyclerView.getAdapter().getItemCount();
                if (dy <= 0 || recyclerView.canScrollVertically(1) || count == this.requestedAtCount) {
                    return;
                }
                this.requestedAtCount = count;
                // The next 20 rounds follow the rounds already shown (month headers are not rows),
                // while fewer than the server's total (kept in lastStartRow) are shown.
                int loaded = 0;
                for (Object item : fragment.roundAdapter.items) {
                    if (((RoundItem) item).status != 0) {
                        loaded++;
                    }
                }
                if (loaded >= Integer.parseInt(fragment.lastStartRow)) {
                    return;
                }
                // Example: with 40 rounds shown, this asks for rows 41 to 60.
                fragment.loadRounds(String.valueOf(loaded + 1), String.valueOf(loaded + 20));
                return;
            }
            default: {
                SwingVideoFragment fragment = (SwingVideoFragment) this.target;
                // Enabled only when the grid cannot scroll further up, which means it is at its
                // top.
                fragment.swipeRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
            }
        }
    }
}
