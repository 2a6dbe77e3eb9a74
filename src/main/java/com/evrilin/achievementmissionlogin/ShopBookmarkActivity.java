/*
 * Lists bookmarked shops from a local database and lets the user delete some of them. onCreate
 * wires the buttons and builds the adapter with this activity and an optional location from the
 * launching intent. It then calls refreshList to load every bookmark row. The settings button
 * turns on checkbox mode, row clicks toggle ShopItem.selected and keep the delete button in step,
 * and the delete button opens a confirm dialog. On confirm, the selected shop codes are deleted,
 * selection mode is left through the cancel button and the list is reloaded.
 */
package com.evrilin.achievementmissionlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;


import java.util.ArrayList;
import java.util.Locale;

import app.ui.AlertPopupDialog;
import app.ui.BookmarkDatabase;
import app.ui.ConfirmDialogListener;
import app.ui.ShopBookmarkAdapter;
import app.ui.ShopItem;

public class ShopBookmarkActivity extends Activity implements View.OnClickListener, ConfirmDialogListener, AdapterView.OnItemClickListener {

    public RelativeLayout settingLayout = null; //설정 화면
    public Button cancelButton = null; //취소 버튼
    public ListView listView = null; //리스트
    public ShopBookmarkAdapter adapter = null; //어댑터
    public LinearLayout noDataLayout = null; //데이터 없음 레이아웃
    public Button deleteButton = null; //삭제 버튼

    public BookmarkDatabase bookmarkDatabase = null; //DB
    /**
     * Created once in onCreate and reused for every delete confirmation; its actionListener is
     * this activity, so the outcome comes back through onConfirm, onCancel or onDismiss.
     */
    public AlertPopupDialog deleteDialog = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_bookmark);

        AchimentMissionApplication.instance.logEvent("화면", "A_store_hotlist", "즐겨찾기");

        bookmarkDatabase = new BookmarkDatabase(this);

        ((ImageButton) findViewById(R.id.btnBack)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.btnSetting)).setOnClickListener(this);
        settingLayout = findViewById(R.id.layoutSetting);
        ((ImageButton) findViewById(R.id.btnTip)).setOnClickListener(this);
        cancelButton = findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(this);

        adapter = new ShopBookmarkAdapter(this, R.layout.inflate_shop_bookmark);
        adapter.items = new ArrayList<>();
        adapter.inflater = null;
        adapter.showCheckBox = Boolean.FALSE;
        adapter.location = null;
        adapter.bookmarkActivity = null;
        adapter.activity = this;
        adapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        adapter.bookmarkActivity = this;

        // Location is optional: with no extras the adapter keeps the null set above. API 33 and
        // newer use the typed getParcelable overload, and older releases only have the untyped
        // one.
        if (getIntent().getExtras() != null) {
            Location location;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                location = (Location) getIntent().getExtras().getParcelable("location", Location.class);
            else
                location = getIntent().getExtras().getParcelable("location");

            adapter.location = location;
        }

        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        noDataLayout = (LinearLayout) findViewById(R.id.layoutNoData);
        deleteButton = (Button) findViewById(R.id.btnDelete);
        deleteButton.setOnClickListener(this);

        deleteDialog = new AlertPopupDialog((Context) this);
        deleteDialog.actionListener = this;

        refreshList();
    }

    /**
     * 즐겨찾기한 매장 리스트 갱신
     */
    public final void refreshList() {
        // Rebuilds from scratch: the adapter is emptied, every row of the bookmark table is added
        // back through addBookmark, and the view is notified once at the end. Visibility is then
        // decided from adapter.items, so an empty table shows noDataLayout in place of the list.
        adapter.clear();

        ArrayList<ShopItem> list = bookmarkDatabase.queryBookmarks("SELECT * FROM table_shop_bookmark");
        for (ShopItem item : list) {
            adapter.addBookmark(item);
        }

        adapter.notifyDataSetChanged();

        if (adapter.items.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 삭제 버튼 텍스트 형식 업데이트
     *
     * @param count 체크한 값의 수
     */
    public final void updateDeleteButton(int count) {
        // Any selection shows the count through the favorite_shop_delete_btn_count format on a
        // yellow button; for example, count 3 is formatted into that string. Zero or a negative
        // value restores the plain label and gray color, the same state btnSetting and onConfirm
        // set directly.
        if (count > 0) {
            String countText = String.format(Locale.getDefault(), getString(R.string.favorite_shop_delete_btn_count), count);
            deleteButton.setText(countText);
            deleteButton.setBackgroundColor(Color.parseColor("#ffe400"));
        } else {
            deleteButton.setText(getString(R.string.favorite_shop_delete));
            deleteButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
        }
    }

    @Override
    public void onClick(View v) {
        // Debounce shared through the static AchimentMissionApplication.timestamp: a click within
        // 400 ms of the previous recorded click is dropped. The timestamp is updated even for
        // dropped clicks, so after an accepted tap at 1000 ms, taps at 1300 and 1600 ms are both
        // ignored because each is 300 ms after the one before.
        long uptime = SystemClock.uptimeMillis();
        long delta = uptime - AchimentMissionApplication.timestamp;
        AchimentMissionApplication.timestamp = uptime;

        if (delta <= 400L) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSetting:
                // Enters selection mode: the delete button starts from the no-selection look, and
                // showCheckBox makes the adapter draw checkboxes once notified.
                settingLayout.setVisibility(View.VISIBLE);

                deleteButton.setText(getString(R.string.favorite_shop_delete));
                deleteButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
                deleteButton.setVisibility(View.VISIBLE);

                adapter.showCheckBox = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                break;
            case R.id.btnCancel:
                settingLayout.setVisibility(View.GONE);

                deleteButton.setVisibility(View.GONE);

                for (int i = 0; i < adapter.items.size(); i++) {
                    ((ShopItem) adapter.items.get(i)).selected = false;
                }
                adapter.showCheckBox = Boolean.FALSE;
                adapter.notifyDataSetChanged();
                break;
            case R.id.btnDelete:
                // With nothing checked, only a toast appears; otherwise the dialog is shown with
                // action id 1008, which onConfirm matches to run the deletion.
                int check = adapter.countChecked();
                if (check == 0) {
                    Toast.makeText(this, getString(R.string.favorite_shop_delete_toast), Toast.LENGTH_SHORT).show();
                } else {
                    deleteDialog.layoutMode = 0;
                    deleteDialog.actionId = 1008;
                    deleteDialog.setBodyText(getString(R.string.favorite_shop_delete_body));
                    deleteDialog.show();
                }
                break;
            case R.id.btnTip:
                Intent tipIntent = new Intent(this, ToolTipActivity.class);
                tipIntent.putExtra("key_type", 9);
                startActivity(tipIntent);
                break;
        }
    }

    /**
     * Dismissing or cancelling the dialog changes nothing, so selections and selection mode stay
     * as they were.
     */
    @Override
    public final void onDismiss(int actionId) {
    }

    @Override
    public final void onConfirm(int actionId) {
        switch (actionId) {
            case 1008:
                boolean result = false;
                // Each selected item is deleted from the database by its shopCode; result records
                // whether at least one was, so the toast appears only when something was removed.
                for (int i = 0; i < adapter.items.size(); i++) {
                    ShopItem item = (ShopItem) adapter.items.get(i);

                    if (item.selected) {
                        bookmarkDatabase.deleteBookmark(new String[]{item.shopCode});
                        result = true;
                    }
                }

                if (result) {
                    Toast.makeText(this, getString(R.string.favorite_shop_delete_confirm_msg), Toast.LENGTH_SHORT).show();
                }

                deleteButton.setText(getString(R.string.favorite_shop_delete));
                deleteButton.setBackgroundColor(Color.parseColor("#d8d8d8"));

                // This goes through onClick's btnCancel case to clear selections and hide the
                // checkboxes, so it is subject to the same 400 ms gate as a real tap. refreshList
                // then reloads from the database, dropping the deleted rows.
                cancelButton.performClick();

                refreshList();
                break;
        }
    }

    @Override
    public final void onCancel(int actionId) {
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A click toggles the selection only in settings mode, while the checkboxes are shown.
        if (!Boolean.TRUE.equals(adapter.showCheckBox)) {
            return;
        }
        ShopItem item = (ShopItem) adapter.items.get(position);

        if (item.selected) {
            item.selected = false;
        } else {
            item.selected = true;
        }

        updateDeleteButton(adapter.countChecked());

        adapter.notifyDataSetChanged();
    }

}
