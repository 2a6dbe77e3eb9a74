/* Stand-in for Google datatransport's event store schema helper (com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager, obfuscated `j`, needs Google Play services) under the name the merged code uses: opens the named event database at the schema version Y. The event tables are not rebuilt; nothing in the app reads them. */
package M1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class j extends SQLiteOpenHelper {
    public static final int Y = 1;

    public j(Context context, String name, int schemaVersion) {
        super(context, name, null, schemaVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
