/*
 * Dialog button listener that cancels the dialog it belongs to.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
   public final void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.cancel();
   }
}
