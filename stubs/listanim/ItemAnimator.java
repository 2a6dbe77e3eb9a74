package listanim;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for the change-animation bookkeeping of RecyclerView's DefaultItemAnimator under its
 * invented name: the batches of pending changes (changesList) and the holders whose change
 * animation is running (changeAnimations). When the last one ends, the animator reports that all
 * its animations are done.
 */
public class ItemAnimator extends DefaultItemAnimator {
    public final ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !changeAnimations.isEmpty() || !changesList.isEmpty() || super.isRunning();
    }
}
