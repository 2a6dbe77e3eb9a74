package callback;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reply handler of a request whose answer the screen does not wait for; kind 13 is the agreement
 * flag sent from the existing-member contract screen. The result is only logged.
 */
public final class VideoCompletionListener implements Callback {
    /**
     * Stored but not read; every kind handles the reply the same way.
     */
    public final int kind;

    public VideoCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        try {
            JSONObject jsonObject = new JSONObject(response.body().string());
            // A missing "resultMessage" throws JSONException, which is caught below. Any reply
            // other than "Success" is dropped without a log.
            if (jsonObject.getString("resultMessage").equals("Success")) {
                Log.i("debugLog", "agree : " + jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
