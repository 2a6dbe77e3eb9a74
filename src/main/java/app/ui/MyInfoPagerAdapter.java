/*
 * Supplies the two pages of the my-info pager. Page 0 shows the nickname, two message lines and
 * the last session's date, minutes and ball count. Page 1 shows four club-distance bar graphs and
 * two localized club names. All values come from the public string fields, which the caller must
 * fill before the pages are built. getItemPosition returns POSITION_NONE, so notifyDataSetChanged
 * rebuilds both pages from the current fields.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.MyInfoBarGraph;
import com.evrilin.achievementmissionlogin.R;
import app.account.UserSession;
import androidx.viewpager.widget.PagerAdapter;

public final class MyInfoPagerAdapter extends PagerAdapter {
   public LayoutInflater inflater;
   public MyInfoActivity activity;
   /**
    * Shown in the first message line on page 0; the nickname view itself reads from the session.
    */
   public String nickname;
   public String message;
   public String lastDate;
   public String lastMinutes;
   public String lastBalls;
   public String woodText;
   public String hybridText;
   public String woodDistance;
   public String hybridDistance;
   public String ironDistance;
   public String wedgeDistance;

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      boolean result;
      // Identity match works because instantiateItem returns the page view as its key.
      if (view == object) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int getCount() {
      // Exactly two pages exist, so instantiateItem handles only pages 0 and 1.
      return 2;
   }

   @Override
   public final float getPageWidth(int pagePosition) {
      return 1.0F;
   }

   @Override
   public final int getItemPosition(Object object) {
      // POSITION_NONE makes the pager drop and recreate its pages when the data set changes.
      return -2;
   }

   @Override
   public final Object instantiateItem(ViewGroup vp, int page) {
      MyInfoActivity context = this.activity;
      LayoutInflater inflater = this.inflater;
      View view = null;

      try {
         if (page == 0) {
            // Inflated without a parent and added to the pager at the end of the try block.
            view = inflater.inflate(R.layout.inflate_myinfo_viewpager_1, null);
            TextView nicknameView = (TextView)view.findViewById(R.id.txtNickname);
            TextView message1View = (TextView)view.findViewById(R.id.txtMessage1);
            TextView message2View = (TextView)view.findViewById(R.id.txtMessage2);
            TextView lastDateView = (TextView)view.findViewById(R.id.txtLastDate);
            TextView lastTimeView = (TextView)view.findViewById(R.id.txtLastTime);
            TextView lastBallsView = (TextView)view.findViewById(R.id.txtLastBalls);
            UserSession session = UserSession.getInstance(context);
            String firstMessage = this.nickname;
            nicknameView.setText(session.getUserNickname());
            message1View.setText(firstMessage);
            message2View.setText(this.message);
            // Dashes become dots, so "a-b-c" displays as "a.b.c"; a null lastDate throws and is
            // caught below.
            lastDateView.setText(this.lastDate.replace("-", "."));
            // An empty value is replaced with "0" in the field itself, so later rebuilds also see
            // "0".
            if (this.lastMinutes.length() == 0) {
               this.lastMinutes = "0";
            }

            String lastTime = this.lastMinutes;
            String minuteFormat = context.getString(R.string.minute);
            // The minute string resource is a format pattern that takes the minutes as its
            // argument.
            lastTimeView.setText(String.format(minuteFormat, lastTime));
            if (this.lastBalls.length() == 0) {
               this.lastBalls = "0";
            }

            StringBuilder ballsText = new StringBuilder();
            // The ball count is shown with the Korean counter suffix "구".
            lastBallsView.setText(ballsText.append(this.lastBalls).append("구").toString());
         } else if (page == 1) {
            view = inflater.inflate(R.layout.inflate_myinfo_viewpager_2, null);
            TextView message1View = (TextView)view.findViewById(R.id.txtMessage1);
            TextView message2View = (TextView)view.findViewById(R.id.txtMessage2);
            MyInfoBarGraph woodBar = (MyInfoBarGraph)view.findViewById(R.id.barWood);
            MyInfoBarGraph hybridBar = (MyInfoBarGraph)view.findViewById(R.id.barHybrid);
            MyInfoBarGraph ironBar = (MyInfoBarGraph)view.findViewById(R.id.barIron);
            MyInfoBarGraph wedgeBar = (MyInfoBarGraph)view.findViewById(R.id.barWedge);
            // Each bar shows its distance as the top text and the localized club group name as the
            // bottom text.
            woodBar.setTopText(this.woodDistance);
            String woodLabel = context.getString(R.string.club_wood);
            woodBar.setBottomText(woodLabel);
            hybridBar.setTopText(this.hybridDistance);
            hybridBar.setBottomText(context.getString(R.string.club_hybrid));
            ironBar.setTopText(this.ironDistance);
            String ironLabel = context.getString(R.string.club_iron);
            ironBar.setBottomText(ironLabel);
            wedgeBar.setTopText(this.wedgeDistance);
            wedgeBar.setBottomText(context.getString(R.string.club_w));
            // The localized name is written back into the field, so each rebuild localizes the
            // already localized value again.
            this.woodText = AppUtils.localizeClubName(context, this.woodText);
            message1View.setText(this.woodText);
            this.hybridText = AppUtils.localizeClubName(context, this.hybridText);
            message2View.setText(this.hybridText);
         }

         // Reached only when no exception occurred, so a failed page is returned without being
         // attached.
         vp.addView(view);
         return view;
      } catch (Exception e) {
         e.printStackTrace();
         return view;
      }
   }

   @Override
   public final void destroyItem(ViewGroup viewpager, int pagePosition, Object object) {
      // Removes the view that instantiateItem returned as the key.
      viewpager.removeView((View)object);
   }
}
