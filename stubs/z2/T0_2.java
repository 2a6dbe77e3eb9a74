/* Stand-in for a Play services measurement upload callback (obfuscated `T0_2`, needs Google Play services) under the name the merged code uses: told the app id, status code, error, body and headers of a finished upload. */
package z2;

import java.io.IOException;
import java.util.Map;

public interface T0_2 {
    void e(String appId, int code, IOException error, byte[] body, Map headers);
}
