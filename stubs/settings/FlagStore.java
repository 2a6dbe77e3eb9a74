/* Stand-in for a library-internal flag store the merged code in app.academy.ui.ViewUpdateTask
 * clears flags in: named boolean flags kept in memory. */
package settings;

import java.util.HashMap;

public class FlagStore {
    public final HashMap<String, Boolean> flags = new HashMap<>();

    public synchronized void setFlag(String name, Boolean value) {
        flags.put(name, value);
    }
}
