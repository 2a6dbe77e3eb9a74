/*
 * Runs deferred work for a RoundListFragment, chosen by mode.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;

public final class DelayedLoadRunnable implements Runnable {

    public final int mode;
    public final RoundListFragment fragment;

    public DelayedLoadRunnable(RoundListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 loads rows 1 to 20 only when both views exist and the fragment is still
                // attached; otherwise it does nothing.
                if (fragment.recyclerView != null && fragment.swipeRefresh != null && fragment.getActivity() != null)
                    fragment.loadRounds("1", "20");
                break;
            default:
                // Any other mode shows the network error string as a short toast.
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_network_err), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
