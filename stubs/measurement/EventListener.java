/* Stand-in for Play services measurement's event listener (needs Google Play services) under the name the merged code uses: told of each logged event with its origin, name and parameters. */
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
