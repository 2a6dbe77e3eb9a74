/*
 * Shows a list of ball records as a horizontally paged grid with six cells per page, and each cell
 * shows a localized club label and a distance with its unit. getCount turns the list size into a
 * page count. instantiateItem inflates one page and hands each of its six cells to bindBallCell
 * with a list index. bindBallCell fills or blanks the cell and attaches a click handler. The
 * inflater, activity and items fields are public and must be assigned before the pager asks for
 * its count or a page.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.lifecycle.ClickHandler;
import app.util.AppUtils;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import app.account.UserSession;

import java.util.ArrayList;
import androidx.viewpager.widget.PagerAdapter;

public final class BallInfoPagerAdapter extends PagerAdapter {
   /**
    * Inflates each page's layout in instantiateItem.
    */
   public LayoutInflater inflater;
   /**
    * Supplies the context for club-name localization, for the metric/imperial setting read from
    * UserSession, and for string lookups.
    */
   public MyInfoActivity activity;
   /**
    * Raw list whose non-null entries are cast to TextFields in bindBallCell, so it may hold only
    * that type (or null); null slots leave their cell untouched.
    */
   public ArrayList items;

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      // Identity comparison works because instantiateItem returns the page view itself as the key
      // object.
      return view == object;
   }

   @Override
   public final int getCount() {
      // six cells per page
      ArrayList list = this.items;
      // Rounds up: 13 items give 13 / 6 = 2 with remainder 1, so 3 pages.
      int pages = list.size() / 6;
      if (list.size() % 6 > 0) {
         ++pages;
      }

      // A list of six or fewer items, empty included, always yields exactly one page, so the pager
      // is never empty.
      if (this.items.size() <= 6) {
         pages = 1;
      }

      return pages;
   }

   @Override
   public final float getPageWidth(int pagePosition) {
      // Each page fills the whole pager width.
      return 1.0F;
   }

   @Override
   public final Object instantiateItem(ViewGroup vp, int page) {
      View inflate = null;

      try {
         // Inflated without a parent; the finally block attaches it to the pager.
         inflate = this.inflater.inflate(R.layout.inflate_ball_info, null);
         RelativeLayout relativeLayout = (RelativeLayout)inflate.findViewById(R.id.layoutItem);
         LinearLayout linearLayout = (LinearLayout)inflate.findViewById(R.id.layoutLeftTop);
         TextView textView = (TextView)inflate.findViewById(R.id.labelLeftTop);
         TextView textView2 = (TextView)inflate.findViewById(R.id.txtLeftTop);
         TextView textView3 = (TextView)inflate.findViewById(R.id.txtLeftTopUnit);
         LinearLayout linearLayout2 = (LinearLayout)inflate.findViewById(R.id.layoutMiddleTop);
         TextView textView4 = (TextView)inflate.findViewById(R.id.labelMiddleTop);
         TextView textView5 = (TextView)inflate.findViewById(R.id.txtMiddleTop);
         TextView textView6 = (TextView)inflate.findViewById(R.id.txtMiddleTopUnit);
         LinearLayout linearLayout3 = (LinearLayout)inflate.findViewById(R.id.layoutRightTop);
         TextView textView7 = (TextView)inflate.findViewById(R.id.labelRightTop);
         TextView textView8 = (TextView)inflate.findViewById(R.id.txtRightTop);
         TextView textView9 = (TextView)inflate.findViewById(R.id.txtRightTopUnit);
         LinearLayout linearLayout4 = (LinearLayout)inflate.findViewById(R.id.layoutLefBottom);
         TextView textView10 = (TextView)inflate.findViewById(R.id.labelLeftBottom);
         TextView textView11 = (TextView)inflate.findViewById(R.id.txtLeftBottom);
         TextView textView12 = (TextView)inflate.findViewById(R.id.txtLeftBottomUnit);
         LinearLayout linearLayout5 = (LinearLayout)inflate.findViewById(R.id.layoutMiddleBottom);
         TextView textView13 = (TextView)inflate.findViewById(R.id.labelMiddleBottom);
         TextView textView14 = (TextView)inflate.findViewById(R.id.txtMiddleBottom);
         TextView textView15 = (TextView)inflate.findViewById(R.id.txtMiddleBottomUnit);
         LinearLayout linearLayout6 = (LinearLayout)inflate.findViewById(R.id.layoutRightBottom);
         TextView textView16 = (TextView)inflate.findViewById(R.id.labelRightBottom);
         TextView textView17 = (TextView)inflate.findViewById(R.id.txtRightBottom);
         TextView textView18 = (TextView)inflate.findViewById(R.id.txtRightBottomUnit);
         // -1 is the ARGB value 0xFFFFFFFF, opaque white.
         relativeLayout.setBackgroundColor(-1);
         // Page p binds list indexes 6p to 6p+5, so pages 0 to 3 cover indexes 0 to 23; any higher
         // page keeps the layout's default content.
         if (page == 0) {
            this.bindBallCell(0, linearLayout, textView, textView2, textView3);
            this.bindBallCell(1, linearLayout2, textView4, textView5, textView6);
            this.bindBallCell(2, linearLayout3, textView7, textView8, textView9);
            this.bindBallCell(3, linearLayout4, textView10, textView11, textView12);
            this.bindBallCell(4, linearLayout5, textView13, textView14, textView15);
            this.bindBallCell(5, linearLayout6, textView16, textView17, textView18);
         } else if (page == 1) {
            this.bindBallCell(6, linearLayout, textView, textView2, textView3);
            this.bindBallCell(7, linearLayout2, textView4, textView5, textView6);
            this.bindBallCell(8, linearLayout3, textView7, textView8, textView9);
            this.bindBallCell(9, linearLayout4, textView10, textView11, textView12);
            this.bindBallCell(10, linearLayout5, textView13, textView14, textView15);
            this.bindBallCell(11, linearLayout6, textView16, textView17, textView18);
         } else if (page == 2) {
            this.bindBallCell(12, linearLayout, textView, textView2, textView3);
            this.bindBallCell(13, linearLayout2, textView4, textView5, textView6);
            this.bindBallCell(14, linearLayout3, textView7, textView8, textView9);
            this.bindBallCell(15, linearLayout4, textView10, textView11, textView12);
            this.bindBallCell(16, linearLayout5, textView13, textView14, textView15);
            this.bindBallCell(17, linearLayout6, textView16, textView17, textView18);
         } else if (page == 3) {
            this.bindBallCell(18, linearLayout, textView, textView2, textView3);
            this.bindBallCell(19, linearLayout2, textView4, textView5, textView6);
            this.bindBallCell(20, linearLayout3, textView7, textView8, textView9);
            this.bindBallCell(21, linearLayout4, textView10, textView11, textView12);
            this.bindBallCell(22, linearLayout5, textView13, textView14, textView15);
            this.bindBallCell(23, linearLayout6, textView16, textView17, textView18);
         }
      } catch (Exception e) {
         e.printStackTrace();
         // The finally block still runs before this return, so the page is added to the pager even
         // when binding failed part way.
         return inflate;
      } finally {
         // Runs on both the normal and the exception path, before either return.
         vp.addView(inflate);
      }

      return inflate;
   }

   @Override
   public final void destroyItem(ViewGroup viewpager, int pagePosition, Object object) {
      // Removes the same view that instantiateItem returned as the key.
      viewpager.removeView((View)object);
   }

   @Override
   public final int getItemPosition(Object object) {
      // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes the pager discard and
      // rebuild every page instead of keeping stale ones.
      return -2;
   }

   /**
    * Fills one grid cell from items[index]: the panel, a label view, a distance view and a unit
    * view.
    */
   public final void bindBallCell(int index, LinearLayout layPanel, TextView clubView, TextView distView, TextView distUnitView) {
      if (index <= this.items.size() - 1) {
         TextFields info = (TextFields)this.items.get(index);
         // A null entry inside the range leaves the cell as it was; only indexes past the end are
         // blanked.
         if (info != null) {
            layPanel.setVisibility(0);
            distView.setVisibility(0);
            distUnitView.setVisibility(0);
            // Sized in scaled pixels, the default unit of TextView.setTextSize(float).
            distUnitView.setTextSize(9.5F);
            clubView.setVisibility(0);
            // The record's date field supplies the club label, which is localized before display.
            String club = info.date;
            club = AppUtils.localizeClubName(this.activity, club);
            clubView.setText(club);
            // The unit setting is read from the session for each cell, so a changed setting shows
            // up once the pages are rebuilt.
            if (UserSession.getInstance(this.activity).isMetric()) {
               distView.setText(info.value);
               distUnitView.setText("m");
            } else {
               distView.setText(info.unit);
               distUnitView.setText("yd");
            }

            // The handler gets this adapter, action code 2 and the record, so a tap can act on
            // that record.
            layPanel.setOnClickListener(new ClickHandler(this, 2, info));
         }
      } else {
         clubView.setVisibility(8);
         // Past the end, indexes up to 18 keep a "-" placeholder and higher ones hide the distance
         // as well. With 8 items on page 1, indexes 6 and 7 are filled and 8 to 11 show "-".
         if (index > 18) {
            distView.setVisibility(8);
            distUnitView.setVisibility(8);
         } else {
            distView.setText("-");
            distView.setVisibility(0);
            distUnitView.setVisibility(8);
         }
      }

   }
}
