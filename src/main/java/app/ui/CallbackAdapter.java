/*
 * Routes page-change events from a ViewPager to one of several screens, picking the screen by the
 * kind given at construction. Only page selection does any work: it updates a scroll-hint image or
 * a page indicator on the target. The scroll and scroll-state callbacks do nothing. target must
 * have the type that kind expects, or the cast in onPageSelected throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.ToolTipActivity;
import com.evrilin.achievementmissionlogin.util.CircleIndicator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.viewpager.widget.ViewPager;

public final class CallbackAdapter implements ViewPager.OnPageChangeListener {
   /**
    * Chooses the branch in onPageSelected: 0 is the club list, 1 the round list, 2 statistics, 3
    * swing video, 4 the tooltip screen and 5 a circle indicator. Any other value is treated as a
    * calendar view.
    */
   public final int kind;
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private void clubListStateChanged(int state) {
   }

   private void roundListStateChanged(int state) {
   }

   private void statisticsStateChanged(int state) {
   }

   private void swingVideoStateChanged(int state) {
   }

   private void toolTipStateChanged(int state) {
   }

   private void indicatorStateChanged(int state) {
   }

   private void calendarStateChanged(int state) {
   }

   private void clubListScrolled(int position, float positionOffset) {
   }

   private void roundListScrolled(int position, float positionOffset) {
   }

   private void statisticsScrolled(int position, float positionOffset) {
   }

   private void swingVideoScrolled(int position, float positionOffset) {
   }

   private void toolTipScrolled(int position, float positionOffset) {
   }

   private void indicatorScrolled(int position, float positionOffset) {
   }

   private void calendarScrolled(int position, float positionOffset) {
   }

   /**
    * Ignores the state. onPageScrolled below likewise ignores its arguments.
    */
   public final void onPageScrollStateChanged(int state) {
      int kind = this.kind;
   }

   public final void onPageSelected(int position) {
      switch (this.kind) {
         case 0:
            // clearAnimation stops any running blink before the branch decides. On page 3 the
            // arrow is hidden; on any other page it is shown and starts blinking again.
            ClubListFragment f0 = (ClubListFragment)this.target;
            f0.downArrowView.clearAnimation();
            if (position == 3) {
               f0.downArrowView.setVisibility(View.GONE);
            } else {
               f0.downArrowView.setVisibility(View.VISIBLE);
               f0.downArrowView.startAnimation(f0.blinkAnimation);
            }
            break;
         case 1:
            // Follows the same pattern, but the hint hides on page 2.
            RoundListFragment f1 = (RoundListFragment)this.target;
            f1.downScrollImage.clearAnimation();
            if (position == 2) {
               f1.downScrollImage.setVisibility(View.GONE);
            } else {
               f1.downScrollImage.setVisibility(View.VISIBLE);
               f1.downScrollImage.startAnimation(f1.blinkAnimation);
            }
            break;
         case 2:
            // Here the hint hides on page 1, and every other page shows it blinking.
            StatisticsFragment f2 = (StatisticsFragment)this.target;
            f2.scrollDownImage.clearAnimation();
            if (position == 1) {
               f2.scrollDownImage.setVisibility(View.GONE);
            } else {
               f2.scrollDownImage.setVisibility(View.VISIBLE);
               f2.scrollDownImage.startAnimation(f2.blinkAnimation);
            }
            break;
         case 3:
            // Hides the hint on page 2, as the round list does.
            SwingVideoFragment f3 = (SwingVideoFragment)this.target;
            f3.downScrollImage.clearAnimation();
            if (position == 2) {
               f3.downScrollImage.setVisibility(View.GONE);
            } else {
               f3.downScrollImage.setVisibility(View.VISIBLE);
               f3.downScrollImage.startAnimation(f3.blinkAnimation);
            }
            break;
         case 4:
            ToolTipActivity f4 = (ToolTipActivity)this.target;
            // All three dots are reset to gray first, so at most one is white afterwards. A
            // position above 2 leaves all three gray.
            f4.indicator1.setImageResource(R.drawable.dev_circle_gray);
            f4.indicator2.setImageResource(R.drawable.dev_circle_gray);
            f4.indicator3.setImageResource(R.drawable.dev_circle_gray);
            if (position == 0) {
               f4.indicator1.setImageResource(R.drawable.dev_circle_white);
            } else if (position == 1) {
               f4.indicator2.setImageResource(R.drawable.dev_circle_white);
            } else if (position == 2) {
               f4.indicator3.setImageResource(R.drawable.dev_circle_white);
            }
            break;
         case 5:
            ((CircleIndicator)this.target).select(position);
            break;
         default:
            // Reached for every kind other than 0 to 5, so any unexpected kind is cast to the
            // calendar view.
            MaterialCalendarView calendarView = (MaterialCalendarView)this.target;
            // The calendar's own pager listener takes the month of the new page as its current
            // month, redraws its title and tells its month listener; the served calendar keeps
            // those parts private, so nothing more is done here.
            calendarView.getClass();
      }

   }

   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      int kind = this.kind;
   }
}
