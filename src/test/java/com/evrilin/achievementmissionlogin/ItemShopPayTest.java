package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.ItemDetailActivity;
import com.evrilin.achievementmissionlogin.academy.ItemListActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopPayActivity;
import com.evrilin.achievementmissionlogin.academy.PayItemSelectActivity;
import com.evrilin.achievementmissionlogin.academy.PayWebViewActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;

import app.academy.ui.PayWebBridge;

/**
 * J35: a pass picked by shop and product is left unpaid while the payment stand-in answers unpaid,
 * and bought once this test sets it to paid; the bought pass's detail reads the period the date screen promised.
 * A bought package is one pass per part, each of its part's kind and period.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemShopPayTest extends AppTestSupport {
    /** Plays the payment page in the WebView: posts what the screen posts and hands the bridge the page's call. */
    private void payPage(PayWebViewActivity web, String productIdx, String startDate) throws Exception {
        // Posts the same parameters the pay screen sends for member 1001 at shop 301.
        String page = fetch("/app/payment", "accountid", "1001", "token", "tk-1001-a8f3", "shopidx", "301",
                "productidx", productIdx, "startdate", startDate);
        // Skips the 13 characters of "webviewCall('" and keeps the text up to the page's first
        // "')". That text is the argument the page hands to the app.
        String call = page.substring(page.indexOf("webviewCall('") + 13, page.indexOf("')"));
        WebView webView = web.findViewById(R.id.webView);
        ((PayWebBridge) shadowOf(webView).getJavascriptInterface("app")).webviewCall(call);
    }

    /** Taps shop 301's row in the picker, as a finger does, and hands the pick back to the shop screen. */
    private static void pickShop301(ItemShopActivity shop, Intent toShops, AcademyShopListPayActivity shops) {
        // Shop 301 must be listed; otherwise the loop runs past the list and throws
        // IndexOutOfBoundsException.
        int at = 0;
        while (!((AcademyShopListVO) shops.shopList.get(at)).getShopIdx().equals("301")) {
            at++;
        }
        tap(row(shops.binding.shopRecycler, at).itemView);
        tap(shops.findViewById(R.id.btnPickShop));
        // Delivers the picker's result to the shop screen the way onActivityResult would.
        returnResult(shop, toShops, shops);
    }

    /**
     * Counts member 1001's passes on the server, independent of what any screen shows.
     */
    private int passCount() throws Exception {
        JSONArray mine = ask("/range", "mode", "tr_useritemlist", "accountid", "1001")
                .getJSONObject("resultData").getJSONArray("data");
        return mine.length();
    }

    @Test
    public void passIsBoughtOnlyWhenPaid() throws Exception {
        logIn();
        ItemShopActivity shop = Robolectric.buildActivity(ItemShopActivity.class).setup().get();
        // The shop picker's back closes it with no shop picked.
        tap(shop.findViewById(R.id.btnShop));
        // This picker is never returned to the shop, so backing out leaves no shop picked.
        AcademyShopListPayActivity closed = Robolectric.buildActivity(AcademyShopListPayActivity.class, nextStarted(shop)).setup().get();
        tap(closed.findViewById(R.id.btnBack));
        assertTrue(closed.isFinishing());

        tap(shop.findViewById(R.id.btnShop));
        Intent toShops = nextStarted(shop);
        AcademyShopListPayActivity shops = Robolectric.buildActivity(AcademyShopListPayActivity.class, toShops).setup().get();
        // The search below is only meaningful once the full list has loaded.
        await(() -> !shops.shopList.isEmpty());
        // A word no shop has shows the empty note; the field's clear button lists the shops again.
        shops.binding.searchField.setText("부산");
        // The search runs on the keyboard's search action, not while typing.
        shops.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shops.binding.emptyLayout.isShown());
        tap(shops.binding.clearButton);
        await(() -> !shops.binding.emptyLayout.isShown());
        assertEquals("", shops.binding.searchField.getText().toString());
        // The mode button shows the map in the list's place, and the list again.
        tap(shops.binding.viewModeButton);
        assertTrue(shops.binding.mapView.isShown() && !shops.binding.shopRecycler.isShown());
        // Back to the list, since the shop is picked by tapping its row.
        tap(shops.binding.viewModeButton);
        pickShop301(shop, toShops, shops);
        // The shop's row showed it on the map, with its card under the map.
        assertEquals("용산 프렌즈 아카데미", shops.binding.shopNameText.getText().toString());

        tap(shop.findViewById(R.id.btnItem));
        Intent toItems = nextStarted(shop);
        PayItemSelectActivity items = Robolectric.buildActivity(PayItemSelectActivity.class, toItems).setup().get();
        await(() -> !items.displayItems.isEmpty());
        // The package tab's row reads its pass part: the kind, its time and its period, each title beside its value.
        tap(items.binding.packageTabIndicator);
        readApart(row((RecyclerView) items.binding.recyclerView, 0).itemView, new int[]{R.id.itemTitle, R.id.packageItemTitle,
                R.id.packageItemTimeTitle, R.id.packageItemTime, R.id.packageItemDateTitle, R.id.packageItemDate},
                "레슨+타석 패키지", "시간제 이용권", "총 이용가능 시간", "600분", "이용기간", "90일");
        tap(items.binding.commuterTabIndicator);
        View offer = row((RecyclerView) items.binding.recyclerView, 0).itemView;
        // The pass reads its name, price, daily time and period with their titles, each in its own place.
        readApart(offer, new int[]{R.id.itemTitle, R.id.itemPrice, R.id.itemDateTitle, R.id.itemDate, R.id.itemUseDateTitle,
                R.id.itemUseDate}, "월 정기권", "150,000원", "하루 이용가능 시간", "80분", "이용기간", "30일");
        tap(offer);
        tap(items.binding.selectButton);
        returnResult(shop, toItems, items);
        assertEquals("월 정기권", shop.itemInfo.getProductName());

        tap(shop.findViewById(R.id.btnDate));
        LocalDate today = LocalDate.now();
        // Picks today in the calendar, so the pass's period starts today.
        tap(calendarDay((View) shop.binding.menuButton, today.getDayOfMonth()));
        tap(shop.findViewById(R.id.btnApplyDate));
        // The date screen promises the pass's period: the day picked and its last day.
        String promised = shop.binding.noticeText.getText().toString();
        tap(shop.binding.descText);
        ItemShopPayActivity pay = Robolectric.buildActivity(ItemShopPayActivity.class, nextStarted(shop)).setup().get();
        assertEquals("용산 프렌즈 아카데미", pay.binding.shopText.getText().toString());
        assertEquals("150,000원", pay.binding.priceText.getText().toString());
        // The pay screen's date text starts with the chosen start day in yyyy.MM.dd form.
        assertTrue(pay.binding.dateText.getText().toString().startsWith(today.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))));
        // The pay button needs this tick first.
        tap(pay.binding.checkImage);
        // Counted just before paying, so any change comes from the payment below.
        int before = passCount();

        // Unpaid (the stand-in's start): the payment screen closes and no pass is added.
        tap(pay.binding.payButton);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayWebViewActivity unpaid = Robolectric.buildActivity(PayWebViewActivity.class, nextStarted(pay)).setup().get();
        // P1 is the productidx posted for the 월 정기권.
        payPage(unpaid, "P1", shop.dateInfo);
        assertTrue(unpaid.isFinishing());
        assertEquals(before, passCount());

        server.setPaymentResult("1");
        tap(pay.binding.payButton);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent toPage = nextStarted(pay);
        PayWebViewActivity paid = Robolectric.buildActivity(PayWebViewActivity.class, toPage).setup().get();
        payPage(paid, "P1", shop.dateInfo);
        // The WebView is hidden once the paid page has been handled, leaving the done button.
        await(() -> paid.findViewById(R.id.webView).getVisibility() == View.GONE);
        tap(paid.findViewById(R.id.btnPayDone));
        // Returning the result closes both the pay screen and the shop screen.
        returnResult(pay, toPage, paid);
        assertTrue(pay.isFinishing() && shop.isFinishing());
        // Exactly one pass more: the unpaid attempt above added none.
        assertEquals(before + 1, passCount());

        // My passes: the bought pass is counted in days, not used up, and its detail reads the period the date
        // screen promised and the day's time.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.myItem));
        ItemListActivity passes = Robolectric.buildActivity(ItemListActivity.class, nextStarted(info)).setup().get();
        await(() -> passes.displayList.size() == before + 1);
        // Finds the bought pass by name, since the list may place it anywhere.
        int bought = 0;
        while (!passes.displayList.get(bought).getItemName().equals("월 정기권")) {
            bought++;
        }
        readApart(row(passes.binding.recyclerView, bought).itemView, new int[] {R.id.itemType, R.id.txtDays, R.id.daysSub,
                R.id.useTimeText, R.id.useTime, R.id.totalTimeText, R.id.totalTime}, "정기 이용권", null, "일 남음",
                "오늘 연습한 시간", "0분", "하루 이용가능 시간", "80분");
        tap(row(passes.binding.recyclerView, bought).itemView);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(passes)).setup().get();
        await(() -> detail.binding.validPeriodText.getText().length() > 0);
        assertEquals(promised, detail.binding.validPeriodText.getText().toString());
        // 80 minutes read as 1시간20분. Nothing has been used yet today, so all 80 remain.
        assertEquals("80분(1시간20분) 남음/80분(1시간20분)", detail.binding.usageText.getText().toString());
    }

    @Test
    public void packageIsBoughtAsItsParts() throws Exception {
        logIn();
        // Paid from the start, so the package is bought on the first attempt.
        server.setPaymentResult("1");
        ItemShopActivity shop = Robolectric.buildActivity(ItemShopActivity.class).setup().get();
        tap(shop.findViewById(R.id.btnShop));
        Intent toShops = nextStarted(shop);
        AcademyShopListPayActivity shops = Robolectric.buildActivity(AcademyShopListPayActivity.class, toShops).setup().get();
        await(() -> !shops.shopList.isEmpty());
        pickShop301(shop, toShops, shops);
        tap(shop.findViewById(R.id.btnItem));
        Intent toItems = nextStarted(shop);
        PayItemSelectActivity items = Robolectric.buildActivity(PayItemSelectActivity.class, toItems).setup().get();
        await(() -> !items.displayItems.isEmpty());
        tap(items.binding.packageTabIndicator);
        tap(row((RecyclerView) items.binding.recyclerView, 0).itemView);
        tap(items.binding.selectButton);
        returnResult(shop, toItems, items);
        tap(shop.findViewById(R.id.btnDate));
        LocalDate today = LocalDate.now();
        tap(calendarDay((View) shop.binding.menuButton, today.getDayOfMonth()));
        tap(shop.findViewById(R.id.btnApplyDate));

        // The pay screen reads both parts' periods: the time pass's 90 days, then the lesson's 60.
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        // The start day is the period's first day, so a 90-day period ends 89 days later. A
        // lesson's 60 days likewise end 59 days later.
        String time = today.format(dots) + " ~ " + today.plusDays(89).format(dots);
        String lesson = today.format(dots) + " ~ " + today.plusDays(59).format(dots);
        tap(shop.binding.descText);
        ItemShopPayActivity pay = Robolectric.buildActivity(ItemShopPayActivity.class, nextStarted(shop)).setup().get();
        // The pay screen separates the dates with "-", while the pass detail uses "~".
        assertEquals(time.replace("~", "-"), pay.binding.dateText.getText().toString());
        assertTrue(pay.binding.dateText2.isShown());
        assertEquals(lesson.replace("~", "-"), pay.binding.dateText2.getText().toString());
        tap(pay.binding.checkImage);
        tap(pay.binding.payButton);
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayWebViewActivity paid = Robolectric.buildActivity(PayWebViewActivity.class, nextStarted(pay)).setup().get();
        // P5 is the productidx posted for the package.
        payPage(paid, "P5", shop.dateInfo);

        // My passes: a row per part, each of its part's kind, whose detail reads its part's period.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.myItem));
        ItemListActivity passes = Robolectric.buildActivity(ItemListActivity.class, nextStarted(info)).setup().get();
        // Four rows: the package's two parts come after the member's first two, at rows 2 and 3.
        await(() -> passes.displayList.size() == 4);
        // Each part: kind, name, the number shown in txtDays, and its period as the detail prints
        // it.
        String[][] parts = {{"패키지-레슨권", "김하늘 프로 레슨 10회", "10", lesson}, {"패키지-시간제 이용권", "타석 10시간", "600", time}};
        for (int i = 0; i < parts.length; i++) {
            View part = row(passes.binding.recyclerView, 2 + i).itemView;
            readApart(part, new int[]{R.id.itemType, R.id.itemName, R.id.txtDays}, parts[i][0], parts[i][1], parts[i][2]);
            tap(part);
            ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(passes)).setup().get();
            await(() -> detail.binding.validPeriodText.getText().length() > 0);
            assertEquals(parts[i][3], detail.binding.validPeriodText.getText().toString());
        }
        // The lesson part is its pro's: its detail's 레슨 예약하기 opens his lesson booking.
        tap(row(passes.binding.recyclerView, 2).itemView);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(passes)).setup().get();
        await(() -> detail.binding.validPeriodText.getText().length() > 0);
        tap(detail.binding.actionButton);
        // The booking is opened for the lesson's pro, E31.
        assertEquals("E31", nextStarted(detail).getStringExtra("employeeid"));
    }
}
