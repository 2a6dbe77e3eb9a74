/*
 * Shows the fragment's network error string as a short toast, and both action branches do the same
 * thing. It calls getActivity and getString, so it must run on the main thread while the fragment
 * is attached.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.R;

public final class NetworkErrorToast implements Runnable {
    public final SwingVideoFragment fragment;
    public final int action;

    public NetworkErrorToast(SwingVideoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

        @Override
        public final void run() {
            switch (action) {
                case 0:
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_network_err), 0).show();

                    return;
                default:
                    Toast toast = Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_network_err),
                            0);
                    toast.show();
            }
        }

    }
