package com.evrilin.achievementmissionlogin;

import okhttp3.Request;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.ApiClient;
import app.account.UserSession;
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
 * flag there and reloads the list.
 */
public final class SbsVideoActivity extends Activity implements ResultListener {
    public ApiClient apiClient;
    public UserSession userData;
    public ViewPagerAdapter viewPagerAdapter;
    public final ArrayList videoList = new ArrayList();
    public final ArrayList favoriteList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbs_video);
        this.userData = UserSession.getInstance(this);
        this.apiClient = new ApiClient(2);
        this.apiClient.listener = this;

        ImageButton backButton = (ImageButton) findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.viewPagerAdapter = new ViewPagerAdapter(0);
        this.viewPagerAdapter.host = this;
        this.viewPagerAdapter.videoList = this.videoList;
        this.viewPagerAdapter.favoriteVideos = this.favoriteList;
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(this.viewPagerAdapter);
        requestVideoList();
    }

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
        if ("1".equals(favoriteFlag) && activity.favoriteList.size() >= 100) {
            android.widget.Toast.makeText(activity, "즐겨찾기는 100개까지 가능합니다.", android.widget.Toast.LENGTH_SHORT).show();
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
            if (requestId == 2012) {
                requestVideoList();
                return;
            }
            if (requestId != 2011) {
                return;
            }
            JSONObject json = new JSONObject(body);
            if (!json.getString("resultCode").equals("E000")) {
                return;
            }
            JSONArray data = json.getJSONObject("resultData").getJSONArray("data");
            final ArrayList videos = new ArrayList();
            final ArrayList favorites = new ArrayList();
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                SbsVideoVO video = gson.fromJson(data.getJSONObject(i).toString(), SbsVideoVO.class);
                videos.add(video);
                if ("1".equals(video.getFavoriteFlag())) {
                    favorites.add(video);
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    videoList.clear();
                    videoList.addAll(videos);
                    favoriteList.clear();
                    favoriteList.addAll(favorites);
                    if (viewPagerAdapter.adapter instanceof RecyclerView.Adapter) {
                        ((RecyclerView.Adapter) viewPagerAdapter.adapter).notifyDataSetChanged();
                    }
                    if (viewPagerAdapter.availableAdapter != null) {
                        viewPagerAdapter.availableAdapter.notifyDataSetChanged();
                    }
                    viewPagerAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
