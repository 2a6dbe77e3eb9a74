/*
 * Collects the bay booking screen's views in one object: the views bind requires, a set of second
 * names for those same views, and a further group found without checks. inflate creates the layout
 * with no parent and passes it to bind. bind finds each required child in a fixed order and throws
 * on the first one absent; the constructor then stores the found views, copies their references
 * into the alias fields, and last searches the root for the optional views. Because the aliases
 * share references, a change made through one name shows under every name of that view.
 */
package app.binding.book;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binding of the bay booking screen (activity_book). BookActivity looks its views up itself and
 * passes them in. The booking helpers name several of these views differently (day tabs, markers,
 * lists, counts); those names point at the same views. The views only those helpers use are looked
 * up here by id.
 */
public final class BookActivityBinding {
    /**
     * The inflated layout's root. bind also passes it as slidingPanel, so both fields hold the
     * same panel when the binding is built that way, though the constructor does not check this.
     */
    public final SlidingUpPanelLayout rootView;

    public final TextView applyBookingBtn;

    /**
     * First of seven per-day groups. backgroundImg, weekDate, weekDateState, weekLayout and
     * weekTitle carry the suffixes 1 to 7, and each group's aliases are numbered 0 to 6
     * (daySelected0, dayText0, dayStatus0, dayButton0, weekdayText0), except dayNText and
     * dayNLayout, which keep 1 to 7; for example, weekLayout3 is also dayButton2 and day3Layout.
     */
    public final ImageView backgroundImg1;

    /**
     * Its aliases daySelected1 and selectionMarker1 are numbered one less than the 2 in its own
     * name.
     */
    public final ImageView backgroundImg2;

    public final ImageView backgroundImg3;

    public final ImageView backgroundImg4;

    public final ImageView backgroundImg5;

    public final ImageView backgroundImg6;

    /**
     * Last day image; its aliases daySelected6 and selectionMarker6 end the 0-based numbering.
     */
    public final ImageView backgroundImg7;

    /**
     * Checked in bind before bookPreBtn, so when both are absent the error names bookNextBtn.
     */
    public final TextView bookNextBtn;

    /**
     * Has no alias; code can reach it only by this name.
     */
    public final TextView bookPreBtn;

    /**
     * No alias either; bind still requires it, so a layout without it cannot be bound.
     */
    public final TextView bookingPopupTitle;

    /**
     * The only ImageButton among the required views; bind casts its lookup to ImageButton, so a
     * plain ImageView with this id would throw ClassCastException.
     */
    public final ImageButton btnBackBook;

    /**
     * Three names point at this one TextView, so text or state set through nextButton or
     * headerLayout shows here as well.
     */
    public final TextView btnNextBookStep;

    /**
     * Has no lookup of its own in bind; it receives the root view, cast a second time.
     */
    public final SlidingUpPanelLayout slidingPanel;

    /**
     * Typed as the AppCompat LinearLayoutCompat, so the view under this id must be that class or a
     * subclass of it.
     */
    public final LinearLayoutCompat dragView;

    /**
     * emptyMachineList2 is a separate view, so showing or hiding this one through emptyView leaves
     * the other as it was.
     */
    public final TextView emptyMachineList;

    /**
     * Has no alias; it is looked up right after emptyMachineList, so when both are absent the
     * error names emptyMachineList.
     */
    public final TextView emptyMachineList2;

    /**
     * Shared with emptySelectionView and emptyLayout, so a visibility change through any of the
     * three names changes this one view.
     */
    public final TextView emptySelectMachineList;

    /**
     * A RelativeLayout rather than a TextView, unlike the other empty views; its alias
     * emptyTimeView has the same type.
     */
    public final RelativeLayout emptyTime;

    /**
     * countText and selectedCountText are both this TextView, so text written through either name
     * replaces what the other wrote.
     */
    public final TextView machineListTotal;

    /**
     * Stored again as recyclerView; selectMachineList is a different list with its own aliases.
     */
    public final RecyclerView machineListView;

    public final TextView machineListViewTitle;

    public final ImageView refreshIcon;

    public final RecyclerView selectMachineList;

    /**
     * A LinearLayout with no alias, checked just before selectTimeScroll.
     */
    public final LinearLayout selectMachineTitle;

    /**
     * Backs slotContainer, bayContainer and timeListLayout; timeScroll, timeScrollView and
     * timeLayout are separate optional views found by their own ids.
     */
    public final LinearLayout selectTimeScroll;

    public final RelativeLayout selectTimeTableLayoutFrame;

    public final TextView shopTitle;

    /**
     * Must be a different view from the root, since the root is cast to SlidingUpPanelLayout and
     * this one to SwipeRefreshLayout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * timeList, timeRecyclerView and slotListView are this same list, so any of them shares its
     * adapter and scroll position.
     */
    public final RecyclerView timeTableRecyclerView;

    /**
     * dayText0 and dayNumberText0 both point here, so the day's text and its number share one
     * TextView, and the last text set through either one is what shows.
     */
    public final TextView weekDate1;

    public final TextView weekDate2;

    public final TextView weekDate3;

    public final TextView weekDate4;

    public final TextView weekDate5;

    public final TextView weekDate6;

    /**
     * Also dayText6 and dayNumberText6, the last of the 0-based day texts.
     */
    public final TextView weekDate7;

    /**
     * Its aliases dayStatus0 and day1Text use the two numbering bases but name the same view.
     */
    public final TextView weekDateState1;

    public final TextView weekDateState2;

    public final TextView weekDateState3;

    public final TextView weekDateState4;

    public final TextView weekDateState5;

    public final TextView weekDateState6;

    /**
     * Aliased as dayStatus6 and day7Text, 6 and 7 for the same seventh day.
     */
    public final TextView weekDateState7;

    /**
     * bind looks up all seven weekLayout views after every weekDate and weekDateState, so a
     * missing weekLayout1 is reported only when those fourteen views all exist.
     */
    public final RelativeLayout weekLayout1;

    public final RelativeLayout weekLayout2;

    public final RelativeLayout weekLayout3;

    public final RelativeLayout weekLayout4;

    public final RelativeLayout weekLayout5;

    public final RelativeLayout weekLayout6;

    public final RelativeLayout weekLayout7;

    /**
     * The weekTitle views are the last lookups in bind; this one is also weekdayText0.
     */
    public final TextView weekTitle1;

    public final TextView weekTitle2;

    public final TextView weekTitle3;

    public final TextView weekTitle4;

    public final TextView weekTitle5;

    public final TextView weekTitle6;

    /**
     * Also weekdayText6; with it the seven per-day groups are complete.
     */
    public final TextView weekTitle7;

    /** Same view as {@link #applyBookingBtn}. */
    public final TextView applyButton;

    /** Same view as {@link #btnNextBookStep}. */
    public final TextView nextButton;

    /** Same view as {@link #backgroundImg1}. */
    public final ImageView daySelected0;

    /** Same view as {@link #backgroundImg1}. */
    public final ImageView selectionMarker0;

    /** Same view as {@link #weekDate1}. */
    public final TextView dayText0;

    /** Same view as {@link #weekDate1}. */
    public final TextView dayNumberText0;

    /** Same view as {@link #weekDateState1}. */
    public final TextView dayStatus0;

    /** Same view as {@link #weekDateState1}. */
    public final TextView day1Text;

    /** Same view as {@link #weekLayout1}. */
    public final RelativeLayout day1Layout;

    /** Same view as {@link #weekLayout1}. */
    public final RelativeLayout dayButton0;

    /** Same view as {@link #weekTitle1}. */
    public final TextView weekdayText0;

    /** Same view as {@link #backgroundImg2}. */
    public final ImageView daySelected1;

    /** Same view as {@link #backgroundImg2}. */
    public final ImageView selectionMarker1;

    /** Same view as {@link #weekDate2}. */
    public final TextView dayText1;

    /** Same view as {@link #weekDate2}. */
    public final TextView dayNumberText1;

    /** Same view as {@link #weekDateState2}. */
    public final TextView dayStatus1;

    /** Same view as {@link #weekDateState2}. */
    public final TextView day2Text;

    /** Same view as {@link #weekLayout2}. */
    public final RelativeLayout day2Layout;

    /** Same view as {@link #weekLayout2}. */
    public final RelativeLayout dayButton1;

    /** Same view as {@link #weekTitle2}. */
    public final TextView weekdayText1;

    /** Same view as {@link #backgroundImg3}. */
    public final ImageView daySelected2;

    /** Same view as {@link #backgroundImg3}. */
    public final ImageView selectionMarker2;

    /** Same view as {@link #weekDate3}. */
    public final TextView dayText2;

    /** Same view as {@link #weekDate3}. */
    public final TextView dayNumberText2;

    /** Same view as {@link #weekDateState3}. */
    public final TextView dayStatus2;

    /** Same view as {@link #weekDateState3}. */
    public final TextView day3Text;

    /** Same view as {@link #weekLayout3}. */
    public final RelativeLayout day3Layout;

    /** Same view as {@link #weekLayout3}. */
    public final RelativeLayout dayButton2;

    /** Same view as {@link #weekTitle3}. */
    public final TextView weekdayText2;

    /** Same view as {@link #backgroundImg4}. */
    public final ImageView daySelected3;

    /** Same view as {@link #backgroundImg4}. */
    public final ImageView selectionMarker3;

    /** Same view as {@link #weekDate4}. */
    public final TextView dayText3;

    /** Same view as {@link #weekDate4}. */
    public final TextView dayNumberText3;

    /** Same view as {@link #weekDateState4}. */
    public final TextView dayStatus3;

    /** Same view as {@link #weekDateState4}. */
    public final TextView day4Text;

    /** Same view as {@link #weekLayout4}. */
    public final RelativeLayout day4Layout;

    /** Same view as {@link #weekLayout4}. */
    public final RelativeLayout dayButton3;

    /** Same view as {@link #weekTitle4}. */
    public final TextView weekdayText3;

    /** Same view as {@link #backgroundImg5}. */
    public final ImageView daySelected4;

    /** Same view as {@link #backgroundImg5}. */
    public final ImageView selectionMarker4;

    /** Same view as {@link #weekDate5}. */
    public final TextView dayText4;

    /** Same view as {@link #weekDate5}. */
    public final TextView dayNumberText4;

    /** Same view as {@link #weekDateState5}. */
    public final TextView dayStatus4;

    /** Same view as {@link #weekDateState5}. */
    public final TextView day5Text;

    /** Same view as {@link #weekLayout5}. */
    public final RelativeLayout day5Layout;

    /** Same view as {@link #weekLayout5}. */
    public final RelativeLayout dayButton4;

    /** Same view as {@link #weekTitle5}. */
    public final TextView weekdayText4;

    /** Same view as {@link #backgroundImg6}. */
    public final ImageView daySelected5;

    /** Same view as {@link #backgroundImg6}. */
    public final ImageView selectionMarker5;

    /** Same view as {@link #weekDate6}. */
    public final TextView dayText5;

    /** Same view as {@link #weekDate6}. */
    public final TextView dayNumberText5;

    /** Same view as {@link #weekDateState6}. */
    public final TextView dayStatus5;

    /** Same view as {@link #weekDateState6}. */
    public final TextView day6Text;

    /** Same view as {@link #weekLayout6}. */
    public final RelativeLayout day6Layout;

    /** Same view as {@link #weekLayout6}. */
    public final RelativeLayout dayButton5;

    /** Same view as {@link #weekTitle6}. */
    public final TextView weekdayText5;

    /** Same view as {@link #backgroundImg7}. */
    public final ImageView daySelected6;

    /** Same view as {@link #backgroundImg7}. */
    public final ImageView selectionMarker6;

    /** Same view as {@link #weekDate7}. */
    public final TextView dayText6;

    /** Same view as {@link #weekDate7}. */
    public final TextView dayNumberText6;

    /** Same view as {@link #weekDateState7}. */
    public final TextView dayStatus6;

    /** Same view as {@link #weekDateState7}. */
    public final TextView day7Text;

    /** Same view as {@link #weekLayout7}. */
    public final RelativeLayout day7Layout;

    /** Same view as {@link #weekLayout7}. */
    public final RelativeLayout dayButton6;

    /** Same view as {@link #weekTitle7}. */
    public final TextView weekdayText6;

    /** Same view as {@link #timeTableRecyclerView}. */
    public final RecyclerView timeList;

    /** Same view as {@link #timeTableRecyclerView}. */
    public final RecyclerView timeRecyclerView;

    /** Same view as {@link #timeTableRecyclerView}. */
    public final RecyclerView slotListView;

    /** Same view as {@link #machineListView}. */
    public final RecyclerView recyclerView;

    /** Same view as {@link #machineListTotal}. */
    public final TextView countText;

    /** Same view as {@link #machineListTotal}. */
    public final TextView selectedCountText;

    /** Same view as {@link #emptyMachineList}. */
    public final TextView emptyView;

    /** Same view as {@link #emptySelectMachineList}. */
    public final TextView emptySelectionView;

    /** Same view as {@link #emptyTime}. */
    public final RelativeLayout emptyTimeView;

    /** Same view as {@link #selectTimeScroll}. */
    public final LinearLayout slotContainer;

    /** Same view as {@link #selectTimeScroll}. */
    public final LinearLayout bayContainer;

    /** Same view as {@link #selectTimeScroll}. */
    public final LinearLayout timeListLayout;

    /**
     * From here to dateLayout the views come from findViewById in the constructor rather than from
     * bind, and none is checked; each one is null when the root holds no view with its id.
     */
    public final TextView closedNotice;

    public final TextView todayClosedNotice;

    public final TextView countLabel;

    public final TextView countUnit;

    /**
     * Kept as a plain View, so a view of any type under this id is accepted.
     */
    public final View dateIndicator;

    public final LinearLayout bottomBar;

    /**
     * A separate id from applyBookingBtn and bookNextBtn; nothing here links the three.
     */
    public final TextView bookButton;

    /**
     * Optional like its neighbours; code that uses it must allow for null when the layout has no
     * view with this id.
     */
    public final LinearLayout bookingPanel;

    /**
     * Typed LinearLayout; a view of another class under this id makes the constructor throw
     * ClassCastException.
     */
    public final LinearLayout loadingView;

    public final LinearLayout confirmLayout;

    public final LinearLayout durationLayout;

    public final LinearLayout endTimeLayout;

    public final LinearLayout priceLayout;

    public final LinearLayout summaryLayout;

    public final LinearLayout timeGuideLayout;

    public final LinearLayout timeScrollView;

    public final LinearLayout timeTitleLayout;

    /**
     * Not an alias of timeListLayout; that name holds selectTimeScroll, while this field is looked
     * up by the id timeLayout.
     */
    public final LinearLayout timeLayout;

    public final LinearLayout timeSelectLayout;

    /**
     * Distinct from selectTimeScroll and its three aliases; it is looked up by its own id and may
     * be null.
     */
    public final LinearLayout timeScroll;

    /**
     * The last optional lookup; the five fields after it are aliases of required views.
     */
    public final LinearLayout dateLayout;

    /** Same view as {@link #emptySelectMachineList}: hidden when a time is held. */
    public final TextView emptyLayout;

    /** Same view as {@link #btnNextBookStep}: coloured when a time is held. */
    public final TextView headerLayout;

    /** Same view as {@link #selectMachineList}: the held times, shown when a time is held. */
    public final RecyclerView listLayout;

    /** Same view as {@link #refreshIcon}: its click reloads the bays after a hold. */
    public final ImageView searchButton;

    /** Same view as {@link #bookNextBtn}: the time panel's "다음", enabled while a free time is picked. */
    public final TextView timeButton;

    /**
     * Stores the required views, sets the aliases from the same parameters and then searches
     * rootView for the optional views, so rootView must be non-null and already hold its children
     * when this runs.
     */
    public BookActivityBinding(SlidingUpPanelLayout rootView, TextView applyBookingBtn,
            ImageView backgroundImg1, ImageView backgroundImg2, ImageView backgroundImg3,
            ImageView backgroundImg4, ImageView backgroundImg5, ImageView backgroundImg6,
            ImageView backgroundImg7, TextView bookNextBtn, TextView bookPreBtn,
            TextView bookingPopupTitle, ImageButton btnBackBook, TextView btnNextBookStep,
            SlidingUpPanelLayout slidingPanel, LinearLayoutCompat dragView,
            TextView emptyMachineList, TextView emptyMachineList2, TextView emptySelectMachineList,
            RelativeLayout emptyTime, TextView machineListTotal, RecyclerView machineListView,
            TextView machineListViewTitle, ImageView refreshIcon, RecyclerView selectMachineList,
            LinearLayout selectMachineTitle, LinearLayout selectTimeScroll,
            RelativeLayout selectTimeTableLayoutFrame, TextView shopTitle,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView timeTableRecyclerView,
            TextView weekDate1, TextView weekDate2, TextView weekDate3, TextView weekDate4,
            TextView weekDate5, TextView weekDate6, TextView weekDate7, TextView weekDateState1,
            TextView weekDateState2, TextView weekDateState3, TextView weekDateState4,
            TextView weekDateState5, TextView weekDateState6, TextView weekDateState7,
            RelativeLayout weekLayout1, RelativeLayout weekLayout2, RelativeLayout weekLayout3,
            RelativeLayout weekLayout4, RelativeLayout weekLayout5, RelativeLayout weekLayout6,
            RelativeLayout weekLayout7, TextView weekTitle1, TextView weekTitle2,
            TextView weekTitle3, TextView weekTitle4, TextView weekTitle5, TextView weekTitle6,
            TextView weekTitle7) {
        this.rootView = rootView;
        this.applyBookingBtn = applyBookingBtn;
        this.backgroundImg1 = backgroundImg1;
        this.backgroundImg2 = backgroundImg2;
        this.backgroundImg3 = backgroundImg3;
        this.backgroundImg4 = backgroundImg4;
        this.backgroundImg5 = backgroundImg5;
        this.backgroundImg6 = backgroundImg6;
        this.backgroundImg7 = backgroundImg7;
        this.bookNextBtn = bookNextBtn;
        this.bookPreBtn = bookPreBtn;
        this.bookingPopupTitle = bookingPopupTitle;
        this.btnBackBook = btnBackBook;
        this.btnNextBookStep = btnNextBookStep;
        // Stored as given; bind hands in the same object as rootView, and nothing here compares
        // the two.
        this.slidingPanel = slidingPanel;
        this.dragView = dragView;
        this.emptyMachineList = emptyMachineList;
        this.emptyMachineList2 = emptyMachineList2;
        this.emptySelectMachineList = emptySelectMachineList;
        this.emptyTime = emptyTime;
        this.machineListTotal = machineListTotal;
        this.machineListView = machineListView;
        this.machineListViewTitle = machineListViewTitle;
        this.refreshIcon = refreshIcon;
        this.selectMachineList = selectMachineList;
        this.selectMachineTitle = selectMachineTitle;
        this.selectTimeScroll = selectTimeScroll;
        this.selectTimeTableLayoutFrame = selectTimeTableLayoutFrame;
        this.shopTitle = shopTitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.timeTableRecyclerView = timeTableRecyclerView;
        this.weekDate1 = weekDate1;
        this.weekDate2 = weekDate2;
        this.weekDate3 = weekDate3;
        this.weekDate4 = weekDate4;
        this.weekDate5 = weekDate5;
        this.weekDate6 = weekDate6;
        this.weekDate7 = weekDate7;
        this.weekDateState1 = weekDateState1;
        this.weekDateState2 = weekDateState2;
        this.weekDateState3 = weekDateState3;
        this.weekDateState4 = weekDateState4;
        this.weekDateState5 = weekDateState5;
        this.weekDateState6 = weekDateState6;
        this.weekDateState7 = weekDateState7;
        this.weekLayout1 = weekLayout1;
        this.weekLayout2 = weekLayout2;
        this.weekLayout3 = weekLayout3;
        this.weekLayout4 = weekLayout4;
        this.weekLayout5 = weekLayout5;
        this.weekLayout6 = weekLayout6;
        this.weekLayout7 = weekLayout7;
        this.weekTitle1 = weekTitle1;
        this.weekTitle2 = weekTitle2;
        this.weekTitle3 = weekTitle3;
        this.weekTitle4 = weekTitle4;
        this.weekTitle5 = weekTitle5;
        this.weekTitle6 = weekTitle6;
        this.weekTitle7 = weekTitle7;
        // Alias assignments copy references, not views: applyButton and applyBookingBtn are one
        // TextView, so hiding either one hides the button.
        this.applyButton = applyBookingBtn;
        this.nextButton = btnNextBookStep;
        // Each day image, date and state view gets two aliases; for example, backgroundImg1
        // becomes daySelected0 and selectionMarker0, and weekDateState1 becomes dayStatus0 and
        // day1Text.
        this.daySelected0 = backgroundImg1;
        this.selectionMarker0 = backgroundImg1;
        this.dayText0 = weekDate1;
        this.dayNumberText0 = weekDate1;
        this.dayStatus0 = weekDateState1;
        this.day1Text = weekDateState1;
        // day1Layout and dayButton0 both take weekLayout1, so a click listener set through one of
        // them is the listener of the other.
        this.day1Layout = weekLayout1;
        this.dayButton0 = weekLayout1;
        this.weekdayText0 = weekTitle1;
        this.daySelected1 = backgroundImg2;
        this.selectionMarker1 = backgroundImg2;
        this.dayText1 = weekDate2;
        this.dayNumberText1 = weekDate2;
        this.dayStatus1 = weekDateState2;
        this.day2Text = weekDateState2;
        this.day2Layout = weekLayout2;
        this.dayButton1 = weekLayout2;
        this.weekdayText1 = weekTitle2;
        this.daySelected2 = backgroundImg3;
        this.selectionMarker2 = backgroundImg3;
        this.dayText2 = weekDate3;
        this.dayNumberText2 = weekDate3;
        this.dayStatus2 = weekDateState3;
        this.day3Text = weekDateState3;
        this.day3Layout = weekLayout3;
        this.dayButton2 = weekLayout3;
        this.weekdayText2 = weekTitle3;
        this.daySelected3 = backgroundImg4;
        this.selectionMarker3 = backgroundImg4;
        this.dayText3 = weekDate4;
        this.dayNumberText3 = weekDate4;
        this.dayStatus3 = weekDateState4;
        this.day4Text = weekDateState4;
        this.day4Layout = weekLayout4;
        this.dayButton3 = weekLayout4;
        this.weekdayText3 = weekTitle4;
        this.daySelected4 = backgroundImg5;
        this.selectionMarker4 = backgroundImg5;
        this.dayText4 = weekDate5;
        this.dayNumberText4 = weekDate5;
        this.dayStatus4 = weekDateState5;
        this.day5Text = weekDateState5;
        this.day5Layout = weekLayout5;
        this.dayButton4 = weekLayout5;
        this.weekdayText4 = weekTitle5;
        this.daySelected5 = backgroundImg6;
        this.selectionMarker5 = backgroundImg6;
        this.dayText5 = weekDate6;
        this.dayNumberText5 = weekDate6;
        this.dayStatus5 = weekDateState6;
        this.day6Text = weekDateState6;
        this.day6Layout = weekLayout6;
        this.dayButton5 = weekLayout6;
        this.weekdayText5 = weekTitle6;
        // The seventh day maps to index 6 in the 0-based names and to 7 in day7Text and
        // day7Layout.
        this.daySelected6 = backgroundImg7;
        this.selectionMarker6 = backgroundImg7;
        this.dayText6 = weekDate7;
        this.dayNumberText6 = weekDate7;
        this.dayStatus6 = weekDateState7;
        this.day7Text = weekDateState7;
        this.day7Layout = weekLayout7;
        this.dayButton6 = weekLayout7;
        this.weekdayText6 = weekTitle7;
        // The three time-list names are set together from one parameter, so code using any of them
        // sees the same adapter and scroll state.
        this.timeList = timeTableRecyclerView;
        this.timeRecyclerView = timeTableRecyclerView;
        this.slotListView = timeTableRecyclerView;
        this.recyclerView = machineListView;
        this.countText = machineListTotal;
        this.selectedCountText = machineListTotal;
        this.emptyView = emptyMachineList;
        this.emptySelectionView = emptySelectMachineList;
        this.emptyTimeView = emptyTime;
        this.slotContainer = selectTimeScroll;
        this.bayContainer = selectTimeScroll;
        this.timeListLayout = selectTimeScroll;
        // These use View.findViewById on the root, which also checks the root itself and returns
        // null when nothing matches; unlike bind, no missing-id exception is raised.
        this.closedNotice = rootView.findViewById(R.id.closedNotice);
        this.todayClosedNotice = rootView.findViewById(R.id.todayClosedNotice);
        this.countLabel = rootView.findViewById(R.id.countLabel);
        this.countUnit = rootView.findViewById(R.id.countUnit);
        this.dateIndicator = rootView.findViewById(R.id.dateIndicator);
        this.bottomBar = rootView.findViewById(R.id.bottomBar);
        this.bookButton = rootView.findViewById(R.id.bookButton);
        this.bookingPanel = rootView.findViewById(R.id.bookingPanel);
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.confirmLayout = rootView.findViewById(R.id.confirmLayout);
        this.durationLayout = rootView.findViewById(R.id.durationLayout);
        this.endTimeLayout = rootView.findViewById(R.id.endTimeLayout);
        this.priceLayout = rootView.findViewById(R.id.priceLayout);
        this.summaryLayout = rootView.findViewById(R.id.summaryLayout);
        this.timeGuideLayout = rootView.findViewById(R.id.timeGuideLayout);
        this.timeScrollView = rootView.findViewById(R.id.timeScrollView);
        // timeTitleLayout, timeLayout, timeSelectLayout and timeScroll are four separate ids, none
        // of them selectTimeScroll.
        this.timeTitleLayout = rootView.findViewById(R.id.timeTitleLayout);
        this.timeLayout = rootView.findViewById(R.id.timeLayout);
        this.timeSelectLayout = rootView.findViewById(R.id.timeSelectLayout);
        this.timeScroll = rootView.findViewById(R.id.timeScroll);
        this.dateLayout = rootView.findViewById(R.id.dateLayout);
        // The last five assignments come after the optional lookups but use only parameters, so
        // they do not depend on those lookups finding anything; searchButton and timeButton name
        // refreshIcon and bookNextBtn without a second lookup.
        this.emptyLayout = emptySelectMachineList;
        this.headerLayout = btnNextBookStep;
        this.listLayout = selectMachineList;
        this.searchButton = refreshIcon;
        this.timeButton = bookNextBtn;
    }

    /**
     * Returns the same object as slidingPanel when the binding was built through bind.
     */
    public SlidingUpPanelLayout getRoot() {
        return rootView;
    }

    /**
     * Only this one-argument form exists; the layout is inflated with no parent, so its root's
     * layout_ attributes are not turned into layout params here, and it is never attached.
     */
    public static BookActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_book, null, false));
    }

    /**
     * Looks up every view BookActivity keeps; a missing one fails with its id name.
     */
    public static BookActivityBinding bind(View view) {
        // id is set before every lookup so that the break below leaves the id that failed; the
        // lookups follow the constructor's field order, leaving out rootView and slidingPanel.
        int id;
        // The labeled block ends either in the return at its bottom or with a break to the throw
        // after it; no lookup is retried.
        missingId: {
            id = R.id.applyBookingBtn;
            // ViewBindings.findChildViewById searches the view's children; the cast throws
            // ClassCastException if the view found is not a TextView.
            TextView applyBookingBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (applyBookingBtn == null) {
                break missingId;
            }
            id = R.id.backgroundImg1;
            // backgroundImg1 to backgroundImg7 are checked in order; if backgroundImg4 is missing,
            // id holds R.id.backgroundImg4 at the break and backgroundImg5 to backgroundImg7 are
            // never searched.
            ImageView backgroundImg1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg1 == null) {
                break missingId;
            }
            id = R.id.backgroundImg2;
            ImageView backgroundImg2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg2 == null) {
                break missingId;
            }
            id = R.id.backgroundImg3;
            ImageView backgroundImg3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg3 == null) {
                break missingId;
            }
            id = R.id.backgroundImg4;
            ImageView backgroundImg4 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg4 == null) {
                break missingId;
            }
            id = R.id.backgroundImg5;
            ImageView backgroundImg5 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg5 == null) {
                break missingId;
            }
            id = R.id.backgroundImg6;
            ImageView backgroundImg6 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg6 == null) {
                break missingId;
            }
            id = R.id.backgroundImg7;
            ImageView backgroundImg7 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backgroundImg7 == null) {
                break missingId;
            }
            id = R.id.bookNextBtn;
            TextView bookNextBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (bookNextBtn == null) {
                break missingId;
            }
            id = R.id.bookPreBtn;
            TextView bookPreBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (bookPreBtn == null) {
                break missingId;
            }
            id = R.id.bookingPopupTitle;
            TextView bookingPopupTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (bookingPopupTitle == null) {
                break missingId;
            }
            id = R.id.btnBackBook;
            ImageButton btnBackBook = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnBackBook == null) {
                break missingId;
            }
            id = R.id.btnNextBookStep;
            // btnNextBookStep also backs nextButton and headerLayout, so when it is absent no
            // binding is built and none of the three is set.
            TextView btnNextBookStep = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnNextBookStep == null) {
                break missingId;
            }
            id = R.id.dragView;
            // The cast requires LinearLayoutCompat; a plain LinearLayout with this id fails here
            // with ClassCastException rather than with the missing-view message.
            LinearLayoutCompat dragView = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                    id);
            if (dragView == null) {
                break missingId;
            }
            id = R.id.emptyMachineList;
            TextView emptyMachineList = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyMachineList == null) {
                break missingId;
            }
            id = R.id.emptyMachineList2;
            TextView emptyMachineList2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptyMachineList2 == null) {
                break missingId;
            }
            id = R.id.emptySelectMachineList;
            TextView emptySelectMachineList = (TextView) ViewBindings.findChildViewById(view, id);
            if (emptySelectMachineList == null) {
                break missingId;
            }
            id = R.id.emptyTime;
            RelativeLayout emptyTime = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (emptyTime == null) {
                break missingId;
            }
            id = R.id.machineListTotal;
            // machineListTotal also feeds countText and selectedCountText; this one missing id
            // stops all three.
            TextView machineListTotal = (TextView) ViewBindings.findChildViewById(view, id);
            if (machineListTotal == null) {
                break missingId;
            }
            id = R.id.machineListView;
            RecyclerView machineListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (machineListView == null) {
                break missingId;
            }
            id = R.id.machineListViewTitle;
            TextView machineListViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (machineListViewTitle == null) {
                break missingId;
            }
            id = R.id.refreshIcon;
            ImageView refreshIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (refreshIcon == null) {
                break missingId;
            }
            id = R.id.selectMachineList;
            RecyclerView selectMachineList = (RecyclerView) ViewBindings.findChildViewById(view,
                    id);
            if (selectMachineList == null) {
                break missingId;
            }
            id = R.id.selectMachineTitle;
            LinearLayout selectMachineTitle = (LinearLayout) ViewBindings.findChildViewById(view,
                    id);
            if (selectMachineTitle == null) {
                break missingId;
            }
            id = R.id.selectTimeScroll;
            // Cast to LinearLayout, the type its three aliases are declared with.
            LinearLayout selectTimeScroll = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (selectTimeScroll == null) {
                break missingId;
            }
            id = R.id.selectTimeTableLayoutFrame;
            // Required even though no alias points at it; a layout without this frame cannot be
            // bound.
            RelativeLayout selectTimeTableLayoutFrame = (RelativeLayout) ViewBindings.findChildViewById(view,
                    id);
            if (selectTimeTableLayoutFrame == null) {
                break missingId;
            }
            id = R.id.shopTitle;
            TextView shopTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (shopTitle == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            // Cast to the AndroidX SwipeRefreshLayout class; the view under this id must be that
            // class or a subclass of it.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                    id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.timeTableRecyclerView;
            // All four time-list names depend on this one lookup; if it fails none of them is set,
            // since no binding is built.
            RecyclerView timeTableRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                    id);
            if (timeTableRecyclerView == null) {
                break missingId;
            }
            id = R.id.weekDate1;
            // The weekDate lookups run 1 to 7, then weekDateState 1 to 7, then weekLayout and
            // weekTitle; the first id absent in that order is the one reported.
            TextView weekDate1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate1 == null) {
                break missingId;
            }
            id = R.id.weekDate2;
            TextView weekDate2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate2 == null) {
                break missingId;
            }
            id = R.id.weekDate3;
            TextView weekDate3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate3 == null) {
                break missingId;
            }
            id = R.id.weekDate4;
            TextView weekDate4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate4 == null) {
                break missingId;
            }
            id = R.id.weekDate5;
            TextView weekDate5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate5 == null) {
                break missingId;
            }
            id = R.id.weekDate6;
            TextView weekDate6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate6 == null) {
                break missingId;
            }
            id = R.id.weekDate7;
            TextView weekDate7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDate7 == null) {
                break missingId;
            }
            id = R.id.weekDateState1;
            TextView weekDateState1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState1 == null) {
                break missingId;
            }
            id = R.id.weekDateState2;
            TextView weekDateState2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState2 == null) {
                break missingId;
            }
            id = R.id.weekDateState3;
            TextView weekDateState3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState3 == null) {
                break missingId;
            }
            id = R.id.weekDateState4;
            TextView weekDateState4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState4 == null) {
                break missingId;
            }
            id = R.id.weekDateState5;
            TextView weekDateState5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState5 == null) {
                break missingId;
            }
            id = R.id.weekDateState6;
            TextView weekDateState6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState6 == null) {
                break missingId;
            }
            id = R.id.weekDateState7;
            TextView weekDateState7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekDateState7 == null) {
                break missingId;
            }
            id = R.id.weekLayout1;
            RelativeLayout weekLayout1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout1 == null) {
                break missingId;
            }
            id = R.id.weekLayout2;
            RelativeLayout weekLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout2 == null) {
                break missingId;
            }
            id = R.id.weekLayout3;
            RelativeLayout weekLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout3 == null) {
                break missingId;
            }
            id = R.id.weekLayout4;
            RelativeLayout weekLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout4 == null) {
                break missingId;
            }
            id = R.id.weekLayout5;
            RelativeLayout weekLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout5 == null) {
                break missingId;
            }
            id = R.id.weekLayout6;
            RelativeLayout weekLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout6 == null) {
                break missingId;
            }
            id = R.id.weekLayout7;
            RelativeLayout weekLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (weekLayout7 == null) {
                break missingId;
            }
            id = R.id.weekTitle1;
            TextView weekTitle1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle1 == null) {
                break missingId;
            }
            id = R.id.weekTitle2;
            TextView weekTitle2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle2 == null) {
                break missingId;
            }
            id = R.id.weekTitle3;
            TextView weekTitle3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle3 == null) {
                break missingId;
            }
            id = R.id.weekTitle4;
            TextView weekTitle4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle4 == null) {
                break missingId;
            }
            id = R.id.weekTitle5;
            TextView weekTitle5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle5 == null) {
                break missingId;
            }
            id = R.id.weekTitle6;
            TextView weekTitle6 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle6 == null) {
                break missingId;
            }
            id = R.id.weekTitle7;
            // weekTitle7 is the final check; reaching the return below means every required view
            // was found.
            TextView weekTitle7 = (TextView) ViewBindings.findChildViewById(view, id);
            if (weekTitle7 == null) {
                break missingId;
            }
            // The root is cast twice, once for rootView and once for slidingPanel; a root that is
            // not a SlidingUpPanelLayout throws ClassCastException here, after all the children
            // were found. The constructor then runs its findViewById calls on that same root.
            return new BookActivityBinding((SlidingUpPanelLayout) view, applyBookingBtn,
                    backgroundImg1, backgroundImg2, backgroundImg3, backgroundImg4, backgroundImg5,
                    backgroundImg6, backgroundImg7, bookNextBtn, bookPreBtn, bookingPopupTitle,
                    btnBackBook, btnNextBookStep, (SlidingUpPanelLayout) view, dragView,
                    emptyMachineList, emptyMachineList2, emptySelectMachineList, emptyTime,
                    machineListTotal, machineListView, machineListViewTitle, refreshIcon,
                    selectMachineList, selectMachineTitle, selectTimeScroll,
                    selectTimeTableLayoutFrame, shopTitle, swipeRefreshLayout, timeTableRecyclerView,
                    weekDate1, weekDate2, weekDate3, weekDate4, weekDate5, weekDate6, weekDate7,
                    weekDateState1, weekDateState2, weekDateState3, weekDateState4, weekDateState5,
                    weekDateState6, weekDateState7, weekLayout1, weekLayout2, weekLayout3,
                    weekLayout4, weekLayout5, weekLayout6, weekLayout7, weekTitle1, weekTitle2,
                    weekTitle3, weekTitle4, weekTitle5, weekTitle6, weekTitle7);
        }
        // getResourceName gives the full name in package:type/entry form; for a missing shopTitle,
        // for example, the message ends with id/shopTitle after the package name.
        String missingName = view.getResources().getResourceName(id);
        // Throwing here instead of returning a partial binding means a caller never gets a binding
        // with a null required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
