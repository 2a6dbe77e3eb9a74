package handler;

import android.os.Handler;
import android.os.Message;

/**
 * Callback of the handlers that a screen builds without giving itself as owner (the kind only
 * tells the screens apart). With no owner to hand a reply to, every message is left unhandled,
 * so the Handler passes it on to its own handleMessage.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            default:
                // Returning true would keep the message from the Handler's own handleMessage.
                return false;
        }
    }
}
