/*
 * IOException that carries another throwable; ErrorHandlingCallback.onFailure unwraps origin and
 * delivers that instead.
 */
package app.kakao.api;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class CallFailureException extends IOException {
    public final Throwable origin;

    public CallFailureException(Throwable origin) {
        super();
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }
}
