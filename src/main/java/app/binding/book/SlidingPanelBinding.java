/*
 * Serves several screens through one type. Three public constructors take the view sets of three
 * layouts and fill the positional final fields: two rooted in RelativeLayout, and one rooted in
 * SlidingUpPanelLayout with a ViewPager and a TabLayout. Three bind* factories instead start from
 * an all-null instance and fill the named mutable fields by id lookup. Each factory first assigns
 * its fields and then runs requireViews over the same ids, so a returned binding has every field
 * that factory assigned non-null, aliases included. Some named fields alias others, which gives
 * two names for one view.
 */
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

import com.evrilin.achievementmissionlogin.R;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

// Shared by several layouts; each constructor fills the fields from one of them.
public final class SlidingPanelBinding {
    /**
     * Positional fields are typed View or ViewGroup because the constructors place different
     * classes under one name. For example, tenthView is an ImageButton in two constructors and a
     * TextView in the third, so cast before using class-specific methods.
     */
    public final View tenthView;
    public final TextView firstText;
    public final View ninthView;
    public final TextView secondText;
    public final TextView thirdText;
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
     * Views looked up by name on the reservation summary, coupon list and pass catalogue screens;
     * each bind* factory below fills those of its layout and leaves the others null.
     */
    public View actionLayout;
    public TextView actionText;
    public View bookButton;
    public View bookList;
    public View bookingList;
    public TextView categoryTitleText;
    public View closeButton;
    public View contentView;
    public TextView countText;
    public TextView dateText;
    public View detailLayout;
    public View emptyLayout;
    public TextView emptyMessageText;
    public View extraText;
    /**
     * Typed ImageView, so the generic findViewById in bindBookFinish casts implicitly, and any
     * other widget under footerLayout throws ClassCastException.
     */
    public ImageView footerLayout;
    public View headerLayout;
    public TextView infoText;
    public View itemShopButton;
    public View moreArrow;
    public TextView moreText;
    public TextView nameText;
    public TextView noteText;
    /**
     * Set only by bindBookFinish, through a cast of bookingList, so that layout's bookingList must
     * be a RecyclerView.
     */
    public RecyclerView panelLayout;
    public View panelView;
    public View recyclerView;
    public View selectButton;
    public View slidingPanel;
    public TextView statusText;
    public View tagLayout;
    public TextView tagText;
    /**
     * Five tab indicator and text pairs, filled only by bindPayItemSelect.
     */
    public View commuterTabIndicator;
    public TextView commuterTabText;
    public View dayTabIndicator;
    public TextView dayTabText;
    public View lessonTabIndicator;
    public TextView lessonTabText;
    public View packageTabIndicator;
    public TextView packageTabText;
    public View timeTabIndicator;
    public TextView timeTabText;

    /**
     * First RelativeLayout variant: most positional fields hold LinearLayout rows and text views,
     * while ninthView is a RecyclerView and tenthView an ImageButton. The named fields stay null.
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
     * Second RelativeLayout variant: firstView and seventhView are images, and ninthView and
     * secondGroup are lists. The named fields stay null.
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
     * SlidingUpPanelLayout variant: firstGroup is the panel layout itself, seventhView a ViewPager
     * and secondGroup a TabLayout, and most other positional fields are text views.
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

    /**
     * Used only by the bind* factories. Java requires each final field to be assigned exactly
     * once, hence the explicit nulls.
     */
    private SlidingPanelBinding() {
      this.tenthView = null;
      this.firstText = null;
      this.ninthView = null;
      this.secondText = null;
      this.thirdText = null;
      this.firstGroup = null;
      this.fourthText = null;
      this.eighthView = null;
      this.fifthText = null;
      this.firstView = null;
      this.sixthText = null;
      this.seventhView = null;
      this.seventhText = null;
      this.secondView = null;
      this.eighthText = null;
      this.thirdView = null;
      this.ninthText = null;
      this.relativeLayout = null;
      this.fourthView = null;
      this.fifthView = null;
      this.secondGroup = null;
      this.sixthView = null;
    }

    /** Binds the reservation summary (activity_book_finish); a view missing from it fails with its id name. */
    public static SlidingPanelBinding bindBookFinish(View rootView) {
      // Starting from the all-null instance leaves every positional field null, so users of this
      // binding rely only on the named fields.
      SlidingPanelBinding binding = new SlidingPanelBinding();
      binding.bookingList = rootView.findViewById(R.id.bookingList);
      // The held-slot list is also the panel list that the finished screen refreshes and moves.
      binding.panelLayout = (RecyclerView) binding.bookingList;
      binding.moreArrow = rootView.findViewById(R.id.moreArrow);
      binding.moreText = (TextView) rootView.findViewById(R.id.moreText);
      binding.infoText = (TextView) rootView.findViewById(R.id.infoText);
      // The bottom button submits the booking and, once done, closes the screen.
      binding.bookButton = binding.infoText;
      binding.bookList = rootView.findViewById(R.id.bookList);
      // The generic findViewById infers ImageView here, so a different widget with this id throws
      // ClassCastException at this line, before requireViews runs.
      binding.footerLayout = rootView.findViewById(R.id.footerLayout);
      binding.extraText = rootView.findViewById(R.id.extraText);
      binding.actionLayout = rootView.findViewById(R.id.actionLayout);
      binding.actionText = (TextView) rootView.findViewById(R.id.actionText);
      binding.closeButton = rootView.findViewById(R.id.closeButton);
      binding.contentView = rootView.findViewById(R.id.contentView);
      binding.countText = (TextView) rootView.findViewById(R.id.countText);
      binding.dateText = (TextView) rootView.findViewById(R.id.dateText);
      binding.detailLayout = rootView.findViewById(R.id.detailLayout);
      binding.headerLayout = rootView.findViewById(R.id.headerLayout);
      binding.nameText = (TextView) rootView.findViewById(R.id.nameText);
      binding.noteText = (TextView) rootView.findViewById(R.id.noteText);
      binding.panelView = rootView.findViewById(R.id.panelView);
      binding.statusText = (TextView) rootView.findViewById(R.id.statusText);
      binding.tagLayout = rootView.findViewById(R.id.tagLayout);
      binding.tagText = (TextView) rootView.findViewById(R.id.tagText);
      // Stored as itemShopButton although its id is btnItemShop; requireViews below checks it
      // under that id.
      binding.itemShopButton = rootView.findViewById(R.id.btnItemShop);
      // Runs after all assignments. A wrongly typed view has therefore already failed with
      // ClassCastException, while a missing one fails only here. If several ids are absent, only
      // the first in this list is reported.
      requireViews(rootView, R.id.bookingList, R.id.moreArrow, R.id.moreText, R.id.infoText, R.id.bookList, R.id.footerLayout, R.id.extraText, R.id.actionLayout, R.id.actionText, R.id.closeButton, R.id.contentView, R.id.countText, R.id.dateText, R.id.detailLayout, R.id.headerLayout, R.id.nameText, R.id.noteText, R.id.panelView, R.id.statusText, R.id.tagLayout, R.id.tagText, R.id.btnItemShop);
      return binding;
    }

    /** Binds the coupon list (activity_coupon_list); a view missing from it fails with its id name. */
    public static SlidingPanelBinding bindCouponList(View rootView) {
      // Unlike bindBookFinish, this leaves bookingList, panelLayout, bookButton, moreArrow,
      // footerLayout, statusText and itemShopButton null, and fills slidingPanel and emptyLayout
      // instead.
      SlidingPanelBinding binding = new SlidingPanelBinding();
      binding.slidingPanel = rootView.findViewById(R.id.slidingPanel);
      // The panel layout is also the header that the coupon rows expand.
      binding.headerLayout = binding.slidingPanel;
      binding.panelView = rootView.findViewById(R.id.panelView);
      binding.contentView = rootView.findViewById(R.id.contentView);
      binding.actionLayout = rootView.findViewById(R.id.actionLayout);
      binding.actionText = (TextView) rootView.findViewById(R.id.actionText);
      binding.bookList = rootView.findViewById(R.id.bookList);
      binding.closeButton = rootView.findViewById(R.id.closeButton);
      binding.countText = (TextView) rootView.findViewById(R.id.countText);
      binding.dateText = (TextView) rootView.findViewById(R.id.dateText);
      binding.detailLayout = rootView.findViewById(R.id.detailLayout);
      binding.extraText = rootView.findViewById(R.id.extraText);
      binding.infoText = (TextView) rootView.findViewById(R.id.infoText);
      binding.moreText = (TextView) rootView.findViewById(R.id.moreText);
      binding.nameText = (TextView) rootView.findViewById(R.id.nameText);
      binding.noteText = (TextView) rootView.findViewById(R.id.noteText);
      binding.tagLayout = rootView.findViewById(R.id.tagLayout);
      binding.tagText = (TextView) rootView.findViewById(R.id.tagText);
      binding.emptyLayout = rootView.findViewById(R.id.emptyLayout);
      // The ids match the lookups above one for one, so every field assigned here is non-null on
      // return.
      requireViews(rootView, R.id.slidingPanel, R.id.panelView, R.id.contentView, R.id.actionLayout, R.id.actionText, R.id.bookList, R.id.closeButton, R.id.countText, R.id.dateText, R.id.detailLayout, R.id.extraText, R.id.infoText, R.id.moreText, R.id.nameText, R.id.noteText, R.id.tagLayout, R.id.tagText, R.id.emptyLayout);
      return binding;
    }

    /** Binds the pass catalogue (activity_pay_item_select); a view missing from it fails with its id name. */
    public static SlidingPanelBinding bindPayItemSelect(View rootView) {
      // Fills only the catalogue fields: the category title, the five tab pairs, the count, the
      // empty state with its message, the list and the select button. Fields specific to the other
      // two screens stay null.
      SlidingPanelBinding binding = new SlidingPanelBinding();
      binding.categoryTitleText = (TextView) rootView.findViewById(R.id.categoryTitleText);
      binding.commuterTabIndicator = rootView.findViewById(R.id.commuterTabIndicator);
      binding.commuterTabText = (TextView) rootView.findViewById(R.id.commuterTabText);
      binding.dayTabIndicator = rootView.findViewById(R.id.dayTabIndicator);
      binding.dayTabText = (TextView) rootView.findViewById(R.id.dayTabText);
      binding.lessonTabIndicator = rootView.findViewById(R.id.lessonTabIndicator);
      binding.lessonTabText = (TextView) rootView.findViewById(R.id.lessonTabText);
      binding.packageTabIndicator = rootView.findViewById(R.id.packageTabIndicator);
      binding.packageTabText = (TextView) rootView.findViewById(R.id.packageTabText);
      binding.timeTabIndicator = rootView.findViewById(R.id.timeTabIndicator);
      binding.timeTabText = (TextView) rootView.findViewById(R.id.timeTabText);
      binding.countText = (TextView) rootView.findViewById(R.id.countText);
      binding.emptyLayout = rootView.findViewById(R.id.emptyLayout);
      binding.emptyMessageText = (TextView) rootView.findViewById(R.id.emptyMessageText);
      // Typed View, so callers cast it before using list methods.
      binding.recyclerView = rootView.findViewById(R.id.recyclerView);
      binding.selectButton = rootView.findViewById(R.id.selectButton);
      requireViews(rootView, R.id.categoryTitleText, R.id.commuterTabIndicator, R.id.commuterTabText, R.id.dayTabIndicator, R.id.dayTabText, R.id.lessonTabIndicator, R.id.lessonTabText, R.id.packageTabIndicator, R.id.packageTabText, R.id.timeTabIndicator, R.id.timeTabText, R.id.countText, R.id.emptyLayout, R.id.emptyMessageText, R.id.recyclerView, R.id.selectButton);
      return binding;
    }

    /**
     * Looks up each id again under rootView and throws on the first one that is absent. With no
     * ids it returns without doing anything.
     */
    private static void requireViews(View rootView, int... ids) {
      for (int id : ids) {
        if (rootView.findViewById(id) == null) {
          // getResourceName gives the full package:id/name string, and throws
          // Resources.NotFoundException if the id has no name.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
      }
    }
}
