package app.ui;

import android.view.View;

/**
 * Click listener that keeps a type, though onClick does nothing for any type.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;

    public ButtonClickListener(int type) {
        this.type = type;
    }

    private final void onPrimaryTap(View view) {
    }

    private final void onSecondaryTap(View view) {
    }

    // No action is bound to any type of this listener.
    @Override
    public final void onClick(View view) {
        int type = this.type;
    }
}
