/*
 * Handles clicks on the item purchase selection screen, one instance per button chosen by mode.
 * Mode 0 closes the screen; mode 1 finalises the selected itemInfo and returns it to the caller as
 * an intent extra; modes 2 to 5 and any other value switch the displayed group of shop items. A
 * group switch rebuilds the activity's displayItems from one list of shopItemList, tags every item
 * with that group's type string and records the same string in itemType, which mode 1 later copies
 * onto the chosen item. While selectionLocked is set, group switches change nothing and only post
 * a PayItemRefresher.
 */
package app.academy.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.PayItemSelectActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerViewUtils;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemList;

public final class PayItemSelectClickListener implements View.OnClickListener {
    // Selects which button of the screen this listener handles
    public final int mode;
    /**
     * Activity whose itemInfo, itemType, displayItems, shopItemList and selectionLocked each click
     * reads or changes.
     */
    public final PayItemSelectActivity activity;

    public PayItemSelectClickListener(PayItemSelectActivity payItemSelectActivity, int i) {
        this.mode = i;
        this.activity = payItemSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        PayItemSelectActivity payItemSelectActivity = this.activity;
        // Loop index shared by the group cases; only one case runs per click, so it always starts
        // at zero.
        int i = 0;
        switch (this.mode) {
            case 0:
                int code = PayItemSelectActivity.ACTIVITY_CODE;
                // Mode 0 finishes without setting a result here.
                payItemSelectActivity.finish();
                return;
            case 1:
                ShopItem itemInfo = payItemSelectActivity.itemInfo;
                // Confirming needs a selected item; with itemInfo null, checkNotNull throws
                // NullPointerException, and since every group switch sets itemInfo to null,
                // confirming right after a switch throws.
                Intrinsics.checkNotNull(itemInfo);
                itemInfo.setItemType(payItemSelectActivity.itemType);
                // For type "1" the use-expire value is set from the item's own use-period value;
                // target and source are the same object.
                if (Intrinsics.areEqual(payItemSelectActivity.itemType, "1")) {
                    ShopItem targetItem = payItemSelectActivity.itemInfo;
                    Intrinsics.checkNotNull(targetItem);
                    ShopItem sourceItem = payItemSelectActivity.itemInfo;
                    Intrinsics.checkNotNull(sourceItem);
                    targetItem.setUseExpireVal(sourceItem.getUsePeriodVal());
                } else if (Intrinsics.areEqual(payItemSelectActivity.itemType, "5")) {
                    if (Intrinsics.areEqual(((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 0)).getItemType(), "1")) {
                        if (Intrinsics.areEqual(((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 0)).getItemSubType(), "1")) {
                            ((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 0)).setUseExpireVal(((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 0)).getUsePeriodVal());
                        }
                    } else if (Intrinsics.areEqual(((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 1)).getItemSubType(), "1")) {
                        ((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 1)).setUseExpireVal(((ShopItem) RecyclerViewUtils.getItemAt(payItemSelectActivity.itemInfo, 1)).getUsePeriodVal());
                    }
                }
                // The item goes back in the activity's own launch intent under the key itemInfo,
                // which is returned with result -1 (RESULT_OK) before finishing.
                payItemSelectActivity.getIntent().putExtra("itemInfo", payItemSelectActivity.itemInfo);
                payItemSelectActivity.setResult(-1, payItemSelectActivity.getIntent());
                payItemSelectActivity.finish();
                return;
            case 2:
                // A locked selection posts a refresher and returns, leaving the list, itemInfo and
                // itemType as they were.
                if (payItemSelectActivity.selectionLocked) {
                    payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 0));
                    return;
                }
                // The same displayItems object is cleared and refilled; onClick runs on the UI
                // thread, so each runOnUiThread call runs its refresher at once and it sees the
                // list as it stands then, empty here and filled at the later call.
                ArrayList displayList = payItemSelectActivity.displayItems;
                displayList.clear();
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 1));
                // Dropping the selection keeps an item chosen in one group from being confirmed
                // with another group's type.
                payItemSelectActivity.itemInfo = null;
                ShopItemList groups = payItemSelectActivity.shopItemList;
                // A missing shop list or commuter group leaves the tab empty rather than failing.
                if (groups != null && groups.getCommuter() != null) {
                    // Each item is tagged "1" on the object held in shopItemList itself, so the
                    // tag stays on it, and then added to the display list.
                    int commuterCount = groups.getCommuter().size();
                    while (i < commuterCount) {
                        ShopItemList groupsToTag = payItemSelectActivity.shopItemList;
                        Intrinsics.checkNotNull(groupsToTag);
                        ((ShopItem) groupsToTag.getCommuter().get(i)).setItemType("1");
                        ShopItemList groupsToAdd = payItemSelectActivity.shopItemList;
                        Intrinsics.checkNotNull(groupsToAdd);
                        displayList.add(groupsToAdd.getCommuter().get(i));
                        i++;
                    }
                }
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 2));
                // itemType is set only after the list is filled and the last refresher has run.
                payItemSelectActivity.itemType = "1";
                return;
            case 3:
                if (payItemSelectActivity.selectionLocked) {
                    payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 12));
                    return;
                }
                ArrayList timeDisplayList = payItemSelectActivity.displayItems;
                timeDisplayList.clear();
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 13));
                payItemSelectActivity.itemInfo = null;
                ShopItemList timeGroups = payItemSelectActivity.shopItemList;
                // A null shopItemList or null time list leaves the display empty; each time item
                // is tagged "2".
                if (timeGroups != null) {
                    ArrayList timeList = timeGroups.getTime();
                    if (timeList != null) {
                        int timeCount = timeList.size();
                        while (i < timeCount) {
                            ShopItem timeItem = (ShopItem) timeList.get(i);
                            timeItem.setItemType("2");
                            timeDisplayList.add(timeItem);
                            i++;
                        }
                    }
                }
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 14));
                payItemSelectActivity.itemType = "2";
                return;
            case 4:
                if (payItemSelectActivity.selectionLocked) {
                    payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 3));
                    return;
                }
                ArrayList dayDisplayList = payItemSelectActivity.displayItems;
                dayDisplayList.clear();
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 4));
                payItemSelectActivity.itemInfo = null;
                ShopItemList dayGroups = payItemSelectActivity.shopItemList;
                // Same pattern for the day list, tagged "3".
                if (dayGroups != null) {
                    ArrayList dayList = dayGroups.getDay();
                    if (dayList != null) {
                        int dayCount = dayList.size();
                        while (i < dayCount) {
                            ShopItem dayItem = (ShopItem) dayList.get(i);
                            dayItem.setItemType("3");
                            dayDisplayList.add(dayItem);
                            i++;
                        }
                    }
                }
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 5));
                payItemSelectActivity.itemType = "3";
                return;
            case 5:
                if (payItemSelectActivity.selectionLocked) {
                    payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 9));
                    return;
                }
                ArrayList lessonDisplayList = payItemSelectActivity.displayItems;
                lessonDisplayList.clear();
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 10));
                payItemSelectActivity.itemInfo = null;
                ShopItemList lessonGroups = payItemSelectActivity.shopItemList;
                // Same pattern for the lesson list, tagged "4".
                if (lessonGroups != null) {
                    ArrayList lessonList = lessonGroups.getLesson();
                    if (lessonList != null) {
                        int lessonCount = lessonList.size();
                        while (i < lessonCount) {
                            ShopItem lessonItem = (ShopItem) lessonList.get(i);
                            lessonItem.setItemType("4");
                            lessonDisplayList.add(lessonItem);
                            i++;
                        }
                    }
                }
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 11));
                payItemSelectActivity.itemType = "4";
                return;
            // Any mode other than 0 to 5 shows the package list, tagged "5"; this is the type
            // whose confirm step checks entries 0 and 1.
            default:
                if (payItemSelectActivity.selectionLocked) {
                    payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 15));
                    return;
                }
                ArrayList packageDisplayList = payItemSelectActivity.displayItems;
                packageDisplayList.clear();
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 16));
                payItemSelectActivity.itemInfo = null;
                ShopItemList packageGroups = payItemSelectActivity.shopItemList;
                if (packageGroups != null) {
                    ArrayList packageList = packageGroups.getPackageItem();
                    if (packageList != null) {
                        int packageCount = packageList.size();
                        while (i < packageCount) {
                            ShopItem packageItem = (ShopItem) packageList.get(i);
                            packageItem.setItemType("5");
                            packageDisplayList.add(packageItem);
                            i++;
                        }
                    }
                }
                payItemSelectActivity.runOnUiThread(new PayItemRefresher(payItemSelectActivity, 17));
                payItemSelectActivity.itemType = "5";
                return;
        }
    }
}
