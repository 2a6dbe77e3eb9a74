/*
 * Dispatches a view click to one of seven actions chosen by an integer kind, casting the stored
 * target and payload to the types that action expects. Kind 0 starts a resolution intent. Kind 1
 * closes the item popup and records the close time in shared preferences. Kinds 2, 3 and the
 * default open a detail screen, kind 4 toggles a shop bookmark and kind 5 toggles a video's
 * selection. Kinds 2, 5 and the default share one static timestamp, so a tap on any of them blocks
 * all three for 400 ms.
 */
package app.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ClubMeasureDetailActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ShopDetailActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailActivity;
import com.evrilin.achievementmissionlogin.academy.ProProfileDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.EmployeeProfile;

import java.util.ArrayList;

import app.account.UserSession;

import app.ui.BookmarkDatabase;
import app.ui.BallInfoPagerAdapter;
import app.ui.AcademyItemAdapter;
import app.ui.MeasurePagerAdapter;
import app.ui.ShopItem;
import app.ui.ShopListAdapter;
import app.ui.SwingItem;
import app.ui.SwingVideoAdapter;
import app.ui.SwingVideoFragment;
import app.ui.TextFields;

/**
 * Click listener whose action is chosen by {@code kind}.
 */
public final class ClickHandler implements View.OnClickListener  {
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls to the default branch.
     */
    public final int kind;
    /**
     * Both target and payload must match the types the chosen kind casts them to, or onClick
     * throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    /**
     * Builds a kind 0 handler; the context goes into payload and the intent into target, which is
     * the order case 0 reads them back in.
     */
    public ClickHandler(Context context, Intent intent) {

        this.kind = 0;
        this.payload = context;
        this.target = intent;
    }

    /**
     * General form: def becomes target and item becomes payload.
     */
    public ClickHandler(Object def, int type, Object item) {

        this.kind = type;
        this.target = def;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                try {
                    Context context = (Context) payload;
                    Intent resolutionIntent = (Intent) target;
                    context.startActivity(resolutionIntent);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                activity.itemPopupLayout.setVisibility(View.GONE);
                activity.purchasedItems.clear();
                // The popup is hidden and its item list emptied before the startup popups are
                // shown.
                activity.showStartupPopups();
                long closeTime = System.currentTimeMillis();
                UserSession session = (UserSession) payload;
                String prefsName = (String) session.primary;
                Context sessionContext = (Context) session.secondary;
                // The preferences file name and context come from the session's primary and
                // secondary fields.
                SharedPreferences.Editor editor = sessionContext.getSharedPreferences(prefsName, 4).edit();
                // Stores wall-clock time, unlike the debounce below, which uses uptime.
                editor.putLong("item_close_time", closeTime);
                editor.apply();
                return;
            case 2:
                long currentTime = SystemClock.uptimeMillis();
                long elapsed = currentTime - AchimentMissionApplication.timestamp;
                // The timestamp moves even for rejected taps. With a last tap at 1000 ms and this
                // one at 1300 ms, elapsed is 300, nothing opens, and the next tap must come after
                // 1700 ms.
                AchimentMissionApplication.timestamp = currentTime;
                if (elapsed > 400L) {
                    BallInfoPagerAdapter ballPagerAdapter = (BallInfoPagerAdapter)target;
                    Intent intent = new Intent(ballPagerAdapter.activity, ClubMeasureDetailActivity.class);
                    TextFields item = (TextFields)payload;
                    // The record's name field is sent as the recordId extra.
                    intent.putExtra("recordId", item.name);
                    intent.putExtra("type", "list");
                    ballPagerAdapter.activity.startActivity(intent);
                }
                return;
            case 3:
                AcademyItemAdapter adapter = (AcademyItemAdapter)target;
                // The adapter's context is cast to ShopDetailActivity, so this kind needs the
                // adapter to be hosted there; no debounce applies.
                Intent intent = new Intent((ShopDetailActivity) adapter.context, ProProfileDetailActivity.class);
                final EmployeeProfile item = (EmployeeProfile) payload;
                intent.putExtra("url", item.getProfileUrl());
                ((ShopDetailActivity)adapter.context).startActivity(intent);
                return;
            case 4:
                ShopListAdapter shopAdapter = (ShopListAdapter)target;
                BookmarkDatabase bookmarkDb = new BookmarkDatabase(shopAdapter.host);
                ShopItem shop = (ShopItem) payload;
                ArrayList<ShopItem> bookmarks;
                String msg;
                // bookmarked is a 0/1 flag; 1 means the shop is currently a favorite, so this
                // click removes it.
                if (shop.bookmarked == 1) {
                    bookmarkDb.deleteBookmark(new String[]{shop.shopCode});
                    Context hostContext = shopAdapter.host;
                    msg = hostContext.getString(R.string.remove_favorite_shop);
                    Toast.makeText(hostContext, msg, Toast.LENGTH_SHORT).show();
                    shop.bookmarked = 0;
                } else {
                    // quotes are doubled so the id stays inside the SQL literal
                    bookmarks = bookmarkDb.queryBookmarks("SELECT * FROM table_shop_bookmark WHERE shopidx='" + String.valueOf(shop.shopCode).replace("'", "''") + "'");
                    // An existing row for this shop code decides between insert and update, so a
                    // repeat add does not create a second row.
                    if (bookmarks.size() == 0) {
                        bookmarkDb.insertBookmark(shop);
                    } else if (bookmarks.size() > 0) {
                        bookmarkDb.updateBookmark(shop);
                    }

                    Context hostContext = shopAdapter.host;
                    msg = hostContext.getString(R.string.add_favorite_shop);
                    Toast.makeText(hostContext, msg, Toast.LENGTH_SHORT).show();
                    shop.bookmarked = 1;
                }

                // Redraws the list so it shows the toggled flag.
                shopAdapter.notifyDataSetChanged();
                return;
            case 5:
                long currentTime2 = SystemClock.uptimeMillis();
                long elapsed2 = currentTime2 - AchimentMissionApplication.timestamp;
                AchimentMissionApplication.timestamp = currentTime2;
                if (elapsed2 > 400L) {
                    SwingVideoAdapter adapter2 = (SwingVideoAdapter)target;
                    // Taps outside selection mode change nothing beyond the timestamp.
                    if (adapter2.selectionMode) {
                        SwingItem selectedItem = (SwingItem) payload;
                        if (selectedItem.selected) {
                            selectedItem.selected = false;
                            // headerHeight counts selected items: it drops by one on deselect and
                            // rises by one on select.
                            adapter2.headerHeight--;
                        } else {
                            selectedItem.selected = true;
                            adapter2.headerHeight++;
                        }

                        adapter2.notifyDataSetChanged();
                        SwingVideoFragment fragment = adapter2.listener;
                        if (fragment != null) {
                            fragment.updateSelection();
                        }

                        // With three items selected and language zh, the delete button shows the
                        // fixed prefix, 3 and the suffix. At zero it reverts to the default delete
                        // title whatever the language.
                        if (adapter2.headerHeight > 0) {
                            if (AchimentMissionApplication.languageCode.equals("zh")) {
                                SwingVideoFragment videoFragment = SwingVideoFragment.getInstance();
                                videoFragment.deleteButton.setText("删除" + adapter2.headerHeight + "个");
                            }
                        } else {
                            SwingVideoFragment videoFragment = SwingVideoFragment.getInstance();
                            videoFragment.deleteButton.setText(adapter2.host.getString(R.string.txt_delete_title));
                        }
                    }
                }
                return;
            default:
                long currentTime3 = SystemClock.uptimeMillis();
                long elapsed3 = currentTime3 - AchimentMissionApplication.timestamp;
                AchimentMissionApplication.timestamp = currentTime3;
                if (elapsed3 > 400L) {
                    MeasurePagerAdapter pagerAdapter = (MeasurePagerAdapter)target;
                    Intent intent3 = new Intent((FragmentActivity) pagerAdapter.activity, SwingVideoDetailActivity.class);
                    // The SwingItem is passed whole as an extra, so it must be a type an Intent
                    // can carry.
                    intent3.putExtra("data", (SwingItem) payload);
                    ((FragmentActivity)pagerAdapter.activity).startActivity(intent3);
                }
        }
    }
}
