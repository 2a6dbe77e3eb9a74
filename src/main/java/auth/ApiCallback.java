package auth;

import android.util.Log;

import app.ui.KakaoAuthManager;
import app.ui.LoginCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kakao SDK result for KakaoAuthManager, by kind; 1 is the unlink of the Kakao account being
 * withdrawn: once Kakao has unlinked it, the auth handler goes on with onCancel (the withdraw
 * screen then asks the server to delete the account).
 */
public final class ApiCallback implements Function1 {
    public final int kind;
    public final KakaoAuthManager owner;

    public ApiCallback(KakaoAuthManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // A null argument means the SDK call succeeded; kind is not read here.
        Throwable error = (Throwable) arg;
        if (error != null) {
            // On failure the handler is not told, so the withdraw does not go on.
            Log.e("KakaoLogin", "unlink failed", error);
        } else {
            LoginCallback handler = this.owner.authHandler;
            if (handler != null) {
                handler.onCancel();
            }
        }
        // A Kotlin Function1 callback must return Unit.
        return Unit.INSTANCE;
    }
}
