package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for the item animator bookkeeping of RecyclerView's DefaultItemAnimator under its invented
 * name: the pending addition and removal queues, the reset of a running animation, and a pass that
 * plays what was queued here (fade-in for additions, fade-out for removals) along with the animator's
 * own pending work.
 */
public class ItemAnimatorImpl extends DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        endAnimation(holder);
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemove(holder);
        }
        pendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            animateAdd(holder);
        }
        pendingAdditions.clear();
        super.runPendingAnimations();
    }
}
