package com.evrilin.achievementmissionlogin.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrilin.achievementmissionlogin.AppTestSupport;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.academy.ui.ItemViewHolder;

/**
 * J36: my passes (tr_useritemlist): a time pass's row reads apart and opens its detail (tr_useritemdetail), which shows the
 * minutes the list shows and its shop, whose bay booking its 타석 예약하기 opens; the back buttons leave the detail and the
 * list. A day pass's row and detail read one use's minutes under the row's title.
 * Its 이용중 filter lists a regular pass with days left, its 이용완료 filter an ended pass with uses left.
 * A paused pass's detail shows the pause its row shows; a package part's detail reads its kind as a package's.
 * My lockers (tr_lockerlist), a row's texts apart, and their back button.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest extends AppTestSupport {
    @Before
    public void setUp() {
        logIn();
    }

    /** Opens my passes from my info, as a finger does, and gives the row of one pass. */
    private static ItemViewHolder passRow(String seq) {
        // Each call opens a fresh info screen and list, so any seed changed before the call is
        // what the list loads.
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.myItem));
        ItemListActivity passes = Robolectric.buildActivity(ItemListActivity.class, nextStarted(info)).setup().get();
        await(() -> !passes.displayList.isEmpty());
        int at = 0;
        // Stops at the first pass with this seq. An unknown seq runs past the list and throws.
        while (!passes.displayList.get(at).getItemSeq().equals(seq)) {
            at++;
        }
        return (ItemViewHolder) row(passes.binding.recyclerView, at);
    }

    @Test
    public void timePassDetailShowsTheListsMinutes() {
        // Seed pass 4002: a 10-hour bay time pass with 2 hours used.
        ItemViewHolder row = passRow("4002");
        // The row's context is the list activity, which passRow does not return itself.
        ItemListActivity passes = (ItemListActivity) row.itemView.getContext();
        // Its texts each in their own place; the used bar is 120 of 600 of the whole bar.
        readApart(row.itemView, new int[]{R.id.itemType, R.id.itemName, R.id.itemListShop, R.id.txtDays, R.id.daysSub,
                R.id.useTimeText, R.id.useTime, R.id.totalTimeText, R.id.totalTime}, "시간제 이용권", "타석 10시간",
                "용산 프렌즈 아카데미", "480", "분 남음", "현재까지 연습한 시간", "120분", "총 이용가능 시간", "600분");
        // 120 used of 600 is a fifth, so the used bar is the total bar's width / 5. This is
        // integer division, so any remainder is dropped.
        assertEquals(row.itemView.findViewById(R.id.totalTimeBar).getWidth() / 5, row.itemView.findViewById(R.id.useTimeBar).getWidth());

        tap(row.itemView);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(passes)).setup().get();
        await(() -> detail.binding.usageText.getText().length() > 0);
        // 480 is the 600 total less the 120 used.
        assertEquals("480", detail.binding.remainValueText.getText().toString());
        // 480 minutes is 8 hours and 600 minutes is 10 hours. Minutes come first, hours in
        // brackets.
        assertEquals("480분(8시간) 남음/600분(10시간)", detail.binding.usageText.getText().toString());
        // Its shop titles it, and 타석 예약하기 opens that shop's bay booking.
        assertEquals("용산 프렌즈 아카데미", detail.binding.titleText.getText().toString());
        assertEquals("타석 예약하기", detail.binding.actionButton.getText().toString());
        tap(detail.binding.actionButton);
        BookActivity book = Robolectric.buildActivity(BookActivity.class, nextStarted(detail)).setup().get();
        assertEquals("용산 프렌즈 아카데미", book.binding.shopTitle.getText().toString());
        // Back on the detail must finish only the detail. The list needs its own back button
        // below.
        tap(detail.findViewById(R.id.btnBack));
        assertTrue(detail.isFinishing());
        tap(passes.findViewById(R.id.btnBack));
        assertTrue(passes.isFinishing());
    }

    @Test
    public void filtersListARegularPassInUseAndAnEndedOneUsedUp() throws Exception {
        // Seed pass 4002 ended yesterday with uses left; a 월 정기권 (counted in days, no uses) that has paid a booking.
        JsonArray seeded = stateList("passes");
        // The copy is deep, so the edits below leave the seeded pass alone. It relies on index 1
        // of the seed being pass 4002.
        JsonObject regular = seeded.get(1).getAsJsonObject().deepCopy();
        // LocalDate.toString gives the ISO yyyy-MM-dd form.
        seeded.get(1).getAsJsonObject().addProperty("endDate", LocalDate.now().minusDays(1).toString());
        regular.addProperty("idx", "4009");
        regular.addProperty("itemKind", "commuter");
        regular.addProperty("productIdx", "P1");
        regular.addProperty("totalCount", "0");
        regular.addProperty("usedCount", "1");
        regular.addProperty("endDate", LocalDate.now().plusDays(29).toString());
        // Added before passRow opens the list. passRow("4009") then also proves the new pass is
        // listed.
        seeded.add(regular);
        ItemListActivity passes = (ItemListActivity) passRow("4009").itemView.getContext();
        tap(passes.binding.filterText);
        pick(passes.selectDialog, "이용중");
        // The string compares order as well as content, so 4001 must come before 4009. 4009 is in
        // use with no uses at all.
        assertEquals("[4001, 4009]", seqs(passes));
        tap(passes.binding.filterText);
        pick(passes.selectDialog, "이용완료");
        // 4002 still has uses left but counts as 이용완료 because its end date has passed.
        assertEquals("[4002]", seqs(passes));
    }

    private static String seqs(ItemListActivity passes) {
        List<String> seqs = new ArrayList<>();
        passes.displayList.forEach(pass -> seqs.add(pass.getItemSeq()));
        return seqs.toString();
    }

    @Test
    public void dayPassReadsOneUsesMinutes() {
        // Seed pass 4003 of the Kakao member: a day pass of 3 uses of 80 minutes each, 1 used.
        logInKakao();
        ItemViewHolder row = passRow("4003");
        ItemListActivity passes = (ItemListActivity) row.itemView.getContext();
        // 2 left is 3 uses less the 1 used.
        readApart(row.itemView, new int[]{R.id.itemType, R.id.itemName, R.id.txtDays, R.id.daysSub, R.id.dayItemText,
                R.id.dayUseTime}, "일일 이용권", "1일 이용권 3회", "2", "회 남음", "1회 사용 시 이용가능 시간", "80분");

        // Its detail tells the same time of one use.
        tap(row.itemView);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted(passes)).setup().get();
        await(() -> detail.binding.usageDetailText.getText().length() > 0);
        readApart(detail.binding.usageDetailRow, new int[]{R.id.usageDetailLabel, R.id.usageDetailText}, "1회 사용 시 이용가능 시간", "80분");
    }

    @Test
    public void pausedPassDetailShowsThePause() {
        // Seed pass 4001: a lesson pass paused from 20 to 22 days ahead.
        ItemViewHolder row = passRow("4001");
        // 20 is the days until the pause starts. The detail must show the same value and unit.
        readApart(row.itemView, new int[]{R.id.txtDays, R.id.daysSub}, "20", "일 후 일시정지");
        tap(row.itemView);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted((ItemListActivity) row.itemView.getContext())).setup().get();
        await(() -> detail.binding.itemTypeText.getText().length() > 0);
        assertEquals("20", detail.binding.remainValueText.getText().toString());
        assertEquals("일 후 일시정지", detail.binding.remainUnitText.getText().toString());
        assertTrue(detail.binding.pauseLayout.isShown());
        // From 20 to 22 days ahead counts both ends: 22 - 20 + 1 = 3 days.
        assertEquals("정지 기간 (3일)", detail.binding.pausePeriodLabel.getText().toString());
        // Its 레슨 예약하기 opens its pro's lesson booking at its shop.
        tap(detail.binding.actionButton);
        BookLessonActivity book = Robolectric.buildActivity(BookLessonActivity.class, nextStarted(detail)).setup().get();
        assertEquals("용산 프렌즈 아카데미", book.getShopName());
        // The booking must carry the pass's pro as employeeid.
        assertEquals("E31", book.getIntent().getStringExtra("employeeid"));
    }

    @Test
    public void packagePartDetailReadsItsKind() throws Exception {
        // Seed pass 4001 held as a package's lesson part.
        for (JsonElement pass : stateList("passes")) {
            if (pass.getAsJsonObject().get("idx").getAsString().equals("4001")) {
                pass.getAsJsonObject().addProperty("packageFlag", "1");
            }
        }
        ItemViewHolder row = passRow("4001");
        readApart(row.itemView, new int[]{R.id.itemType}, "패키지-레슨권");
        tap(row.itemView);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, nextStarted((ItemListActivity) row.itemView.getContext())).setup().get();
        await(() -> detail.binding.itemTypeText.getText().length() > 0);
        assertEquals("패키지-레슨권", detail.binding.itemTypeText.getText().toString());
    }

    @Test
    public void lockersAreListedAndBackButtonLeaves() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.layoutLockerManager));
        LockerActivity lockers = Robolectric.buildActivity(LockerActivity.class, nextStarted(info)).setup().get();
        // The seed holds exactly one locker.
        await(() -> lockers.displayList.size() == 1);
        readApart(row(lockers.binding.recyclerView, 0).itemView, new int[]{R.id.lockerName, R.id.shopName, R.id.daysSub,
                R.id.lockerDate}, "A-12", "용산 프렌즈 아카데미", "이용완료", null);
        assertEquals(View.VISIBLE, lockers.binding.recyclerView.getVisibility());
        tap(lockers.findViewById(R.id.btnBack));
        assertTrue(lockers.isFinishing());
    }
}
