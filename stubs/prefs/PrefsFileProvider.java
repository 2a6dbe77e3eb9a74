/* Stand-in for the merged file-producing lambda of a preferences store (androidx.datastore produceFile) under the name the merged code uses: keeps the application context and which store it is for. */
package prefs;

import android.content.Context;

public class PrefsFileProvider {
    public final Context context;
    public final int kind;

    public PrefsFileProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
