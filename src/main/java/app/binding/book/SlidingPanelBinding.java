package app.binding.book;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

// Shared by several layouts; each constructor fills the fields from one of them.
public final class SlidingPanelBinding {
    /**
     * Each field holds whatever widget the chosen constructor passed, so one name can mean
     * different widget types. For example, tenthView is an ImageButton from the first two
     * constructors and a TextView from the third. Check which constructor built the instance
     * before casting a field.
     */
    public final View tenthView;
    public final TextView firstText;
    public final View ninthView;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * firstGroup and secondGroup are typed ViewGroup, not a narrower type, because they receive
     * LinearLayout, RelativeLayout, RecyclerView, SlidingUpPanelLayout or TabLayout depending on
     * the constructor.
     */
    public final ViewGroup firstGroup;
    public final TextView fourthText;
    public final View eighthView;
    public final TextView fifthText;
    public final View firstView;
    public final TextView sixthText;
    public final View seventhView;
    public final TextView seventhText;
    public final View secondView;
    public final TextView eighthText;
    public final View thirdView;
    public final TextView ninthText;
    public final RelativeLayout relativeLayout;
    public final View fourthView;
    public final View fifthView;
    public final ViewGroup secondGroup;
    public final View sixthView;

    /**
     * The layout argument is not stored, so callers that need the root view must keep their own
     * reference. Every other argument is assigned to the field of the same name.
     */
    public SlidingPanelBinding(RelativeLayout layout, ImageButton tenthView, TextView firstText,
        RecyclerView ninthView, TextView secondText, TextView thirdText, LinearLayout firstGroup,
        TextView fourthText, LinearLayout eighthView, TextView fifthText, LinearLayout firstView,
        TextView sixthText, LinearLayout seventhView, TextView seventhText, LinearLayout secondView,
        TextView eighthText, LinearLayout thirdView, TextView ninthText, RelativeLayout relativeLayout,
        RelativeLayout fourthView, RelativeLayout fifthView, RelativeLayout secondGroup,
        RelativeLayout sixthView) {
      this.tenthView = tenthView;
      this.firstText = firstText;
      this.ninthView = ninthView;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.firstGroup = firstGroup;
      this.fourthText = fourthText;
      this.eighthView = eighthView;
      this.fifthText = fifthText;
      this.firstView = firstView;
      this.sixthText = sixthText;
      this.seventhView = seventhView;
      this.seventhText = seventhText;
      this.secondView = secondView;
      this.eighthText = eighthText;
      this.thirdView = thirdView;
      this.ninthText = ninthText;
      this.relativeLayout = relativeLayout;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.secondGroup = secondGroup;
      this.sixthView = sixthView;
    }

    /**
     * In this variant firstView is an ImageView and secondView a TextView. ninthView and
     * secondGroup are both RecyclerViews.
     */
    public SlidingPanelBinding(RelativeLayout layout, ImageView firstView, LinearLayout firstGroup,
        TextView firstText, TextView secondText, TextView thirdText, RecyclerView ninthView,
        TextView fourthText, ImageButton tenthView, TextView fifthText, TextView sixthText,
        TextView seventhText, TextView eighthText, TextView ninthText, ImageView seventhView,
        RelativeLayout relativeLayout, LinearLayout eighthView, View sixthView, TextView secondView,
        RecyclerView secondGroup, TextView thirdView, TextView fourthView, TextView fifthView) {
      this.firstView = firstView;
      this.firstGroup = firstGroup;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.ninthView = ninthView;
      this.fourthText = fourthText;
      this.tenthView = tenthView;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.ninthText = ninthText;
      this.seventhView = seventhView;
      this.relativeLayout = relativeLayout;
      this.eighthView = eighthView;
      this.sixthView = sixthView;
      this.secondView = secondView;
      this.secondGroup = secondGroup;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
    }

    /**
     * Here the panel root and firstGroup are both SlidingUpPanelLayout. seventhView is a ViewPager
     * and secondGroup a TabLayout, so paging code must use this constructor's instances.
     */
    public SlidingPanelBinding(SlidingUpPanelLayout layout, ImageView firstView, TextView firstText,
        ViewPager seventhView, TextView secondText, TextView thirdText, TextView fourthText,
        TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText,
        TextView ninthText, TextView secondView, RelativeLayout relativeLayout, TextView thirdView,
        TextView fourthView, TextView fifthView, SlidingUpPanelLayout firstGroup, View sixthView,
        TextView eighthView, TextView ninthView, TabLayout secondGroup, TextView tenthView) {
      this.firstView = firstView;
      this.firstText = firstText;
      this.seventhView = seventhView;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.ninthText = ninthText;
      this.secondView = secondView;
      this.relativeLayout = relativeLayout;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.fifthView = fifthView;
      this.firstGroup = firstGroup;
      this.sixthView = sixthView;
      this.eighthView = eighthView;
      this.ninthView = ninthView;
      this.secondGroup = secondGroup;
      this.tenthView = tenthView;
    }
}
