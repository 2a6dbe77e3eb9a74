/*
 * A click handler shared by many views on the item shop screen, where the kind given to the
 * constructor picks the action. The visibility of the shareButton layout works as an open/closed
 * state: some kinds open it, some close it, and some act only while it is hidden. Kind 8 turns the
 * day stored on the activity into date strings and a displayed usage period. Other kinds check
 * that a shop and an item were chosen, page the calendar, ask to quit, or start the shop list,
 * item select or payment screens. Any throwable from these steps, including the checked
 * ParseException, is rethrown unchanged.
 */
package app.academy.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.evrilin.achievementmissionlogin.academy.AcademyShopListPayActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopActivity;
import com.evrilin.achievementmissionlogin.academy.ItemShopPayActivity;
import com.evrilin.achievementmissionlogin.academy.PayItemSelectActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import app.binding.book.WebPageBinding;
import app.util.RecyclerViewUtils;
import analytics.AnalyticsUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemShopActionListener implements View.OnClickListener {
    /**
     * Picks the action in onClick. Kinds 0 to 8 each have their own branch, and any other value
     * closes the panel the way kind 5 does.
     */
    public final int kind;
    public final ItemShopActivity activity;

    public ItemShopActionListener(ItemShopActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The try covers every branch, so the checked ParseException from parse can escape without
        // a throws clause.
        try {
            ItemShopActivity itemShopActivity = this.activity;
            switch (this.kind) {
                // Kind 0 offers the quit dialog only while the panel is not visible (0 is
                // View.VISIBLE); while the panel is open, the click does nothing.
                case 0:
                    WebPageBinding webPageBinding = itemShopActivity.binding;
                    if (webPageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((LinearLayout) webPageBinding.shareButton).getVisibility() != 0) {
                        itemShopActivity.getConfirmDialog().actionId = 1019;
                        itemShopActivity.getConfirmDialog().setBodyText("\n이용권 구매를 종료하시겠습니까?\n종료 시, 선택한 내용이 초기화됩니다.\n");
                        itemShopActivity.getConfirmDialog().setCancelText("구매 계속");
                        itemShopActivity.getConfirmDialog().setConfirmText("종료");
                        itemShopActivity.getConfirmDialog().layoutMode = 0;
                        itemShopActivity.getConfirmDialog().show();
                        break;
                    }
                    break;
                // Kind 1 opens the panel only once a shop and then an item are chosen. A missing
                // shop shows the shop toast (kind 1) and a missing item shows the item toast (kind
                // 2).
                case 1:
                    if (itemShopActivity.shopInfo == null) {
                        itemShopActivity.runOnUiThread(new ItemShopToastRunnable(itemShopActivity, 1));
                        break;
                    } else if (itemShopActivity.itemInfo == null) {
                        itemShopActivity.runOnUiThread(new ItemShopToastRunnable(itemShopActivity, 2));
                        break;
                    } else {
                        WebPageBinding webPageBinding2 = itemShopActivity.binding;
                        if (webPageBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) webPageBinding2.shareButton).setVisibility(View.VISIBLE);
                        break;
                    }
                // Kind 2 passes the activity's current shop, item and three date strings to the
                // payment screen without checking them; kind 8 is the branch that fills in the
                // date strings.
                case 2:
                    ItemShopActivity shared = ItemShopActivity.instance;
                    Intent intent = new Intent(itemShopActivity, ItemShopPayActivity.class);
                    intent.putExtra("shopInfo", itemShopActivity.shopInfo);
                    intent.putExtra("itemInfo", itemShopActivity.itemInfo);
                    intent.putExtra("dateInfo", itemShopActivity.dateInfo);
                    intent.putExtra("viewDateInfo", itemShopActivity.viewDateInfo);
                    intent.putExtra("viewDateInfo2", itemShopActivity.viewDateInfo2);
                    itemShopActivity.startActivity(intent);
                    break;
                // Kind 3 opens item selection for the chosen shop and expects a result under
                // itemRequestCode. It is ignored while the panel is visible and needs a shop
                // first, so checkNotNull below cannot fail.
                case 3:
                    WebPageBinding webPageBinding3 = itemShopActivity.binding;
                    if (webPageBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((LinearLayout) webPageBinding3.shareButton).getVisibility() != 0) {
                        if (itemShopActivity.shopInfo == null) {
                            itemShopActivity.runOnUiThread(new ItemShopToastRunnable(itemShopActivity, 0));
                            break;
                        } else {
                            Intent intent2 = new Intent(itemShopActivity, PayItemSelectActivity.class);
                            AcademyShopListVO academyShopListVO = itemShopActivity.shopInfo;
                            Intrinsics.checkNotNull(academyShopListVO);
                            intent2.putExtra("shopIdx", academyShopListVO.getShopIdx());
                            itemShopActivity.startActivityForResult(intent2, itemShopActivity.itemRequestCode);
                            break;
                        }
                    }
                    break;
                // Kind 4 opens the shop list for a result under shopRequestCode, again only while
                // the panel is hidden.
                case 4:
                    WebPageBinding webPageBinding4 = itemShopActivity.binding;
                    if (webPageBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((LinearLayout) webPageBinding4.shareButton).getVisibility() != 0) {
                        itemShopActivity.startActivityForResult(new Intent(itemShopActivity, AcademyShopListPayActivity.class), itemShopActivity.shopRequestCode);
                        break;
                    }
                    break;
                // Kind 5 closes the panel and clears the calendar view's selected state, leaving
                // the stored day and the date strings untouched.
                case 5:
                    WebPageBinding webPageBinding5 = itemShopActivity.binding;
                    if (webPageBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) webPageBinding5.shareButton).setVisibility(android.view.View.GONE);
                    WebPageBinding webPageBinding6 = itemShopActivity.binding;
                    if (webPageBinding6 != null) {
                        ((MaterialCalendarView) webPageBinding6.menuButton).setSelected(false);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                // Kind 6 pages the calendar to the next month and kind 7 to the previous one;
                // neither changes the stored selected day.
                case 6:
                    WebPageBinding webPageBinding7 = itemShopActivity.binding;
                    if (webPageBinding7 != null) {
                        ((MaterialCalendarView) webPageBinding7.menuButton).goToNext();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 7:
                    WebPageBinding webPageBinding8 = itemShopActivity.binding;
                    if (webPageBinding8 != null) {
                        ((MaterialCalendarView) webPageBinding8.menuButton).goToPrevious();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 8:
                    // Apply the date picked on the calendar and show the resulting usage period
                    WebPageBinding webPageBinding9 = itemShopActivity.binding;
                    if (webPageBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) webPageBinding9.shareButton).setVisibility(android.view.View.GONE);
                    WebPageBinding webPageBinding10 = itemShopActivity.binding;
                    if (webPageBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCalendarView) webPageBinding10.menuButton).setSelected(false);
                    // Year is padded to four digits and month and day to two, so month 3 becomes
                    // 03. These fields come from ItemShopDateListener, which stores a one-based
                    // month.
                    String year = String.format(Locale.getDefault(), "%04d", Arrays.copyOf(new Object[]{Integer.valueOf(itemShopActivity.selectedYear)}, 1));
                    String month = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(itemShopActivity.selectedMonth)}, 1));
                    String day = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(itemShopActivity.selectedDay)}, 1));
                    String dotDate = year + "." + month + "." + day;
                    // dateInfo keeps the dash form for the payment screen's extras, while the dot
                    // form is used for display and for parsing.
                    itemShopActivity.dateInfo = year + "-" + month + "-" + day;
                    Calendar calendar = Calendar.getInstance();
                    // The pattern is numeric, so parsing the dot string gives back the selected
                    // day at midnight; parse throws ParseException if the text does not match.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);
                    calendar.setTime(simpleDateFormat.parse(dotDate));
                    ShopItem shopItem = itemShopActivity.itemInfo;
                    Intrinsics.checkNotNull(shopItem);
                    // Item type 5 is treated as a bundle whose two entries are read through
                    // RecyclerViewUtils.getItemAt at positions 0 and 1. viewDateInfo comes from
                    // entry 0 when its type is 1, and otherwise from entry 1; viewDateInfo2 comes
                    // from the other entry.
                    if (Intrinsics.areEqual(shopItem.getItemType(), "5")) {
                        if (Intrinsics.areEqual(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 0)).getItemType(), "1")) {
                            // The period counts its start day, so adding useExpireVal - 1 days
                            // gives the last day: 30 starting on the 1st ends on the 30th. Field 5
                            // is DATE, and parseInt throws NumberFormatException on non-numeric
                            // text.
                            calendar.add(5, Integer.parseInt(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 0)).getUseExpireVal()) - 1);
                            itemShopActivity.viewDateInfo = AnalyticsUtil.concat(dotDate, " - ", simpleDateFormat.format(calendar.getTime()));
                            // Subtracting the same amount returns the calendar to the start day
                            // before the other entry's period is added, so both ranges share one
                            // start.
                            calendar.add(5, -(Integer.parseInt(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 0)).getUseExpireVal()) - 1));
                            calendar.add(5, Integer.parseInt(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 1)).getUseExpireVal()) - 1);
                        } else {
                            calendar.add(5, Integer.parseInt(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 1)).getUseExpireVal()) - 1);
                            itemShopActivity.viewDateInfo = AnalyticsUtil.concat(dotDate, " - ", simpleDateFormat.format(calendar.getTime()));
                            calendar.add(5, -(Integer.parseInt(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 1)).getUseExpireVal()) - 1));
                            calendar.add(5, Integer.parseInt(((ShopItem) RecyclerViewUtils.getItemAt(itemShopActivity.itemInfo, 0)).getUseExpireVal()) - 1);
                        }
                        WebPageBinding webPageBinding11 = itemShopActivity.binding;
                        if (webPageBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For bundles the notice shows only the start date; the two ranges are
                        // kept in viewDateInfo and viewDateInfo2.
                        webPageBinding11.noticeText.setText(dotDate);
                        itemShopActivity.viewDateInfo2 = AnalyticsUtil.concat(dotDate, " - ", simpleDateFormat.format(calendar.getTime()));
                    } else {
                        ShopItem shopItem2 = itemShopActivity.itemInfo;
                        Intrinsics.checkNotNull(shopItem2);
                        // For single items, useExpireVal 7 adds 6 days, so a start on the 1st ends
                        // on the 7th. The notice joins the two dates with " ~ " and viewDateInfo
                        // with " - ".
                        calendar.add(5, Integer.parseInt(shopItem2.getUseExpireVal()) - 1);
                        WebPageBinding webPageBinding12 = itemShopActivity.binding;
                        if (webPageBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        webPageBinding12.noticeText.setText(AnalyticsUtil.concat(dotDate, " ~ ", simpleDateFormat.format(calendar.getTime())));
                        itemShopActivity.viewDateInfo = AnalyticsUtil.concat(dotDate, " - ", simpleDateFormat.format(calendar.getTime()));
                    }
                    // descText is enabled and recoloured only after a period has been computed, so
                    // an exception above leaves it as it was.
                    WebPageBinding webPageBinding13 = itemShopActivity.binding;
                    if (webPageBinding13 != null) {
                        webPageBinding13.descText.setEnabled(true);
                        webPageBinding13.descText.setBackgroundColor(Color.parseColor("#ffe400"));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                // Any other kind closes the panel exactly as kind 5 does.
                default:
                    WebPageBinding webPageBinding14 = itemShopActivity.binding;
                    if (webPageBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) webPageBinding14.shareButton).setVisibility(android.view.View.GONE);
                    WebPageBinding webPageBinding15 = itemShopActivity.binding;
                    if (webPageBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCalendarView) webPageBinding15.menuButton).setSelected(false);
                    break;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
