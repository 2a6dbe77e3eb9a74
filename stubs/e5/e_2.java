/* Stand-in for the Kakao SDK auth API client's shared instance (com.kakao.sdk.auth, obfuscated `e_2`, not served by the registry) under the name the merged code uses: the lazily made instance. */
package e5;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class e_2 {
    public static final Lazy f = LazyKt.lazy(e_2::new);
}
