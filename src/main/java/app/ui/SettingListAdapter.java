/*
 * Backs a list view with one of two row styles chosen once by viewType: 0 shows FilterEvent rows
 * with a check mark on the selected entry, and any other value shows ShareItemData notices with a
 * date and a "new" badge. Each add, remove and clear updates both ArrayAdapter's own list and the
 * public items list, and getItem and getCount read items, so the two lists must stay in step. The
 * constructor does not set items, inflater or activity, so they must be assigned before rows are
 * added or drawn.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SettingNotifyActivity;

import java.util.ArrayList;

import app.account.UserSession;

public final class SettingListAdapter extends ArrayAdapter
{
    public ArrayList items;
    public LayoutInflater inflater;
    public Activity activity;

    /**
     * Fixed at construction: 0 selects setting rows, and any other value selects notice rows.
     */
    public final int viewType;

    /** 
     * 리스트 아이템 추가한다.
     */
    public void addSettingItem(final FilterEvent item)
    {
        // Both branches do the same thing, so the item is added whatever the viewType.
        switch (viewType) {
            case 0:{
                super.add(item);
                items.add(item);
                break;

            }
            default:
                super.add(item);
                items.add(item);
                break;
        }

    }
    @Override
    public final void add(final Object object) {
        // Routes by viewType and casts to match, so adding a ShareItemData to a viewType-0 adapter
        // throws ClassCastException.
        switch (viewType) {
            case 0:{
                FilterEvent item = (FilterEvent) object;
                this.addSettingItem(item);
                break;

            }
            default:
                ShareItemData item = (ShareItemData) object;
                this.addNoticeItem(item);
                break;
        }

    }
    @Override
    public final void remove(final Object object) {
        // Removes the first equal element from both lists; an item that is not present leaves both
        // unchanged.
        switch (viewType) {
            case 0:{
                FilterEvent item = (FilterEvent) object;
                super.remove(item);
                items.remove(item);
                break;

            }
            default:
                ShareItemData item = (ShareItemData) object;
                super.remove(item);
                items.remove(item);
                break;
        }
    }
    @Override
    public final void clear() {
        switch (viewType) {
            case 0:{
                super.clear();
                items.clear();
                break;

            }
            default:
                super.clear();
                items.clear();

                break;
        }
    }
    @Override
    public final Object getItem(final int position) {
        switch (viewType) {
            case 0:{
                FilterEvent item = (FilterEvent) items.get(position);
                return item;

            }
            default:
                ShareItemData item = (ShareItemData) items.get(position);
                return item;

        }
    }
    @Override
    public final int getCount() {
        switch (viewType) {
            case 0:{
                return items.size();

            }
            default:
                return items.size();

        }
    }

    /**
     * textViewResourceId goes only to ArrayAdapter; getView inflates rows from fixed layouts
     * instead.
     */
    public SettingListAdapter(Context context, int textViewResourceId, int viewType) {
        super(context, textViewResourceId);
        this.viewType = viewType;
    }

    public void addNoticeItem(ShareItemData item) {
        super.add(item);
        items.add(item);
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        switch (viewType) {
            case 0:
                View notifyView = this.inflater.inflate(R.layout.inflate_view_select, parent, false);
                RelativeLayout layoutMain = notifyView.findViewById(R.id.layoutMain);
                TextView txtTitle = notifyView.findViewById(R.id.txtTitle);
                ImageView imgCheck = notifyView.findViewById(R.id.imgCheck);

                FilterEvent rowData = (FilterEvent) this.items.get(position);
                txtTitle.setText(rowData.label);

                // Selected and unselected rows share the same font and differ in background, text
                // colour and check visibility. INVISIBLE keeps the check's space, so titles stay
                // aligned.
                if (rowData.selected) {
                    ((View) layoutMain).setBackgroundColor(Color.parseColor("#f8f8f8"));
                    txtTitle.setTypeface(ResourcesCompat.getFont(activity, R.font.notosanscjkkr_demilight));
                    txtTitle.setTextColor(0xFF1E1E1E);
                    imgCheck.setVisibility(View.VISIBLE);
                } else {
                    ((View) layoutMain).setBackgroundColor(0xFFFFFFFF);
                    txtTitle.setTypeface(ResourcesCompat.getFont(activity, R.font.notosanscjkkr_demilight));
                    txtTitle.setTextColor(0xFF777777);
                    imgCheck.setVisibility(View.INVISIBLE);
                }
                return notifyView;

            default:
                View noticeView = this.inflater.inflate(R.layout.inflate_view_setting_notice, parent, false);
                TextView txtNewsTitle = noticeView.findViewById(R.id.txtTitle);
                ImageView imgNew = noticeView.findViewById(R.id.imgNew);
                TextView txtDate = noticeView.findViewById(R.id.txtDate);

                ShareItemData noticeData = (ShareItemData) this.items.get(position);
                txtNewsTitle.setText(noticeData.text2);
                // Dashes in the date become dots, so "1-2-3" shows as "1.2.3".
                txtDate.setText(noticeData.text3.replace("-", "."));

                // A notice already opened is stored under its URL; hide the "new" badge for it.
                String url = t.q_2.d("https://www.golfapp.example:4447/support/appnotice/", noticeData.text1);
                // The cast requires activity to be a SettingNotifyActivity. The flag is read from
                // the preferences file named by session.primary, using session.secondary as the
                // Context.
                UserSession session = UserSession.getInstance((SettingNotifyActivity) this.activity);
                String pref = (String) session.primary;
                if (((Context) session.secondary).getSharedPreferences(pref, Context.MODE_MULTI_PROCESS).getBoolean(url, false)) {
                    imgNew.setVisibility(View.GONE);
                } else {
                    imgNew.setVisibility(View.VISIBLE);
                }
                return noticeView;
        }
    }

}
