/* Stand-in for a media player internal (obfuscated `a_2`, MediaPlayer-Extended or Play services, not served by the registry) under the name the merged code uses: a helper with its delegate (a), its current entry (b) and its pending entries (c). */
package g2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public c_2 a;
    public Object b;
    public final List<j> c = new ArrayList<>();
}
