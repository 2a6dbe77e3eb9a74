/* Stand-in for a Play services measurement upload endpoint (obfuscated `J1`, needs Google Play services) under the name the merged code uses: is handed the outcome of an upload; no measurement logic is rebuilt, so it only keeps the last outcome. */
package z2;

import java.io.IOException;
import java.util.Map;

public class J1 {
    public String lastAppId;
    public int lastCode;
    public IOException lastError;

    public void t(String appId, int code, IOException error, byte[] body, Map headers) {
        lastAppId = appId;
        lastCode = code;
        lastError = error;
    }
}
