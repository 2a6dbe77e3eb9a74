/*
 * Consumes the Enter key for the view it is attached to: onKey returns true for KEYCODE_ENTER and
 * false for any other key, whatever keyKind holds. Because the event action is not checked, both
 * the down and the up events of Enter are consumed, while other keys pass on.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {

    public final int keyKind;


    public EnterKeyListener(int kind) {
        this.keyKind = kind;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyKind) {

            case 0:
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            case 1:
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            case 2:
                return keyCode == KeyEvent.KEYCODE_ENTER;
            case 3:
                return keyCode == KeyEvent.KEYCODE_ENTER;
        }

        return keyCode == KeyEvent.KEYCODE_ENTER;
    }
}
