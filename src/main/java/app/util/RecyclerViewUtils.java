/*
 * Static helpers with no shared state, each callable on its own. They cover integer code checks,
 * string building, a required-key JSON check, map building, RecyclerView and View updates, closing
 * an upload runner, and naming JSON token types.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;
import encoding.FieldSpec;
import registry.Binding;
import upload.UploadRunner;

public abstract class RecyclerViewUtils {

    /**
     * Returns codes 1 to 4 unchanged, so its only effect is the range check.
     */
    public static int normalizeCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        // any other code is rejected with a NullPointerException
        if (i != 4) {
            throw null;
        }
        return 4;
    }

    public static int hashCombine(String str, int seed, int multiplier) {
        // The int arithmetic wraps on overflow. A hashCode of 10 with seed 1 and multiplier 31
        // gives 341.
        return (str.hashCode() + seed) * multiplier;
    }

    public static FieldSpec addAndBuild(int arg, FieldSpec.Builder builder) {
        builder.add(new TagValue(arg));
        return builder.build();
    }

    public static Object getItemAt(ShopItem t, int index) {
        // Fails fast on a null item before reading its item list.
        Intrinsics.checkNotNull(t);
        return t.getItemList().get(index);
    }

    public static String concatBuilder( String text, StringBuilder builder) {
        return new StringBuilder(text).append(builder).toString();
    }


    public static String appendWithChar(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonMap(Class key, Binding value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * The constructor throws JSONException on malformed text, and getString throws when key is
     * missing. The value read is discarded, so the method only checks that the key exists.
     */
    public static JSONObject parseRequired( String json, String key) throws JSONException {
        JSONObject jSONObject = new JSONObject(json);
        jSONObject.getString(key);
        return jSONObject;
    }

    public static Binding createFromMap(HashMap map, int id) {
        Collections.unmodifiableMap(new HashMap(map));
        return new Binding(id);
    }

    public static void refreshAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Throws if no adapter is attached, rather than silently skipping the refresh.
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the view from the layout (GONE, not INVISIBLE).
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void closeStream(UploadRunner runner) {
        // Flushes before closing so that buffered output reaches the stream first.
        runner.getStream().flush();
        runner.close();
    }

    public static String tokenName(int tokenType) {
        // Codes 1 to 10 map to token names. Any other code returns the four-letter string "null",
        // not a null reference.
        switch (tokenType) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
