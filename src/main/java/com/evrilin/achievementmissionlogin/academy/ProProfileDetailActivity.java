package com.evrilin.achievementmissionlogin.academy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evrilin.achievementmissionlogin.R;

/**
 * Shows a pro's profile picture full size. Opened from the pro list of the shop detail with the
 * picture's address under "url".
 */
public final class ProProfileDetailActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_profile_detail);
        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passed to Glide as given. A missing extra passes null.
        String url = getIntent().getStringExtra("url");
        Glide.with(this).load(url).into((ImageView) findViewById(R.id.imgProfile));
    }
}
