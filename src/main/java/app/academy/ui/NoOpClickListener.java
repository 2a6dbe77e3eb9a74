/*
 * A click listener that does nothing; BookingAdapter installs it to clear the listeners on
 * unavailable booking rows.
 */
package app.academy.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int value = BookingItemViewHolder.defaultValue;
    }
}
