/* Stand-in for an unidentified library's entry collector (the analysis lists http.HttpResponse under okhttp roles; here it is handed keyed map entries) under the name the merged code uses: keeps each entry's value under its key. */
package http;

import network.HeaderKey;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpResponse {
    public final Map<HeaderKey, Object> entries = new LinkedHashMap<>();

    public void handleEntry(HeaderKey key, Map.Entry entry) {
        entries.put(key, entry.getValue());
    }
}
