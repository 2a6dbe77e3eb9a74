package alert;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * Stand-in for the button part of AppCompat's AlertController: the three dialog buttons, the
 * message each sends when clicked, the handler that dismisses the dialog and the dialog itself
 * (result), as the shared button click listener reads them.
 */
public class DialogMessageHolder {
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public Object result;
}
