/*
 * Notice screen that shows text from the layout, prefixed with the name passed in the
 * unSignMessage extra when there is one. Its close and confirm buttons go to
 * LogoNavigationListener with indexes 0 and 1.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.LogoNavigationListener;

/**
 * 카카오 계정 관련 안내 페이지
 */
public class KakaoUnSignInfoActivity extends Activity {

    public Button confirmButton;
    public AppCompatImageView closeButton;

    public String unSignMessage = "";
    public TextView messageText;
    public AppCompatTextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kakaounsign_info_layout);

        // 전달 된 메세지 정보 설정
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which the check below treats like
        // an empty string, leaving the layout text unchanged.
        unSignMessage = intent.getStringExtra("unSignMessage");

        titleText = findViewById(R.id.toolbar_title);
        messageText = findViewById(R.id.unsing_message_text);
        titleText.setText("안내");
        if (unSignMessage != null && unSignMessage.length() > 0) {
            // The extra in square brackets, plus a fixed suffix, is placed before the layout's
            // existing text; this runs once per onCreate.
            String msg = "[" + unSignMessage + "]에서" + messageText.getText().toString();
            messageText.setText(msg);
        }

        closeButton = findViewById(R.id.close_btn);
        confirmButton = findViewById(R.id.confirm);

        closeButton.setOnClickListener(new LogoNavigationListener(this, 0));
        confirmButton.setOnClickListener(new LogoNavigationListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
