package t0;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the builder interface inside AndroidX core's ContentInfoCompat (BuilderCompat) under
 * its invented name: set the extras (d), the link URI (f) and the flags (i), then build.
 */
public interface c_2 {
    f_2 build();

    void d(Bundle extras);

    void f(Uri linkUri);

    void i(int flags);
}
