/*
 * Resolves a WebView JsResult when a dialog button is clicked, with the type code choosing the
 * answer. Codes 1, 4, 7, 10 and 13 call cancel. Codes 0, 2, 3, 5, 6, 8, 9, 11 and 12 call confirm,
 * and so does any other value through the default branch, such as 14. The clicked button index is
 * not read.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener
implements DialogInterface.OnClickListener {
    public final int type;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int type) {
        this.type = type;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            // Default confirms any code not listed, for example 14 from the full-screen client's
            // OK button.
            default: {
                this.result.confirm();
                return;
            }
            case 6: {
                this.result.confirm();
                return;
            }
            case 5: {
                this.result.confirm();
                return;
            }
            case 4: {
                this.result.cancel();
                return;
            }
            case 3: {
                this.result.confirm();
                return;
            }
            case 2: {
                this.result.confirm();
                return;
            }
            case 1: {
                this.result.cancel();
                return;
            }
            case 0: {
                this.result.confirm();
                return;
            }
            case 13: {
                this.result.cancel();
                return;
            }
            case 12: {
                this.result.confirm();
                return;
            }
            case 11: {
                this.result.confirm();
                return;
            }
            case 10: {
                this.result.cancel();
                return;
            }
            case 9: {
                this.result.confirm();
                return;
            }
            case 8: {
                this.result.confirm();
                return;
            }
            // Type 7 falls through its empty case to the cancel call below.
            case 7: 
        }
        this.result.cancel();
    }
}
