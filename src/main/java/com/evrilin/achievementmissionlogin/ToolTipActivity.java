/*
 * Shows a paged tip screen whose page count and indicator dots depend on the integer "key_type"
 * extra. onCreate gives the adapter type 0 with one page, attaches it and pageChangeListener to
 * the ViewPager and hides all three indicators. It then reads the extra, updates the adapter and
 * shows two or three indicators to match. Either close control finishes the activity, subject to
 * the shared 400 ms tap guard.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.CallbackAdapter;
import app.ui.TooltipPagerAdapter;

public class ToolTipActivity extends Activity implements View.OnClickListener {

    public TooltipPagerAdapter adapter = null;
    public ViewPager viewPager = null;
    public ImageView indicator1 = null;
    public ImageView indicator2 = null;
    public ImageView indicator3 = null;

    @Override
    public void onClick(View v) {
        // Uses the same application-wide timestamp as the other activities, so a tap here within
        // 400 ms of a tap on another screen is also dropped.
        long now = SystemClock.uptimeMillis();
        long elapsed = now - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = now;
        // ignore a tap that follows the previous one within 400 ms
        if (elapsed <= 400)
            return;

        switch (v.getId()) {
            case R.id.btnClose:
            case R.id.imgClose: {
                finish();
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tool_tip);
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "ToolTip", null);

        findViewById(R.id.imgClose).setOnClickListener(this);

        // These defaults stay in place when there is no intent: type 0, a single page and no
        // indicators.
        adapter = new TooltipPagerAdapter();
        adapter.tipType = 0;
        adapter.pageCount = 1;
        adapter.inflater = LayoutInflater.from(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(this.adapter);
        viewPager.addOnPageChangeListener(this.pageChangeListener);

        indicator1 = (ImageView) findViewById(R.id.imgIndicator1);
        indicator1.setVisibility(View.GONE);
        indicator2 = (ImageView) findViewById(R.id.imgIndicator2);
        indicator2.setVisibility(View.GONE);
        indicator3 = (ImageView) findViewById(R.id.imgIndicator3);
        indicator3.setVisibility(View.GONE);
        findViewById(R.id.btnClose).setOnClickListener(this);

        if (this.getIntent() == null) {
            return;
        }

        int tipType = this.getIntent().getIntExtra("key_type", 0);
        adapter.tipType = tipType;
        // Example: key_type 1 gives 3 pages, 5 through 8 give 2, and 0 or any other value gives 1.
        switch (tipType) {
            case 1: {
                adapter.pageCount = 3;
                break;
            }
            case 5:
            case 6:
            case 7:
            case 8: {
                adapter.pageCount = 2;
                break;
            }
            default: {
                adapter.pageCount = 1;
                break;
            }
        }
        // The adapter was attached while it still had one page, so the pager has to be told that
        // the count changed.
        adapter.notifyDataSetChanged();
        // A one-page tip keeps all three indicators hidden.
        if (this.adapter.pageCount == 2) {
            indicator1.setVisibility(View.VISIBLE);
            indicator2.setVisibility(View.VISIBLE);
        } else if (this.adapter.pageCount == 3) {
            indicator1.setVisibility(View.VISIBLE);
            indicator2.setVisibility(View.VISIBLE);
            indicator3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists by the time
     * onCreate registers it, even though it is declared last.
     */
    public final CallbackAdapter pageChangeListener = new CallbackAdapter(this, 4);
}
