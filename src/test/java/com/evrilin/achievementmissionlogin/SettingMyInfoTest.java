/*
 * Opens the extra-profile screen from the account screen and checks that the seeded birthday is
 * split across the year, month and day fields. It then runs an address search in
 * SearchAddressActivity and hands its result back with returnResult. Finally it saves and reads
 * the stored profile back from the server.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J39: the extra profile info opens from the account screen with the member's birthday; the address is
 * searched (the keyword field drops an emoji) and picked, and the profile saves with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingMyInfoTest extends AppTestSupport {
    @Test
    public void profileOpensWithBirthdayAndSavesSearchedAddress() throws Exception {
        logIn();
        SettingAccountActivity account = openAccount().get();
        tap(account.findViewById(R.id.layoutMyInfo));
        SettingMyInfoActivity screen = Robolectric.buildActivity(SettingMyInfoActivity.class, nextStarted(account)).setup().get();
        // Waits until the day field is filled, then reads year and month.
        await(() -> screen.dayEdit.getText().length() > 0);
        assertEquals("1987", screen.yearEdit.getText().toString());
        // The month keeps its leading zero.
        assertEquals("04", screen.monthEdit.getText().toString());

        tap(screen.addressSearchEdit);
        // The Intent started by the address field is kept so the search result can be returned for
        // that same request.
        Intent started = nextStarted(screen);
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, started).setup().get();
        // A surrogate-pair emoji; the field's filter drops it, leaving the field empty.
        search.addressInput.setText("\uD83D\uDE00");
        assertEquals("", search.addressInput.getText().toString());
        search.addressInput.setText("테헤란로");
        tap(search.searchButton);
        ListView list = search.findViewById(R.id.listAddress);
        // Waits until the search has shown at least one row.
        await(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        // The list takes a row's tap once the row's pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Hands the search screen's result back to the profile screen for the kept Intent; the
        // picked row fills addressSearchEdit.
        returnResult(screen, started, search);
        assertEquals("서울시 강남구 테헤란로 200", screen.addressSearchEdit.getText().toString());

        screen.emailEdit.setText("minsu.kim@mail.example");
        tap(screen.saveButton);
        await(screen::isFinishing);
        JSONObject saved = ask("/app2", "mode", "tv2_modifysubinfo_v2", "execflag", "SELECT",
                "accountid", "1001", "token", "tk-1001-a8f3").getJSONObject("resultData");
        assertEquals("1987-04-12", saved.getString("birthday"));
        assertEquals("minsu.kim@mail.example", saved.getString("email"));
        // The zipcode "06236" was never typed; it came with the picked address.
        assertEquals("06236", saved.getString("zipcode"));
        // address1 is stored exactly as the search set it.
        assertEquals("서울시 강남구 테헤란로 200", saved.getString("address1"));
    }
}
