package app.academy.ui;

import android.content.Context;

import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;

/**
 * Notice dialog of the lesson booking screen, shown through the app's alert popup. Type A_TYPE3
 * is the single-button notice; the title may be empty, which hides it.
 */
public final class AlertDialog {
    public enum Type {
        A_TYPE3
    }

    public final AlertPopupDialog popup;

    public AlertDialog(Context context, Type type, String message, String title, ConfirmDialogListener listener, String confirmText) {
        this.popup = new AlertPopupDialog(context);
        // Any other type leaves the popup's own layout mode.
        if (type == Type.A_TYPE3) {
            this.popup.layoutMode = 1;
        }
        this.popup.bodyText = message;
        this.popup.titleText = title;
        this.popup.actionListener = listener;
        // A null confirmText keeps the popup's own confirm label.
        if (confirmText != null) {
            this.popup.setConfirmText(confirmText);
        }
    }

    public final void show() {
        this.popup.show();
    }
}
