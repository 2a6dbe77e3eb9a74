/* Stand-in for a Play services measurement network callback (obfuscated `Y_2`, needs Google Play services) under the name the merged code uses: told the status code, error and body of a finished request. */
package z2;

import java.io.IOException;

public interface Y_2 {
    void b(int code, IOException error, byte[] body);
}
