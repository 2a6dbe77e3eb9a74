package network;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import listener.ResultListener;
import okhttp3.Request;
import session.RequestParams;

/**
 * The nickname check (SettingNicknameActivity.checkNickname) builds its form by hand: each name and
 * value goes through UrlEncoder and the pairs into RequestParams. Hangul and the form's own
 * separators must reach the backend as typed.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameCheckFormTest extends AppTestSupport {
    /**
     * The characters the encoder is given to escape, among them the form's separators & = ? # and
     * /. Changing the set changes what the backend receives.
     */
    private static final String SET = " \"':;<=>@[]^`{}|/\\?#&!$(),~";
    private JSONObject check(String nick) throws Exception {
        ArrayList<String> param = new ArrayList<>();
        ArrayList<String> value = new ArrayList<>();
        // Each name and value is encoded on its own, so an '&' or '=' inside a value cannot split
        // the pair.
        param.add(UrlEncoder.encode("mode", 0, 0, SET, 91));
        value.add(UrlEncoder.encode("tv2_checknickname", 0, 0, SET, 91));
        param.add(UrlEncoder.encode("nickname", 0, 0, SET, 91));
        value.add(UrlEncoder.encode(nick, 0, 0, SET, 91));
        // RequestParams pairs param and value by index, so both lists must be filled in the same
        // order.
        Request request = new Request.Builder().url("https://api.golfapp.example:4466/app2")
                .post(new RequestParams(param, value)).build();

        // One-element arrays let the anonymous listener pass results to the test thread after the
        // latch opens.
        final String[] reply = new String[1];
        final int[] id = new int[1];
        final CountDownLatch done = new CountDownLatch(1);
        ApiClient client = new ApiClient(2);
        client.listener = new ResultListener() {
            @Override
            public void onResponse(int requestId, String body) {
                id[0] = requestId;
                reply[0] = body;
                done.countDown();
            }

            @Override
            public void refreshUi() {
                // refreshUi also opens the latch. A call ending here leaves id at 0, so the check
                // on 103 fails rather than the test hanging.
                done.countDown();
            }
        };
        client.request(103, request);
        // The 10-second limit makes a hung request fail here instead of blocking the run.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // 103 is the id given to request, so the reply must come back under it.
        assertEquals(103, id[0]);
        return new JSONObject(reply[0]);
    }

    @Test
    public void hangulNicknameArrivesAsTyped() throws Exception {
        JSONObject free = check("새벽골퍼");
        assertEquals("E000", free.getString("resultCode"));
        assertEquals("새벽골퍼", free.getJSONObject("resultData").getString("nickname"));
        // Taken by member 1001.
        assertEquals("E003", check("버디헌터").getString("resultCode"));
    }

    @Test
    public void formSeparatorsStayInsideTheValue() throws Exception {
        // Split at '&' or '=', the backend would see the one-letter name "a" (E002, too short);
        // kept whole, it sees symbols a nickname may not hold (E201).
        assertEquals("E201", check("a&b=c").getString("resultCode"));
        // A space and '+' must also answer E201.
        assertEquals("E201", check("골퍼 +1").getString("resultCode"));
    }
}
