/* Stand-in for the Kakao SDK's logger instance (com.kakao.sdk.common.util.SdkLog companion, not served by the registry) under the name the merged code uses: the lazily made shared logger. */
package common;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SdkLogger {
    public static final Lazy instance = LazyKt.lazy(ErrorLogger::new);

    private SdkLogger() {
    }
}
