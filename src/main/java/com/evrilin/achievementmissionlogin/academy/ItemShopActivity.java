/*
 * Collects the choices for buying a pass: shop, pass and start date. Each picker screen returns
 * its choice through onActivityResult, which stores it and updates the matching button label;
 * picking a new shop drops the pass picked before. The button actions are numbered and handled by
 * ItemShopActionListener, and one ItemShopDateListener follows the calendar's month and day
 * changes. The static instance points at the live screen between onCreate and onDestroy.
 * Confirming action 1019 in the alert closes the screen.
 */
package com.evrilin.achievementmissionlogin.academy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.academy.ui.ItemShopActionListener;
import app.academy.ui.ItemShopDateListener;
import app.binding.book.WebPageBinding;
import app.ui.AlertPopupDialog;
import app.ui.ConfirmDialogListener;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.vo.AcademyShopListVO;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItem;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Buying a pass, step by step: the shop (AcademyShopListPayActivity), the pass
 * (PayItemSelectActivity) and the start date, then the checkout (ItemShopPayActivity).
 */
public final class ItemShopActivity extends Activity implements ConfirmDialogListener {
    /**
     * Set in onCreate. It is cleared in onDestroy only while it still points at this screen, so a
     * newer screen's reference is not wiped.
     */
    public static ItemShopActivity instance;

    public WebPageBinding binding;
    public AlertPopupDialog confirmDialog;
    public AcademyShopListVO shopInfo;
    public ShopItem itemInfo;
    public String dateInfo = "";
    public String viewDateInfo = "";
    public String viewDateInfo2 = "";
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Results under this code carry "shopInfo"; results under the code below carry "itemInfo".
     */
    public final int shopRequestCode = 1001;
    public final int itemRequestCode = 1002;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_item_shop);
        this.binding = WebPageBinding.bindItemShop(findViewById(android.R.id.content));
        this.confirmDialog = new AlertPopupDialog((Context) this);
        this.confirmDialog.actionListener = this;
        findViewById(R.id.btnBack).setOnClickListener(new ItemShopActionListener(this, 0));
        findViewById(R.id.btnDate).setOnClickListener(new ItemShopActionListener(this, 1));
        this.binding.descText.setOnClickListener(new ItemShopActionListener(this, 2));
        this.binding.descText.setEnabled(false);
        // Action 4 opens the shop picker, action 3 the pass picker of the picked shop.
        findViewById(R.id.btnShop).setOnClickListener(new ItemShopActionListener(this, 4));
        findViewById(R.id.btnItem).setOnClickListener(new ItemShopActionListener(this, 3));
        findViewById(R.id.btnCalendarClose).setOnClickListener(new ItemShopActionListener(this, 5));
        findViewById(R.id.btnNextMonth).setOnClickListener(new ItemShopActionListener(this, 6));
        findViewById(R.id.btnPrevMonth).setOnClickListener(new ItemShopActionListener(this, 7));
        findViewById(R.id.btnApplyDate).setOnClickListener(new ItemShopActionListener(this, 8));
        // The calendar view is bound under the name menuButton.
        MaterialCalendarView calendarView = (MaterialCalendarView) this.binding.menuButton;
        // One listener gets both month changes and day selections.
        ItemShopDateListener dateListener = new ItemShopDateListener(this);
        calendarView.setOnMonthChangedListener(dateListener);
        calendarView.setOnDateChangedListener(dateListener);
    }

    public final AlertPopupDialog getConfirmDialog() {
        AlertPopupDialog dialog = this.confirmDialog;
        if (dialog == null) {
            // Only reached if the dialog is read before onCreate has assigned it.
            Intrinsics.throwUninitializedPropertyAccessException("confirmDialog");
            throw null;
        }
        return dialog;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the stored choices and labels
        // untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == this.shopRequestCode) {
            // A new shop drops the pass picked at the previous one.
            this.shopInfo = (AcademyShopListVO) data.getSerializableExtra("shopInfo");
            this.itemInfo = null;
            ((TextView) findViewById(R.id.btnShop)).setText(this.shopInfo == null ? "" : this.shopInfo.getShopNm());
        } else if (requestCode == this.itemRequestCode) {
            // A null pass clears the label; the stored shop is kept.
            this.itemInfo = (ShopItem) data.getSerializableExtra("itemInfo");
            ((TextView) findViewById(R.id.btnItem)).setText(this.itemInfo == null ? "" : this.itemInfo.getProductName());
        }
    }

    @Override
    public final void onConfirm(int actionId) {
        // Every action closes the dialog first; only 1019 also closes the screen.
        getConfirmDialog().dismiss();
        if (actionId == 1019) {
            finish();
        }
    }

    @Override
    public final void onCancel(int actionId) {
        getConfirmDialog().dismiss();
    }

    @Override
    public final void onDismiss(int actionId) {
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
