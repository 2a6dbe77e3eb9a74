/*
 * Page change listener that lights the dot indicators on MyInfoActivity. Index 0 drives the two
 * info dots, and any other index drives the four club dots. Only onPageSelected does anything; the
 * scroll callbacks are empty.
 */
package app.ui;

import com.evrilin.achievementmissionlogin.MyInfoActivity;
import com.evrilin.achievementmissionlogin.R;
import androidx.viewpager.widget.ViewPager;


public final class IndicatorUpdater implements ViewPager.OnPageChangeListener {
    
    /**
     * Picks which indicator group this listener updates; it is fixed at construction.
     */
    public final int index;
    public final MyInfoActivity activity;
    
    public IndicatorUpdater(final MyInfoActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
    
    private final void onInfoScrollStateChanged(int state) {}
    
    private final void onClubScrollStateChanged(int state) {}
    
    private final void onInfoPageScrolled(int position, float offset) {}
    
    private final void onClubPageScrolled(int position, float offset) {}
    
    @Override
    public final void onPageScrollStateChanged(int index) {
      
    }
    
    
    @Override
    public final void onPageSelected(final int resource) {
        // resource holds the selected page position. Every dot in the chosen group is set gray
        // first, so at most one ends up yellow. A club position outside 0 to 3 leaves all four
        // dots gray.
        switch (index) {
        default:
            this.activity.clubIndicator1.setImageResource(R.drawable.dev_circle_gray);
            this.activity.clubIndicator2.setImageResource(R.drawable.dev_circle_gray);
            this.activity.clubIndicator3.setImageResource(R.drawable.dev_circle_gray);
            this.activity.clubIndicator4.setImageResource(R.drawable.dev_circle_gray);
            if (resource == 0) {
                this.activity.clubIndicator1.setImageResource(R.drawable.dev_circle_yellow);
            }
            else if (resource == 1) {
                this.activity.clubIndicator2.setImageResource(R.drawable.dev_circle_yellow);
            }
            else if (resource == 2) {
                this.activity.clubIndicator3.setImageResource(R.drawable.dev_circle_yellow);
            }
            else if (resource == 3) {
                this.activity.clubIndicator4.setImageResource(R.drawable.dev_circle_yellow);
            }
            break;
        case 0:
            this.activity.infoIndicator1.setImageResource(R.drawable.dev_circle_gray);
            this.activity.infoIndicator2.setImageResource(R.drawable.dev_circle_gray);
            // Only position 0 lights the first info dot; every other position, for example 1 or 5,
            // lights the second.
            if (resource == 0) {
                this.activity.infoIndicator1.setImageResource(R.drawable.dev_circle_yellow);
                break;
            }
            this.activity.infoIndicator2.setImageResource(R.drawable.dev_circle_yellow);
            break;
        }
    }
    
    @Override
    public final void onPageScrolled(final int n, final float n2, final int positionOffsetPixels) {
        // Both branches are empty, so scrolling changes no indicator whatever the index.
        switch (index) {
        default: {
        }
        case 0: {
        }
        }
    }
}
