package com.evrilin.achievementmissionlogin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonArray;
import com.squareup.picasso.PicassoProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import app.account.UserSession;
import app.ui.FilterEvent;
import app.ui.HomeFragment;
import app.ui.PracticeFragment;
import app.ui.ShopFilterDialog;
import app.ui.ShopSearchFragment;
import app.ui.StatisticsFragment;
import app.ui.SwingVideoFragment;
import lifecycle.CameraLifecycleProvider;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.BackendServer;

/**
 * The tests' one support class: each test gets a fresh backend stand-in (seeded from seed.json) that the
 * app's requests go to, and starts as a fresh process would; steps shared by the job tests.
 */
public abstract class AppTestSupport {
    protected BackendServer server;

    @Before
    public void startBackend() {
        // Port 0 lets the server take any free port, so runs don't collide on a fixed one.
        server = BackendServer.start(0);
        // Set before freshApp and before any screen is built; stopBackend clears it again.
        System.setProperty("achievementmission.baseUrl", server.baseUrl());
        freshApp();
    }

    /** Statics outlive Robolectric's per-test application: start as a fresh process would. */
    public static void freshApp() {
        // The session and the main tabs keep themselves in static fields, which outlive Robolectric's
        // per-test application; the tap guard compares with the last tap, which a fresh process has at 0.
        UserSession.instance = null;
        HomeFragment.instance = null;
        PracticeFragment.current = null;
        StatisticsFragment.instance = null;
        SwingVideoFragment.instance = null;
        ShopSearchFragment.lastLocation = null;
        AchimentMissionApplication.timestamp = 0;
        // The camera provider is one per process and keeps what is bound to it.
        CameraLifecycleProvider.instance = new CameraLifecycleProvider();
        // Robolectric creates none of the manifest's content providers; Picasso takes its context from this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopBackend() {
        // Cleared first so nothing after this test can reach the stopped server through it.
        System.clearProperty("achievementmission.baseUrl");
        server.stop();
    }

    /** The seed member golfer01 (account 1001, trainer 5001, metres) as the login screens leave the session. */
    public static UserSession logIn() {
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setUserId("golfer01");
        session.setUserAccountId("1001");
        session.setUserToken("tk-1001-a8f3");
        session.setUserTrainerId("5001");
        session.setUserNickname("버디헌터");
        // Empty here; logInKakao sets one over it.
        session.setKakaoId("");
        session.setUserUnitMeter(true);
        return session;
    }

    /** The seed's Kakao-linked member 1002 (Kakao id 3012345678, trainer 5002) as the Kakao login leaves the session. */
    public static UserSession logInKakao() {
        // Starts from the ID login so fields this doesn't override, such as the metre unit, carry
        // over.
        UserSession session = logIn();
        session.setUserId("");
        session.setUserAccountId("1002");
        session.setUserToken("tk-1002-c41d");
        session.setUserTrainerId("5002");
        session.setUserNickname("이글스윙");
        session.setKakaoId("3012345678");
        return session;
    }

    /** Logs in on the ID/password screen as a member does; returns once the home screen is started. */
    public static UserSession logInAs(String id, String password) {
        // As installed on a phone: signed (the screen logs its key hash).
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{0x30, 0x01})};
        ManualLoginActivity screen = Robolectric.buildActivity(ManualLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtUserId)).setText(id);
        ((EditText) screen.findViewById(R.id.edtUserPw)).setText(password);
        tap(screen.findViewById(R.id.btnLogin));
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it saw. await fails after 10 s if
        // none is started.
        await(() -> (next[0] = nextStarted(screen)) != null);
        // Any other first screen fails here, with the intent in the message.
        if (!next[0].getComponent().getClassName().equals(MainActivity.class.getName())) {
            throw new AssertionError("login did not open home: " + next[0]);
        }
        return UserSession.getInstance(screen);
    }

    /** The account screen (J37) as MyInfoActivity opens it, once the logo screen has stored the latest version (seed: 1.5.0). */
    public static ActivityController<SettingAccountActivity> openAccount() {
        // Written with commit, which is synchronous, so the version is stored before the screen
        // below is built. It uses the same file name, context and mode as the session.
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        ((Context) session.secondary).getSharedPreferences((String) session.primary, Context.MODE_MULTI_PROCESS)
                .edit().putString("app_version_last", "1.5.0").commit();
        return Robolectric.buildActivity(SettingAccountActivity.class).setup();
    }

    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Replies arrive on OkHttp threads and are posted to the main looper: run it until the state holds. */
    public static void await(BooleanSupplier done) {
        // Ten seconds of wall-clock time, not the looper's clock, since replies come from real
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives OkHttp threads time to post replies.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last run after the deadline, so a reply posted during the final sleep still counts.
        ShadowLooper.idleMainLooper();
        if (!done.getAsBoolean()) {
            throw new AssertionError("no reply in time");
        }
    }

    /**
     * Taps as a finger does: the screens drop taps within 400 ms of the previous one, so time moves on
     * first; the view is scrolled into sight, then touched down and, 60 ms later, up at its centre through
     * its window.
     */
    public static void tap(View view) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // 500 ms is past the 400 ms guard, so back-to-back taps are not dropped.
        looper.idleFor(Duration.ofMillis(500));
        // With immediate set to true the view scrolls without animation; the 50 ms idle then lets
        // the layout settle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        looper.idleFor(Duration.ofMillis(50));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Refuses what a finger couldn't hit: a view that is hidden, zero-sized, or has its centre
        // outside the root view.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("a finger can't touch " + name(view) + ": " + view.getWidth() + "x"
                    + view.getHeight() + " at " + at[0] + "," + at[1] + (view.isShown() ? "" : ", not shown"));
        }
        touch(root, x, y);
    }

    /** A finger's tap 48 dp below the view, in its window: outside a popup's sheet, the popup gets it as a touch outside. */
    public static void tapBelow(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // 48 dp in pixels: at density 2.0 the touch lands 96 px below the view's bottom edge, at
        // its horizontal centre.
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() + 48 * view.getResources().getDisplayMetrics().density);
    }

    private static void touch(View root, float x, float y) {
        // Both events share this down time, as one gesture's events do.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger rests 60 ms. The clock moves without running the looper: Robolectric's looper can
        // jump a whole legacy animation's length at once (the home's 1 s QR hint fade), which would turn
        // the tap into a long press.
        ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the up event posted, such as a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the window draw its frames for a while, as a phone does after a tap, so that a view's own
     * animation (a sliding panel opening) runs to its end.
     */
    public static void frames(View view) {
        View root = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms give 960 ms of animation time; any animation longer than that is left
        // unfinished.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Drawing into the bitmap is what advances a view's own animation here.
            root.draw(new Canvas(frame));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown, enabled day cell with this day of the month in a calendar (MaterialCalendarView's DayView),
     * on the month page in sight: the calendar's pager keeps the pages beside it, out of sight.
     */
    public static View calendarDay(View view, int day) {
        // A pager keeps neighbouring month pages with the same day numbers, so the cell must be
        // shown, enabled and in sight as well as match the text.
        if (view instanceof CheckedTextView && ((CheckedTextView) view).getText().toString().equals(String.valueOf(day))
                && view.isEnabled() && view.isShown() && onPageInSight(view)) {
            return view;
        }
        // Searches depth first; the first match in child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = calendarDay(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view's middle lies across the width of the pager that holds it, where its page is in sight. */
    private static boolean onPageInSight(View view) {
        // Only the nearest ViewPager above the view decides.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ViewPager) {
                int[] pager = new int[2];
                int[] at = new int[2];
                ((View) parent).getLocationInWindow(pager);
                view.getLocationInWindow(at);
                int middle = at[0] + view.getWidth() / 2;
                // The range is half-open: a middle exactly at the pager's right edge counts as out
                // of sight.
                return middle >= pager[0] && middle < pager[0] + ((View) parent).getWidth();
            }
        }
        // A view in no pager always counts as in sight.
        return true;
    }

    /**
     * Taps a tab of the main screen as a finger does; its pager then scrolls to the page over the frames
     * the screen draws (Robolectric draws none by itself).
     */
    public static void tapTab(MainActivity main, int position) {
        tap(main.tabLayout.getTabAt(position).view);
        // Without these frames the pager would stay on its old page.
        frames(main.getWindow().getDecorView());
    }

    private static String name(View view) {
        // Falls back to the class name for views without an id.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Picks the entry with this label in a select dialog (ShopFilterDialog) and confirms it. */
    public static void pick(ShopFilterDialog dialog, String label) {
        for (int i = 0; i < dialog.adapter.items.size(); i++) {
            if (((FilterEvent) dialog.adapter.items.get(i)).label.equals(label)) {
                // Calls the dialog's handler directly with null views, so this works only while
                // onItemClick reads just the position.
                dialog.onItemClick(null, null, i, i);
                tap(dialog.findViewById(R.id.confirm));
                return;
            }
        }
        // Reached only when no entry carries this exact label.
        throw new AssertionError("no entry " + label);
    }

    /** Scrolls a list to one row as a finger would and gives its holder, laid out by the window. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, and the idle runs it so the holder exists. Null
        // comes back if the row is still not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads a row as an eye does, scrolled into sight: each text (by id) shows its words (null: any words),
     * in sight and in a place of its own.
     */
    public static void readApart(View row, int[] ids, String... words) {
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        List<Rect> places = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            TextView text = row.findViewById(ids[i]);
            Rect place = new Rect();
            // words needs one entry per id. A null entry skips the text match, but the text must
            // still be non-empty, have a visible rect and overlap no earlier text's rect.
            if (words[i] != null && !words[i].equals(text.getText().toString()) || text.getText().length() == 0
                    || !text.getGlobalVisibleRect(place) || places.stream().anyMatch(p -> Rect.intersects(p, place))) {
                throw new AssertionError(name(text) + " reads \"" + text.getText() + "\" at " + place);
            }
            places.add(place);
        }
    }

    /** Reads texts set side by side in one line as an eye does: a space where a gap parts two of them. */
    public static String line(TextView... texts) {
        StringBuilder line = new StringBuilder();
        int[] at = new int[2];
        // The previous text's right edge in window x; 0 before the first text.
        int end = 0;
        for (TextView text : texts) {
            if (!text.isShown()) {
                throw new AssertionError(name(text) + " is not shown");
            }
            text.getLocationInWindow(at);
            // A space goes in only where a gap parts this text from the last. If one text ends at
            // x 120 and the next starts at 124, the result is "A B"; if it starts at 120, "AB".
            line.append(line.length() > 0 && at[0] > end ? " " : "").append(text.getText());
            end = at[0] + text.getWidth();
        }
        return line.toString();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fetches a page as a web screen's postUrl does (Robolectric's WebView loads nothing). */
    public static String postPage(String url, String form) throws Exception {
        return post(url, RequestBody.create(form, MediaType.get("application/x-www-form-urlencoded")));
    }

    private static String post(String url, RequestBody body) throws Exception {
        // A new client per call with a 10 s read timeout; try-with-resources closes the response.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return response.body().string();
        }
    }

    /** The backend stand-in's live list under a seed.json key, for a test that arranges its own data. */
    public JsonArray stateList(String key) throws Exception {
        // Reads the server's private fields by reflection (modes, then st, then the key), so
        // renaming them on the server breaks this. The array is the live one, so changes reach the
        // server.
        Object state = field(field(server, "modes"), "st");
        return (JsonArray) field(state, key);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Hands the result a started screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Intent started, Activity callee) {
        // Delivers the callee's result code and data to the caller as if the callee had finished.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Asks the backend directly (as a second client) to check what a screen stored. */
    public JSONObject ask(String path, String... pairs) throws Exception {
        return new JSONObject(fetch(path, pairs));
    }

    /** Posts a form to the backend stand-in as a browser or a second client would; gives the body. */
    public String fetch(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // pairs alternate name and value; an odd count throws on the last name's missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        return post(server.baseUrl() + path, form.build());
    }
}
