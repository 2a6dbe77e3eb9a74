package app.ui;

/**
 * Receiver of an alert dialog's outcome; the id is the dialog's action id, so one screen can tell
 * its dialogs apart. Dismiss is a close by the back key.
 */
public interface ConfirmDialogListener {
   void onConfirm(int actionId);

   void onCancel(int actionId);

   /**
    * Closing by the back key reports onDismiss, not onCancel.
    */
   void onDismiss(int actionId);
}
