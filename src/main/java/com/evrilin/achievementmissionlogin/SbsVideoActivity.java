/*
 * Shows the user's lesson videos on a two-page pager and keeps its lists in step with the server.
 * onCreate hands the adapter the activity's two lists by reference, then requestVideoList posts
 * the list request tagged 2011. onResponse parses that reply into new lists and copies them into
 * the shared ones on the pager's message queue. updateFavorite posts a favourite change tagged
 * 2012; its reply toggles the matching rows and refreshes the adapter. The client's listener is
 * set before the first request so replies reach onResponse.
 */
package com.evrilin.achievementmissionlogin;

import okhttp3.Request;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import api.ActivityUiTask;
import api.ApiClient;
import app.account.UserSession;
import app.backpress.RefreshRunnable;
import app.model.SbsVideoVO;
import app.ui.ViewPagerAdapter;
import listener.ResultListener;
import session.RequestParams;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * "My lesson box": the lesson videos the user has opened (page 0) and those marked as favourite
 * (page 1). The list is loaded from the server; the star of a video sets or clears its favourite
 * flag there, and the reply toggles it in the pager's lists.
 */
public final class SbsVideoActivity extends Activity implements ResultListener {
    public ApiClient apiClient;
    public UserSession userData;
    public ViewPagerAdapter viewPagerAdapter;
    /**
     * Every video of the last list reply. The adapter holds this same list object, so it is
     * cleared and refilled in place, never replaced.
     */
    public final ArrayList videoList = new ArrayList();
    /**
     * The videos whose flag was "1" when the list was loaded, also shared with the adapter by
     * reference. Its size drives the cap in updateFavorite.
     */
    public final ArrayList favoriteList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbs_video);
        this.userData = UserSession.getInstance(this);
        this.apiClient = new ApiClient(2);
        // Set before requestVideoList runs, so the first reply already has this activity as its
        // listener.
        this.apiClient.listener = this;

        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter gets the host and both lists before it is attached to the pager, so the
        // pager never sees it half set up.
        this.viewPagerAdapter = new ViewPagerAdapter(0);
        this.viewPagerAdapter.host = this;
        this.viewPagerAdapter.videoList = this.videoList;
        this.viewPagerAdapter.favoriteVideos = this.favoriteList;
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(this.viewPagerAdapter);
        requestVideoList();
    }

    /**
     * Posts mode tr_mysbsvideolist with the account id of the stored session; the reply comes back
     * to onResponse tagged 2011. A failure while building the request is only printed, and the
     * lists stay as they were.
     */
    public final void requestVideoList() {
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_mysbsvideolist");
            builder.put("accountid", this.userData.getAccountId());
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.golf-range.example:4466/range");
            requestBuilder.post(params);
            this.apiClient.request(2011, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sets ("1") or clears ("0") the favourite flag of one of my lesson videos. */
    public static final void updateFavorite(SbsVideoActivity activity, String favoriteFlag, String mysbsid) {
        // Adding a favourite is refused once 100 are held: with favoriteList at 100 and flag "1",
        // RefreshRunnable variant 9 runs on the calling thread and no request is sent. Clearing
        // with "0" is never capped.
        if ("1".equals(favoriteFlag) && activity.favoriteList.size() >= 100) {
            new RefreshRunnable(activity, 9).run();
            return;
        }
        try {
            UserSession builder = new UserSession(0);
            builder.put("mode", "tr_updatesbsfavorite");
            builder.put("accountid", activity.userData.getAccountId());
            builder.put("mysbsid", mysbsid);
            builder.put("favoriteflag", favoriteFlag);
            RequestParams params = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://api.golf-range.example:4466/range");
            requestBuilder.post(params);
            activity.apiClient.request(2012, requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResponse(int requestId, String body) {
        try {
            JSONObject json = new JSONObject(body);
            // Any result code other than E000 drops the reply without touching either list.
            if (!json.getString("resultCode").equals("E000")) {
                return;
            }
            if (requestId == 2012) {
                // The favourites page's star has already changed its row (AcademyClickListener); a
                // row whose star still differs from the reply is toggled here.
                String mysbsid = json.getJSONObject("resultData").getString("mysbsid");
                // Each row's flag is compared with the reply's favoriteFlag as a string, and every
                // matching row that differs queues its own ActivityUiTask variant 21, so duplicate
                // ids would queue one task each.
                for (Object video : this.videoList) {
                    if (((SbsVideoVO) video).getMysbsid().equals(mysbsid) && !((SbsVideoVO) video).getFavoriteFlag()
                            .equals(json.getJSONObject("resultData").getString("favoriteFlag"))) {
                        runOnUiThread(new ActivityUiTask(this.viewPagerAdapter, 21, mysbsid));
                    }
                }
                // Called directly rather than through runOnUiThread, so it may run before the
                // toggles queued above.
                this.viewPagerAdapter.refresh();
                return;
            }
            // Replies with any id other than 2011 and 2012 are ignored.
            if (requestId != 2011) {
                return;
            }
            JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
            // The rows go into local lists first, so the adapter never sees a half-filled list
            // while parsing is under way.
            final ArrayList videos = new ArrayList();
            final ArrayList favorites = new ArrayList();
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                SbsVideoVO video = gson.fromJson(data.getJSONObject(i).toString(), SbsVideoVO.class);
                videos.add(video);
                // A favourite is the same object in both lists, so a change to its flag shows on
                // both pages.
                if ("1".equals(video.getFavoriteFlag())) {
                    favorites.add(video);
                }
            }
            // Through the pager: run once it has laid out its pages, which the refresh reads.
            findViewById(R.id.viewPager).post(new Runnable() {
                @Override
                public void run() {
                    // Both shared lists are cleared and refilled rather than reassigned, because
                    // the adapter holds references to these exact objects.
                    videoList.clear();
                    videoList.addAll(videos);
                    favoriteList.clear();
                    favoriteList.addAll(favorites);
                    viewPagerAdapter.refresh();
                }
            });
        } catch (Exception e) {
            // A malformed reply, such as one without resultData, ends here and leaves both lists
            // unchanged.
            e.printStackTrace();
        }
    }
}
