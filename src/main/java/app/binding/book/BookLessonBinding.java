/*
 * Inflates the activity_book_lesson layout and keeps typed references to its views, so callers can
 * reach them without their own findViewById calls. The static inflate method builds the view tree
 * with no parent. It then looks up each required id inside one labeled block, and the first lookup
 * that returns null jumps out of the block and ends in a NullPointerException naming that id. When
 * every lookup succeeds, the found views go to the constructor, which only copies them into public
 * final fields. The root must be a SlidingUpPanelLayout, and inflate passes it into both rootPanel
 * and slidingPanel. Each inflate call builds a fresh tree, and no state is shared between
 * bindings.
 */
package app.binding.book;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.evrilin.achievementmissionlogin.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class BookLessonBinding {
  /**
   * Bound to the view with id applyBookingBtn. As with every TextView field here, the layout
   * element may be a TextView or any subclass of it. If the element with this id is some other
   * view class, inflate fails with a ClassCastException at the lookup's assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public final TextView applyBookingBtn;

  /**
   * First of 21 ImageView fields numbered 1 to 21, each bound to the id of the same name. The
   * numbered fields are declared in the text order of their names, not in numeric order, so
   * backgroundImg10 through backgroundImg19 sit between backgroundImg1 and backgroundImg2. Code
   * that needs one by number must pick it by name, not by its position in this list.
   */
  @NonNull
  public final ImageView backgroundImg1;

  /**
   * Comes right after backgroundImg1 because the names sort as text: 1, 10, 11, up to 19, then 2,
   * 20, 21, then 3 to 9. The constructor's parameters and the lookups in inflate follow this same
   * sort, so all three lists line up entry by entry.
   */
  @NonNull
  public final ImageView backgroundImg10;

  @NonNull
  public final ImageView backgroundImg11;

  @NonNull
  public final ImageView backgroundImg12;

  @NonNull
  public final ImageView backgroundImg13;

  @NonNull
  public final ImageView backgroundImg14;

  @NonNull
  public final ImageView backgroundImg15;

  @NonNull
  public final ImageView backgroundImg16;

  @NonNull
  public final ImageView backgroundImg17;

  @NonNull
  public final ImageView backgroundImg18;

  @NonNull
  public final ImageView backgroundImg19;

  /**
   * backgroundImg2 comes only after backgroundImg19 in the text sort, and its constructor
   * parameter holds the same place. The argument list in inflate depends on that match.
   */
  @NonNull
  public final ImageView backgroundImg2;

  @NonNull
  public final ImageView backgroundImg20;

  @NonNull
  public final ImageView backgroundImg21;

  @NonNull
  public final ImageView backgroundImg3;

  @NonNull
  public final ImageView backgroundImg4;

  @NonNull
  public final ImageView backgroundImg5;

  @NonNull
  public final ImageView backgroundImg6;

  @NonNull
  public final ImageView backgroundImg7;

  @NonNull
  public final ImageView backgroundImg8;

  @NonNull
  public final ImageView backgroundImg9;

  /**
   * bookNextBtn and bookPreBtn are held as TextView rather than Button, so the layout may use
   * plain TextViews for them. The binding attaches no listeners to any view, so click handling is
   * set up by whoever uses these fields.
   */
  @NonNull
  public final TextView bookNextBtn;

  @NonNull
  public final TextView bookPreBtn;

  @NonNull
  public final TextView bookingPopupTitle;

  /**
   * The only ImageButton field in the class. inflate also requires an ImageButton with id
   * btnCheck, but it gives that view to no field, so it cannot be reached through the binding.
   */
  @NonNull
  public final ImageButton btnBackBook;

  @NonNull
  public final TextView btnNextBookStep;

  @NonNull
  public final TextView calendarCloseBtn;

  /**
   * LinearLayout bound to id calendarPopup. inflate neither reads nor sets its visibility, so
   * whether it starts shown or hidden comes from the layout file and from later calls by users of
   * the binding.
   */
  @NonNull
  public final LinearLayout calendarPopup;

  @NonNull
  public final TextView calendarPopupTitle;

  @NonNull
  public final TextView calendarSelectBtn;

  /**
   * When built by inflate, this is the same object as rootPanel. inflate casts the inflated root
   * to SlidingUpPanelLayout and passes it both as rootView and as this argument, so changing the
   * panel through either field changes the other. A direct constructor call may pass two different
   * objects, and nothing here checks for that.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * Bound to id dragView. inflate also requires a RelativeLayout with id dragTitle, but no field
   * holds it.
   */
  @NonNull
  public final LinearLayout dragView;

  /**
   * emptyMachineList and emptyMachineList2 are two distinct ids with two separate lookups. Each
   * must exist in the layout on its own, or inflate throws.
   */
  @NonNull
  public final TextView emptyMachineList;

  @NonNull
  public final TextView emptyMachineList2;

  @NonNull
  public final LinearLayout emptyPopupView;

  @NonNull
  public final TextView emptySelectMachineList;

  /**
   * Typed RelativeLayout, while the other empty-named fields are TextView or LinearLayout. If the
   * element type in the layout changes, this field, its constructor parameter and its lookup in
   * inflate must all change with it.
   */
  @NonNull
  public final RelativeLayout emptyTime;

  @NonNull
  public final TextView emptyTxt;

  /**
   * endTimeNextDayText and startTimeNextDayText are separate TextViews with their own ids, and
   * inflate checks each one.
   */
  @NonNull
  public final TextView endTimeNextDayText;

  /**
   * The field name differs from the layout id: inflate fills it from the view with id
   * horizontalScrollViewLayout. A rename on either side must keep that lookup in step. It is a
   * different view from the HorizontalScrollView with id selectTimeScrollLayout, which inflate
   * requires but stores nowhere.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed as the calendar library's MaterialCalendarView, so the layout element with this id must
   * be that class or a subclass. Any other view there, even another calendar widget, makes the
   * assignment in inflate throw ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView lessonCalendarView;

  @NonNull
  public final TextView machineListTotal;

  /**
   * RecyclerView bound to id machineListView. The binding sets no adapter and no layout manager on
   * this or the other two RecyclerView fields, selectMachineList and timeTableRecyclerView.
   * Callers must supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView machineListView;

  @NonNull
  public final ImageView monthLeft;

  @NonNull
  public final ImageView monthRight;

  @NonNull
  public final TextView proName;

  @NonNull
  public final ImageView proProfileImg;

  @NonNull
  public final RecyclerView selectMachineList;

  @NonNull
  public final LinearLayout selectMachineTitle;

  /**
   * Typed LinearLayout and bound to id selectTimeScroll. It is not the HorizontalScrollView: that
   * view has id selectTimeScrollLayout and is only checked for presence in inflate.
   */
  @NonNull
  public final LinearLayout selectTimeScroll;

  /**
   * RelativeLayout bound to id selectTimeTableLayoutFrame. A LinearLayout with the similar id
   * selectTimeTableLayout is a separate view, which inflate also requires but does not keep.
   */
  @NonNull
  public final RelativeLayout selectTimeTableLayoutFrame;

  @NonNull
  public final TextView startTimeNextDayText;

  /**
   * Bound to id swipeRefreshLayout. No refresh listener is attached here, so any refresh behaviour
   * depends on code outside this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView timeTableRecyclerView;

  @NonNull
  public final TextView txtTimeTableData;

  /**
   * First of 21 weekDate TextViews. weekDate, weekDateState, weekLayout and weekTitle form four
   * sets of 21 views, each numbered 1 to 21 with matching ids. Each set is declared, passed and
   * looked up in the text order of its names, so weekDate10 follows weekDate1.
   */
  @NonNull
  public final TextView weekDate1;

  @NonNull
  public final TextView weekDate10;

  @NonNull
  public final TextView weekDate11;

  @NonNull
  public final TextView weekDate12;

  @NonNull
  public final TextView weekDate13;

  @NonNull
  public final TextView weekDate14;

  @NonNull
  public final TextView weekDate15;

  @NonNull
  public final TextView weekDate16;

  @NonNull
  public final TextView weekDate17;

  @NonNull
  public final TextView weekDate18;

  @NonNull
  public final TextView weekDate19;

  @NonNull
  public final TextView weekDate2;

  @NonNull
  public final TextView weekDate20;

  @NonNull
  public final TextView weekDate21;

  @NonNull
  public final TextView weekDate3;

  @NonNull
  public final TextView weekDate4;

  @NonNull
  public final TextView weekDate5;

  @NonNull
  public final TextView weekDate6;

  @NonNull
  public final TextView weekDate7;

  @NonNull
  public final TextView weekDate8;

  @NonNull
  public final TextView weekDate9;

  /**
   * First of the 21 weekDateState TextViews. Each has its own id and its own lookup, so a layout
   * with fewer than 21 of them fails inflate at the first one absent in text order.
   */
  @NonNull
  public final TextView weekDateState1;

  @NonNull
  public final TextView weekDateState10;

  @NonNull
  public final TextView weekDateState11;

  @NonNull
  public final TextView weekDateState12;

  @NonNull
  public final TextView weekDateState13;

  @NonNull
  public final TextView weekDateState14;

  @NonNull
  public final TextView weekDateState15;

  @NonNull
  public final TextView weekDateState16;

  @NonNull
  public final TextView weekDateState17;

  @NonNull
  public final TextView weekDateState18;

  @NonNull
  public final TextView weekDateState19;

  @NonNull
  public final TextView weekDateState2;

  @NonNull
  public final TextView weekDateState20;

  @NonNull
  public final TextView weekDateState21;

  @NonNull
  public final TextView weekDateState3;

  @NonNull
  public final TextView weekDateState4;

  @NonNull
  public final TextView weekDateState5;

  @NonNull
  public final TextView weekDateState6;

  @NonNull
  public final TextView weekDateState7;

  @NonNull
  public final TextView weekDateState8;

  @NonNull
  public final TextView weekDateState9;

  /**
   * First of the 21 weekLayout fields, typed RelativeLayout where the other numbered week sets are
   * TextView. The layout elements with these ids must be RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout weekLayout1;

  @NonNull
  public final RelativeLayout weekLayout10;

  @NonNull
  public final RelativeLayout weekLayout11;

  @NonNull
  public final RelativeLayout weekLayout12;

  @NonNull
  public final RelativeLayout weekLayout13;

  @NonNull
  public final RelativeLayout weekLayout14;

  @NonNull
  public final RelativeLayout weekLayout15;

  @NonNull
  public final RelativeLayout weekLayout16;

  @NonNull
  public final RelativeLayout weekLayout17;

  @NonNull
  public final RelativeLayout weekLayout18;

  @NonNull
  public final RelativeLayout weekLayout19;

  @NonNull
  public final RelativeLayout weekLayout2;

  @NonNull
  public final RelativeLayout weekLayout20;

  @NonNull
  public final RelativeLayout weekLayout21;

  @NonNull
  public final RelativeLayout weekLayout3;

  @NonNull
  public final RelativeLayout weekLayout4;

  @NonNull
  public final RelativeLayout weekLayout5;

  @NonNull
  public final RelativeLayout weekLayout6;

  @NonNull
  public final RelativeLayout weekLayout7;

  @NonNull
  public final RelativeLayout weekLayout8;

  @NonNull
  public final RelativeLayout weekLayout9;

  /**
   * First of the 21 weekTitle TextViews. Like the other numbered sets, they are declared in text
   * order, so weekTitle2 sits after weekTitle19.
   */
  @NonNull
  public final TextView weekTitle1;

  @NonNull
  public final TextView weekTitle10;

  @NonNull
  public final TextView weekTitle11;

  @NonNull
  public final TextView weekTitle12;

  @NonNull
  public final TextView weekTitle13;

  @NonNull
  public final TextView weekTitle14;

  @NonNull
  public final TextView weekTitle15;

  @NonNull
  public final TextView weekTitle16;

  @NonNull
  public final TextView weekTitle17;

  @NonNull
  public final TextView weekTitle18;

  @NonNull
  public final TextView weekTitle19;

  @NonNull
  public final TextView weekTitle2;

  @NonNull
  public final TextView weekTitle20;

  @NonNull
  public final TextView weekTitle21;

  @NonNull
  public final TextView weekTitle3;

  @NonNull
  public final TextView weekTitle4;

  @NonNull
  public final TextView weekTitle5;

  @NonNull
  public final TextView weekTitle6;

  @NonNull
  public final TextView weekTitle7;

  @NonNull
  public final TextView weekTitle8;

  @NonNull
  public final TextView weekTitle9;

  /**
   * Last constructor parameter, and the id of the last lookup in inflate. Reaching it in inflate
   * means every earlier id was found.
   */
  @NonNull
  public final TextView yearMonth;

  /**
   * Holds the layout's root view and is filled from the constructor's rootView parameter. With a
   * null parent in inflate, nothing attaches this root anywhere, so this is the view a caller must
   * add to a window or container to show the screen.
   */
  @NonNull
  public final SlidingUpPanelLayout rootPanel;

  public BookLessonBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView applyBookingBtn, @NonNull ImageView backgroundImg1,
      @NonNull ImageView backgroundImg10, @NonNull ImageView backgroundImg11,
      @NonNull ImageView backgroundImg12, @NonNull ImageView backgroundImg13,
      @NonNull ImageView backgroundImg14, @NonNull ImageView backgroundImg15,
      @NonNull ImageView backgroundImg16, @NonNull ImageView backgroundImg17,
      @NonNull ImageView backgroundImg18, @NonNull ImageView backgroundImg19,
      @NonNull ImageView backgroundImg2, @NonNull ImageView backgroundImg20,
      @NonNull ImageView backgroundImg21, @NonNull ImageView backgroundImg3,
      @NonNull ImageView backgroundImg4, @NonNull ImageView backgroundImg5,
      @NonNull ImageView backgroundImg6, @NonNull ImageView backgroundImg7,
      @NonNull ImageView backgroundImg8, @NonNull ImageView backgroundImg9,
      @NonNull TextView bookNextBtn, @NonNull TextView bookPreBtn,
      @NonNull TextView bookingPopupTitle, @NonNull ImageButton btnBackBook,
      @NonNull TextView btnNextBookStep, @NonNull TextView calendarCloseBtn,
      @NonNull LinearLayout calendarPopup, @NonNull TextView calendarPopupTitle,
      @NonNull TextView calendarSelectBtn, @NonNull SlidingUpPanelLayout slidingPanel,
      @NonNull LinearLayout dragView, @NonNull TextView emptyMachineList,
      @NonNull TextView emptyMachineList2, @NonNull LinearLayout emptyPopupView,
      @NonNull TextView emptySelectMachineList, @NonNull RelativeLayout emptyTime,
      @NonNull TextView emptyTxt, @NonNull TextView endTimeNextDayText,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull MaterialCalendarView lessonCalendarView, @NonNull TextView machineListTotal,
      @NonNull RecyclerView machineListView, @NonNull ImageView monthLeft,
      @NonNull ImageView monthRight, @NonNull TextView proName,
      @NonNull ImageView proProfileImg, @NonNull RecyclerView selectMachineList,
      @NonNull LinearLayout selectMachineTitle, @NonNull LinearLayout selectTimeScroll,
      @NonNull RelativeLayout selectTimeTableLayoutFrame, @NonNull TextView startTimeNextDayText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView timeTableRecyclerView,
      @NonNull TextView txtTimeTableData, @NonNull TextView weekDate1, @NonNull TextView weekDate10,
      @NonNull TextView weekDate11, @NonNull TextView weekDate12, @NonNull TextView weekDate13,
      @NonNull TextView weekDate14, @NonNull TextView weekDate15, @NonNull TextView weekDate16,
      @NonNull TextView weekDate17, @NonNull TextView weekDate18, @NonNull TextView weekDate19,
      @NonNull TextView weekDate2, @NonNull TextView weekDate20, @NonNull TextView weekDate21,
      @NonNull TextView weekDate3, @NonNull TextView weekDate4, @NonNull TextView weekDate5,
      @NonNull TextView weekDate6, @NonNull TextView weekDate7, @NonNull TextView weekDate8,
      @NonNull TextView weekDate9, @NonNull TextView weekDateState1,
      @NonNull TextView weekDateState10, @NonNull TextView weekDateState11,
      @NonNull TextView weekDateState12, @NonNull TextView weekDateState13,
      @NonNull TextView weekDateState14, @NonNull TextView weekDateState15,
      @NonNull TextView weekDateState16, @NonNull TextView weekDateState17,
      @NonNull TextView weekDateState18, @NonNull TextView weekDateState19,
      @NonNull TextView weekDateState2, @NonNull TextView weekDateState20,
      @NonNull TextView weekDateState21, @NonNull TextView weekDateState3,
      @NonNull TextView weekDateState4, @NonNull TextView weekDateState5,
      @NonNull TextView weekDateState6, @NonNull TextView weekDateState7,
      @NonNull TextView weekDateState8, @NonNull TextView weekDateState9,
      @NonNull RelativeLayout weekLayout1, @NonNull RelativeLayout weekLayout10,
      @NonNull RelativeLayout weekLayout11, @NonNull RelativeLayout weekLayout12,
      @NonNull RelativeLayout weekLayout13, @NonNull RelativeLayout weekLayout14,
      @NonNull RelativeLayout weekLayout15, @NonNull RelativeLayout weekLayout16,
      @NonNull RelativeLayout weekLayout17, @NonNull RelativeLayout weekLayout18,
      @NonNull RelativeLayout weekLayout19, @NonNull RelativeLayout weekLayout2,
      @NonNull RelativeLayout weekLayout20, @NonNull RelativeLayout weekLayout21,
      @NonNull RelativeLayout weekLayout3, @NonNull RelativeLayout weekLayout4,
      @NonNull RelativeLayout weekLayout5, @NonNull RelativeLayout weekLayout6,
      @NonNull RelativeLayout weekLayout7, @NonNull RelativeLayout weekLayout8,
      @NonNull RelativeLayout weekLayout9, @NonNull TextView weekTitle1,
      @NonNull TextView weekTitle10, @NonNull TextView weekTitle11, @NonNull TextView weekTitle12,
      @NonNull TextView weekTitle13, @NonNull TextView weekTitle14, @NonNull TextView weekTitle15,
      @NonNull TextView weekTitle16, @NonNull TextView weekTitle17, @NonNull TextView weekTitle18,
      @NonNull TextView weekTitle19, @NonNull TextView weekTitle2, @NonNull TextView weekTitle20,
      @NonNull TextView weekTitle21, @NonNull TextView weekTitle3, @NonNull TextView weekTitle4,
      @NonNull TextView weekTitle5, @NonNull TextView weekTitle6, @NonNull TextView weekTitle7,
      @NonNull TextView weekTitle8, @NonNull TextView weekTitle9, @NonNull TextView yearMonth) {
    // Assigned first although rootPanel is declared last. The order of these assignments has no
    // effect, since each only stores a reference.
    this.rootPanel = rootView;
    this.applyBookingBtn = applyBookingBtn;
    this.backgroundImg1 = backgroundImg1;
    this.backgroundImg10 = backgroundImg10;
    this.backgroundImg11 = backgroundImg11;
    this.backgroundImg12 = backgroundImg12;
    this.backgroundImg13 = backgroundImg13;
    this.backgroundImg14 = backgroundImg14;
    this.backgroundImg15 = backgroundImg15;
    this.backgroundImg16 = backgroundImg16;
    this.backgroundImg17 = backgroundImg17;
    this.backgroundImg18 = backgroundImg18;
    this.backgroundImg19 = backgroundImg19;
    this.backgroundImg2 = backgroundImg2;
    this.backgroundImg20 = backgroundImg20;
    this.backgroundImg21 = backgroundImg21;
    this.backgroundImg3 = backgroundImg3;
    this.backgroundImg4 = backgroundImg4;
    this.backgroundImg5 = backgroundImg5;
    this.backgroundImg6 = backgroundImg6;
    this.backgroundImg7 = backgroundImg7;
    this.backgroundImg8 = backgroundImg8;
    this.backgroundImg9 = backgroundImg9;
    this.bookNextBtn = bookNextBtn;
    this.bookPreBtn = bookPreBtn;
    this.bookingPopupTitle = bookingPopupTitle;
    this.btnBackBook = btnBackBook;
    this.btnNextBookStep = btnNextBookStep;
    this.calendarCloseBtn = calendarCloseBtn;
    this.calendarPopup = calendarPopup;
    this.calendarPopupTitle = calendarPopupTitle;
    this.calendarSelectBtn = calendarSelectBtn;
    // Called from inflate, this receives the same root object that was just stored in rootPanel.
    this.slidingPanel = slidingPanel;
    this.dragView = dragView;
    this.emptyMachineList = emptyMachineList;
    this.emptyMachineList2 = emptyMachineList2;
    this.emptyPopupView = emptyPopupView;
    this.emptySelectMachineList = emptySelectMachineList;
    this.emptyTime = emptyTime;
    this.emptyTxt = emptyTxt;
    this.endTimeNextDayText = endTimeNextDayText;
    // When inflate calls the constructor, this argument is the view with id
    // horizontalScrollViewLayout, not one with id horizontalScrollView.
    this.horizontalScrollView = horizontalScrollView;
    this.lessonCalendarView = lessonCalendarView;
    this.machineListTotal = machineListTotal;
    this.machineListView = machineListView;
    this.monthLeft = monthLeft;
    this.monthRight = monthRight;
    this.proName = proName;
    this.proProfileImg = proProfileImg;
    this.selectMachineList = selectMachineList;
    this.selectMachineTitle = selectMachineTitle;
    this.selectTimeScroll = selectTimeScroll;
    this.selectTimeTableLayoutFrame = selectTimeTableLayoutFrame;
    this.startTimeNextDayText = startTimeNextDayText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeTableRecyclerView = timeTableRecyclerView;
    this.txtTimeTableData = txtTimeTableData;
    // The four numbered sets are assigned in the same text order as their parameters: 1, 10 to 19,
    // 2, 20, 21, then 3 to 9.
    this.weekDate1 = weekDate1;
    this.weekDate10 = weekDate10;
    this.weekDate11 = weekDate11;
    this.weekDate12 = weekDate12;
    this.weekDate13 = weekDate13;
    this.weekDate14 = weekDate14;
    this.weekDate15 = weekDate15;
    this.weekDate16 = weekDate16;
    this.weekDate17 = weekDate17;
    this.weekDate18 = weekDate18;
    this.weekDate19 = weekDate19;
    this.weekDate2 = weekDate2;
    this.weekDate20 = weekDate20;
    this.weekDate21 = weekDate21;
    this.weekDate3 = weekDate3;
    this.weekDate4 = weekDate4;
    this.weekDate5 = weekDate5;
    this.weekDate6 = weekDate6;
    this.weekDate7 = weekDate7;
    this.weekDate8 = weekDate8;
    this.weekDate9 = weekDate9;
    this.weekDateState1 = weekDateState1;
    this.weekDateState10 = weekDateState10;
    this.weekDateState11 = weekDateState11;
    this.weekDateState12 = weekDateState12;
    this.weekDateState13 = weekDateState13;
    this.weekDateState14 = weekDateState14;
    this.weekDateState15 = weekDateState15;
    this.weekDateState16 = weekDateState16;
    this.weekDateState17 = weekDateState17;
    this.weekDateState18 = weekDateState18;
    this.weekDateState19 = weekDateState19;
    this.weekDateState2 = weekDateState2;
    this.weekDateState20 = weekDateState20;
    this.weekDateState21 = weekDateState21;
    this.weekDateState3 = weekDateState3;
    this.weekDateState4 = weekDateState4;
    this.weekDateState5 = weekDateState5;
    this.weekDateState6 = weekDateState6;
    this.weekDateState7 = weekDateState7;
    this.weekDateState8 = weekDateState8;
    this.weekDateState9 = weekDateState9;
    this.weekLayout1 = weekLayout1;
    this.weekLayout10 = weekLayout10;
    this.weekLayout11 = weekLayout11;
    this.weekLayout12 = weekLayout12;
    this.weekLayout13 = weekLayout13;
    this.weekLayout14 = weekLayout14;
    this.weekLayout15 = weekLayout15;
    this.weekLayout16 = weekLayout16;
    this.weekLayout17 = weekLayout17;
    this.weekLayout18 = weekLayout18;
    this.weekLayout19 = weekLayout19;
    this.weekLayout2 = weekLayout2;
    this.weekLayout20 = weekLayout20;
    this.weekLayout21 = weekLayout21;
    this.weekLayout3 = weekLayout3;
    this.weekLayout4 = weekLayout4;
    this.weekLayout5 = weekLayout5;
    this.weekLayout6 = weekLayout6;
    this.weekLayout7 = weekLayout7;
    this.weekLayout8 = weekLayout8;
    this.weekLayout9 = weekLayout9;
    this.weekTitle1 = weekTitle1;
    this.weekTitle10 = weekTitle10;
    this.weekTitle11 = weekTitle11;
    this.weekTitle12 = weekTitle12;
    this.weekTitle13 = weekTitle13;
    this.weekTitle14 = weekTitle14;
    this.weekTitle15 = weekTitle15;
    this.weekTitle16 = weekTitle16;
    this.weekTitle17 = weekTitle17;
    this.weekTitle18 = weekTitle18;
    this.weekTitle19 = weekTitle19;
    this.weekTitle2 = weekTitle2;
    this.weekTitle20 = weekTitle20;
    this.weekTitle21 = weekTitle21;
    this.weekTitle3 = weekTitle3;
    this.weekTitle4 = weekTitle4;
    this.weekTitle5 = weekTitle5;
    this.weekTitle6 = weekTitle6;
    this.weekTitle7 = weekTitle7;
    this.weekTitle8 = weekTitle8;
    this.weekTitle9 = weekTitle9;
    this.yearMonth = yearMonth;
  }

  /**
   * Builds a new view tree from activity_book_lesson and returns its binding, or throws if any
   * required id is absent. The tree is not attached to any parent, so the caller must add
   * rootPanel to a window or container to show it. Each call inflates again, so two calls give two
   * unrelated trees and two bindings.
   */
  @NonNull
  public static BookLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root on its own. With no parent,
    // LayoutInflater cannot build layout params for the root, so the root's layout_ attributes in
    // the XML are not applied at this step.
    View rootView = inflater.inflate(R.layout.activity_book_lesson, null, false);
    // Holds the id of the lookup in progress. Each step sets it before searching, so when a search
    // fails and control leaves the block, it still names the view that failed, for the message
    // built after the block.
    int id;
    // Labeled block that gives every failed lookup one exit. Each break jumps past the return to
    // the error code below. The success path ends in the return inside the block, and any absent
    // view ends in the throw.
    missingId: {
      // Lookups run in the text order of their id names, and only the first absent id is reported
      // because later lookups never run. For example, if both weekDate7 and weekTitle3 are absent,
      // the message names weekDate7, and weekTitle3 is reported only on a later run once weekDate7
      // is in the layout.
      id = R.id.applyBookingBtn;
      // findChildViewById takes its return type from the variable it is assigned to, so the cast
      // to TextView happens here. A view of another class with this id throws ClassCastException
      // at this line, not the missing-view exception, and a null result skips the cast and leads
      // to the break below.
      TextView applyBookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBookingBtn == null) {
        break missingId;
      }

      // The ConstraintLayout with id background is required in the same way as the stored views:
      // if it is absent, inflate throws. No constructor parameter receives it, so removing this id
      // from the layout still breaks inflate even though no field refers to it.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // backgroundImg lookups run in text order, 1, then 10 to 19, then 2, 20, 21, then 3 to 9. If
      // the layout held only backgroundImg1 to backgroundImg9, the first absent id met would be
      // backgroundImg10.
      id = R.id.backgroundImg1;
      ImageView backgroundImg1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg1 == null) {
        break missingId;
      }

      id = R.id.backgroundImg10;
      ImageView backgroundImg10 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg10 == null) {
        break missingId;
      }

      id = R.id.backgroundImg11;
      ImageView backgroundImg11 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg11 == null) {
        break missingId;
      }

      id = R.id.backgroundImg12;
      ImageView backgroundImg12 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg12 == null) {
        break missingId;
      }

      id = R.id.backgroundImg13;
      ImageView backgroundImg13 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg13 == null) {
        break missingId;
      }

      id = R.id.backgroundImg14;
      ImageView backgroundImg14 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg14 == null) {
        break missingId;
      }

      id = R.id.backgroundImg15;
      ImageView backgroundImg15 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg15 == null) {
        break missingId;
      }

      id = R.id.backgroundImg16;
      ImageView backgroundImg16 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg16 == null) {
        break missingId;
      }

      id = R.id.backgroundImg17;
      ImageView backgroundImg17 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg17 == null) {
        break missingId;
      }

      id = R.id.backgroundImg18;
      ImageView backgroundImg18 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg18 == null) {
        break missingId;
      }

      id = R.id.backgroundImg19;
      ImageView backgroundImg19 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg19 == null) {
        break missingId;
      }

      // backgroundImg2 is searched only after backgroundImg19 through this text ordering, so an
      // error about a higher number can appear before one about a lower number.
      id = R.id.backgroundImg2;
      ImageView backgroundImg2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg2 == null) {
        break missingId;
      }

      id = R.id.backgroundImg20;
      ImageView backgroundImg20 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg20 == null) {
        break missingId;
      }

      id = R.id.backgroundImg21;
      ImageView backgroundImg21 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg21 == null) {
        break missingId;
      }

      id = R.id.backgroundImg3;
      ImageView backgroundImg3 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg3 == null) {
        break missingId;
      }

      id = R.id.backgroundImg4;
      ImageView backgroundImg4 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg4 == null) {
        break missingId;
      }

      id = R.id.backgroundImg5;
      ImageView backgroundImg5 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg5 == null) {
        break missingId;
      }

      id = R.id.backgroundImg6;
      ImageView backgroundImg6 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg6 == null) {
        break missingId;
      }

      id = R.id.backgroundImg7;
      ImageView backgroundImg7 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg7 == null) {
        break missingId;
      }

      id = R.id.backgroundImg8;
      ImageView backgroundImg8 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg8 == null) {
        break missingId;
      }

      id = R.id.backgroundImg9;
      ImageView backgroundImg9 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg9 == null) {
        break missingId;
      }

      // The seven ids from bookConfirmEndOval to bookConfirmStartTitle must all be present for
      // inflate to succeed. None of them is passed to the constructor, and each is still
      // type-checked by its assignment.
      id = R.id.bookConfirmEndOval;
      ImageView bookConfirmEndOval = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmEndOval == null) {
        break missingId;
      }

      id = R.id.bookConfirmEndTitle;
      TextView bookConfirmEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmEndTitle == null) {
        break missingId;
      }

      id = R.id.bookConfirmInputEndTime;
      TextView bookConfirmInputEndTime = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmInputEndTime == null) {
        break missingId;
      }

      id = R.id.bookConfirmInputStartTime;
      TextView bookConfirmInputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmInputStartTime == null) {
        break missingId;
      }

      id = R.id.bookConfirmLine;
      ImageView bookConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmLine == null) {
        break missingId;
      }

      id = R.id.bookConfirmStartOval;
      ImageView bookConfirmStartOval = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmStartOval == null) {
        break missingId;
      }

      id = R.id.bookConfirmStartTitle;
      TextView bookConfirmStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookConfirmStartTitle == null) {
        break missingId;
      }

      id = R.id.bookNextBtn;
      TextView bookNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookNextBtn == null) {
        break missingId;
      }

      id = R.id.bookPreBtn;
      TextView bookPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookPreBtn == null) {
        break missingId;
      }

      // bookingPopupDateDesc is required by inflate but has no field. Only bookingPopupTitle, the
      // next lookup, is kept.
      id = R.id.bookingPopupDateDesc;
      TextView bookingPopupDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookingPopupDateDesc == null) {
        break missingId;
      }

      id = R.id.bookingPopupTitle;
      TextView bookingPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingPopupTitle == null) {
        break missingId;
      }

      id = R.id.btnBackBook;
      ImageButton btnBackBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBook == null) {
        break missingId;
      }

      // btnCheck must exist and be an ImageButton or subclass, or inflate fails. It is not handed
      // to the constructor.
      id = R.id.btnCheck;
      ImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnNextBookStep;
      TextView btnNextBookStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextBookStep == null) {
        break missingId;
      }

      id = R.id.calendarCloseBtn;
      TextView calendarCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarCloseBtn == null) {
        break missingId;
      }

      id = R.id.calendarPopup;
      LinearLayout calendarPopup = ViewBindings.findChildViewById(rootView, id);
      if (calendarPopup == null) {
        break missingId;
      }

      id = R.id.calendarPopupTitle;
      TextView calendarPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarPopupTitle == null) {
        break missingId;
      }

      id = R.id.calendarSelectBtn;
      TextView calendarSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectBtn == null) {
        break missingId;
      }

      // The root is cast here, inside the block and after the lookups above, not when it is
      // inflated. If the layout's root is not a SlidingUpPanelLayout, this line throws
      // ClassCastException, which skips the missing-view message. The return below casts the same
      // root again, so slidingPanel and rootPanel get one object.
      SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) rootView;

      // dragTitle, a RelativeLayout, is a required presence check with no matching field.
      // dragView, the next lookup, is the one kept.
      id = R.id.dragTitle;
      RelativeLayout dragTitle = ViewBindings.findChildViewById(rootView, id);
      if (dragTitle == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.emptyMachineList;
      TextView emptyMachineList = ViewBindings.findChildViewById(rootView, id);
      if (emptyMachineList == null) {
        break missingId;
      }

      id = R.id.emptyMachineList2;
      TextView emptyMachineList2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyMachineList2 == null) {
        break missingId;
      }

      id = R.id.emptyPopupView;
      LinearLayout emptyPopupView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPopupView == null) {
        break missingId;
      }

      id = R.id.emptySelectMachineList;
      TextView emptySelectMachineList = ViewBindings.findChildViewById(rootView, id);
      if (emptySelectMachineList == null) {
        break missingId;
      }

      id = R.id.emptyTime;
      RelativeLayout emptyTime = ViewBindings.findChildViewById(rootView, id);
      if (emptyTime == null) {
        break missingId;
      }

      id = R.id.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      // endTimeNextDayText is searched well before startTimeNextDayText because of the text order
      // of the id names.
      id = R.id.endTimeNextDayText;
      TextView endTimeNextDayText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeNextDayText == null) {
        break missingId;
      }

      // The layout id here is horizontalScrollViewLayout. This local is what the constructor
      // receives for its horizontalScrollView parameter, which is how the field and the id differ
      // in name.
      id = R.id.horizontalScrollViewLayout;
      HorizontalScrollView horizontalScrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewLayout == null) {
        break missingId;
      }

      // layoutTop, like proLayout and proTitleTitle further down, must be present, but no field
      // exposes it.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lessonCalendarView;
      MaterialCalendarView lessonCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (lessonCalendarView == null) {
        break missingId;
      }

      id = R.id.machineListTotal;
      TextView machineListTotal = ViewBindings.findChildViewById(rootView, id);
      if (machineListTotal == null) {
        break missingId;
      }

      // machineListView is searched right before machineListViewTitle. The title is required too
      // but is not passed on.
      id = R.id.machineListView;
      RecyclerView machineListView = ViewBindings.findChildViewById(rootView, id);
      if (machineListView == null) {
        break missingId;
      }

      id = R.id.machineListViewTitle;
      TextView machineListViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (machineListViewTitle == null) {
        break missingId;
      }

      id = R.id.monthLeft;
      ImageView monthLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthLeft == null) {
        break missingId;
      }

      id = R.id.monthRight;
      ImageView monthRight = ViewBindings.findChildViewById(rootView, id);
      if (monthRight == null) {
        break missingId;
      }

      // proLayout is required and kept nowhere. proName and proProfileImg, the next two lookups,
      // are the ones stored.
      id = R.id.proLayout;
      RelativeLayout proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = ViewBindings.findChildViewById(rootView, id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.proProfileImg;
      ImageView proProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (proProfileImg == null) {
        break missingId;
      }

      id = R.id.proTitleTitle;
      TextView proTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (proTitleTitle == null) {
        break missingId;
      }

      // scrollViewLayout is a LinearLayout that must exist, and no field holds it.
      id = R.id.scrollViewLayout;
      LinearLayout scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.selectMachineList;
      RecyclerView selectMachineList = ViewBindings.findChildViewById(rootView, id);
      if (selectMachineList == null) {
        break missingId;
      }

      id = R.id.selectMachineTitle;
      LinearLayout selectMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectMachineTitle == null) {
        break missingId;
      }

      // selectTimeBodyLy is required and not passed on. The selectTimeScroll lookup right after it
      // is the one stored, as a LinearLayout.
      id = R.id.selectTimeBodyLy;
      LinearLayout selectTimeBodyLy = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeBodyLy == null) {
        break missingId;
      }

      id = R.id.selectTimeScroll;
      LinearLayout selectTimeScroll = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeScroll == null) {
        break missingId;
      }

      // selectTimeScrollLayout must be a HorizontalScrollView. It is a different view from the one
      // stored in the horizontalScrollView field and is not kept.
      id = R.id.selectTimeScrollLayout;
      HorizontalScrollView selectTimeScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeScrollLayout == null) {
        break missingId;
      }

      // selectTimeTableLayout, a LinearLayout, must be present. Only its neighbour
      // selectTimeTableLayoutFrame, a RelativeLayout, is stored.
      id = R.id.selectTimeTableLayout;
      LinearLayout selectTimeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTableLayout == null) {
        break missingId;
      }

      id = R.id.selectTimeTableLayoutFrame;
      RelativeLayout selectTimeTableLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTableLayoutFrame == null) {
        break missingId;
      }

      // shopTitle must exist as a TextView, and it has no field.
      id = R.id.shopTitle;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.startTimeNextDayText;
      TextView startTimeNextDayText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeNextDayText == null) {
        break missingId;
      }

      // startTimeSelectorTitle is required, and no field exposes it.
      id = R.id.startTimeSelectorTitle;
      TextView startTimeSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeSelectorTitle == null) {
        break missingId;
      }

      // swipeRefreshLayout must be the androidx SwipeRefreshLayout imported above or a subclass,
      // or its assignment throws ClassCastException.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTableRecyclerView;
      RecyclerView timeTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeTableRecyclerView == null) {
        break missingId;
      }

      // timeTableState must exist, but only the next two lookups, timeTableRecyclerView's
      // neighbour topBar aside, feed fields through txtTimeTableData. timeTableState itself is not
      // kept.
      id = R.id.timeTableState;
      TextView timeTableState = ViewBindings.findChildViewById(rootView, id);
      if (timeTableState == null) {
        break missingId;
      }

      // topBar, a RelativeLayout, is required and stored nowhere.
      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtTimeTableData;
      TextView txtTimeTableData = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTableData == null) {
        break missingId;
      }

      // weekCalendarDesc and weekCalendarTitle, the next lookup, are both required TextViews, and
      // neither is passed to the constructor.
      id = R.id.weekCalendarDesc;
      TextView weekCalendarDesc = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarDesc == null) {
        break missingId;
      }

      id = R.id.weekCalendarTitle;
      TextView weekCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendarTitle == null) {
        break missingId;
      }

      // The four numbered week sets are searched one whole set at a time: all 21 weekDate ids,
      // then weekDateState, then weekLayout, then weekTitle. Within each set the order is text
      // order, so weekDate10 is searched before weekDate2.
      id = R.id.weekDate1;
      TextView weekDate1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate1 == null) {
        break missingId;
      }

      id = R.id.weekDate10;
      TextView weekDate10 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate10 == null) {
        break missingId;
      }

      id = R.id.weekDate11;
      TextView weekDate11 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate11 == null) {
        break missingId;
      }

      id = R.id.weekDate12;
      TextView weekDate12 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate12 == null) {
        break missingId;
      }

      id = R.id.weekDate13;
      TextView weekDate13 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate13 == null) {
        break missingId;
      }

      id = R.id.weekDate14;
      TextView weekDate14 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate14 == null) {
        break missingId;
      }

      id = R.id.weekDate15;
      TextView weekDate15 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate15 == null) {
        break missingId;
      }

      id = R.id.weekDate16;
      TextView weekDate16 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate16 == null) {
        break missingId;
      }

      id = R.id.weekDate17;
      TextView weekDate17 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate17 == null) {
        break missingId;
      }

      id = R.id.weekDate18;
      TextView weekDate18 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate18 == null) {
        break missingId;
      }

      id = R.id.weekDate19;
      TextView weekDate19 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate19 == null) {
        break missingId;
      }

      id = R.id.weekDate2;
      TextView weekDate2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate2 == null) {
        break missingId;
      }

      id = R.id.weekDate20;
      TextView weekDate20 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate20 == null) {
        break missingId;
      }

      id = R.id.weekDate21;
      TextView weekDate21 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate21 == null) {
        break missingId;
      }

      id = R.id.weekDate3;
      TextView weekDate3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate3 == null) {
        break missingId;
      }

      id = R.id.weekDate4;
      TextView weekDate4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate4 == null) {
        break missingId;
      }

      id = R.id.weekDate5;
      TextView weekDate5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate5 == null) {
        break missingId;
      }

      id = R.id.weekDate6;
      TextView weekDate6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate6 == null) {
        break missingId;
      }

      id = R.id.weekDate7;
      TextView weekDate7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate7 == null) {
        break missingId;
      }

      id = R.id.weekDate8;
      TextView weekDate8 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate8 == null) {
        break missingId;
      }

      id = R.id.weekDate9;
      TextView weekDate9 = ViewBindings.findChildViewById(rootView, id);
      if (weekDate9 == null) {
        break missingId;
      }

      // All 21 weekDateState ids are checked after every weekDate id. If both weekDate5 and
      // weekDateState1 are absent, the message names weekDate5.
      id = R.id.weekDateState1;
      TextView weekDateState1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState1 == null) {
        break missingId;
      }

      id = R.id.weekDateState10;
      TextView weekDateState10 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState10 == null) {
        break missingId;
      }

      id = R.id.weekDateState11;
      TextView weekDateState11 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState11 == null) {
        break missingId;
      }

      id = R.id.weekDateState12;
      TextView weekDateState12 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState12 == null) {
        break missingId;
      }

      id = R.id.weekDateState13;
      TextView weekDateState13 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState13 == null) {
        break missingId;
      }

      id = R.id.weekDateState14;
      TextView weekDateState14 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState14 == null) {
        break missingId;
      }

      id = R.id.weekDateState15;
      TextView weekDateState15 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState15 == null) {
        break missingId;
      }

      id = R.id.weekDateState16;
      TextView weekDateState16 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState16 == null) {
        break missingId;
      }

      id = R.id.weekDateState17;
      TextView weekDateState17 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState17 == null) {
        break missingId;
      }

      id = R.id.weekDateState18;
      TextView weekDateState18 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState18 == null) {
        break missingId;
      }

      id = R.id.weekDateState19;
      TextView weekDateState19 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState19 == null) {
        break missingId;
      }

      id = R.id.weekDateState2;
      TextView weekDateState2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState2 == null) {
        break missingId;
      }

      id = R.id.weekDateState20;
      TextView weekDateState20 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState20 == null) {
        break missingId;
      }

      id = R.id.weekDateState21;
      TextView weekDateState21 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState21 == null) {
        break missingId;
      }

      id = R.id.weekDateState3;
      TextView weekDateState3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState3 == null) {
        break missingId;
      }

      id = R.id.weekDateState4;
      TextView weekDateState4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState4 == null) {
        break missingId;
      }

      id = R.id.weekDateState5;
      TextView weekDateState5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState5 == null) {
        break missingId;
      }

      id = R.id.weekDateState6;
      TextView weekDateState6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState6 == null) {
        break missingId;
      }

      id = R.id.weekDateState7;
      TextView weekDateState7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState7 == null) {
        break missingId;
      }

      id = R.id.weekDateState8;
      TextView weekDateState8 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState8 == null) {
        break missingId;
      }

      id = R.id.weekDateState9;
      TextView weekDateState9 = ViewBindings.findChildViewById(rootView, id);
      if (weekDateState9 == null) {
        break missingId;
      }

      // The weekLayout lookups expect RelativeLayout. A LinearLayout with one of these ids would
      // throw ClassCastException here instead of producing the missing-view message.
      id = R.id.weekLayout1;
      RelativeLayout weekLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout1 == null) {
        break missingId;
      }

      id = R.id.weekLayout10;
      RelativeLayout weekLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout10 == null) {
        break missingId;
      }

      id = R.id.weekLayout11;
      RelativeLayout weekLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout11 == null) {
        break missingId;
      }

      id = R.id.weekLayout12;
      RelativeLayout weekLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout12 == null) {
        break missingId;
      }

      id = R.id.weekLayout13;
      RelativeLayout weekLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout13 == null) {
        break missingId;
      }

      id = R.id.weekLayout14;
      RelativeLayout weekLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout14 == null) {
        break missingId;
      }

      id = R.id.weekLayout15;
      RelativeLayout weekLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout15 == null) {
        break missingId;
      }

      id = R.id.weekLayout16;
      RelativeLayout weekLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout16 == null) {
        break missingId;
      }

      id = R.id.weekLayout17;
      RelativeLayout weekLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout17 == null) {
        break missingId;
      }

      id = R.id.weekLayout18;
      RelativeLayout weekLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout18 == null) {
        break missingId;
      }

      id = R.id.weekLayout19;
      RelativeLayout weekLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout19 == null) {
        break missingId;
      }

      id = R.id.weekLayout2;
      RelativeLayout weekLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout2 == null) {
        break missingId;
      }

      id = R.id.weekLayout20;
      RelativeLayout weekLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout20 == null) {
        break missingId;
      }

      id = R.id.weekLayout21;
      RelativeLayout weekLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout21 == null) {
        break missingId;
      }

      id = R.id.weekLayout3;
      RelativeLayout weekLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout3 == null) {
        break missingId;
      }

      id = R.id.weekLayout4;
      RelativeLayout weekLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout4 == null) {
        break missingId;
      }

      id = R.id.weekLayout5;
      RelativeLayout weekLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout5 == null) {
        break missingId;
      }

      id = R.id.weekLayout6;
      RelativeLayout weekLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout6 == null) {
        break missingId;
      }

      id = R.id.weekLayout7;
      RelativeLayout weekLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout7 == null) {
        break missingId;
      }

      id = R.id.weekLayout8;
      RelativeLayout weekLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout8 == null) {
        break missingId;
      }

      id = R.id.weekLayout9;
      RelativeLayout weekLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout9 == null) {
        break missingId;
      }

      // The weekTitle set comes last among the numbered sets, so an absent weekTitle id is
      // reported only when all the weekDate, weekDateState and weekLayout ids are present.
      id = R.id.weekTitle1;
      TextView weekTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle1 == null) {
        break missingId;
      }

      id = R.id.weekTitle10;
      TextView weekTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle10 == null) {
        break missingId;
      }

      id = R.id.weekTitle11;
      TextView weekTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle11 == null) {
        break missingId;
      }

      id = R.id.weekTitle12;
      TextView weekTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle12 == null) {
        break missingId;
      }

      id = R.id.weekTitle13;
      TextView weekTitle13 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle13 == null) {
        break missingId;
      }

      id = R.id.weekTitle14;
      TextView weekTitle14 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle14 == null) {
        break missingId;
      }

      id = R.id.weekTitle15;
      TextView weekTitle15 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle15 == null) {
        break missingId;
      }

      id = R.id.weekTitle16;
      TextView weekTitle16 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle16 == null) {
        break missingId;
      }

      id = R.id.weekTitle17;
      TextView weekTitle17 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle17 == null) {
        break missingId;
      }

      id = R.id.weekTitle18;
      TextView weekTitle18 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle18 == null) {
        break missingId;
      }

      id = R.id.weekTitle19;
      TextView weekTitle19 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle19 == null) {
        break missingId;
      }

      id = R.id.weekTitle2;
      TextView weekTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle2 == null) {
        break missingId;
      }

      id = R.id.weekTitle20;
      TextView weekTitle20 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle20 == null) {
        break missingId;
      }

      id = R.id.weekTitle21;
      TextView weekTitle21 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle21 == null) {
        break missingId;
      }

      id = R.id.weekTitle3;
      TextView weekTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle3 == null) {
        break missingId;
      }

      id = R.id.weekTitle4;
      TextView weekTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle4 == null) {
        break missingId;
      }

      id = R.id.weekTitle5;
      TextView weekTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle5 == null) {
        break missingId;
      }

      id = R.id.weekTitle6;
      TextView weekTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle6 == null) {
        break missingId;
      }

      id = R.id.weekTitle7;
      TextView weekTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle7 == null) {
        break missingId;
      }

      id = R.id.weekTitle8;
      TextView weekTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle8 == null) {
        break missingId;
      }

      id = R.id.weekTitle9;
      TextView weekTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle9 == null) {
        break missingId;
      }

      // yearMonth is the final check. Getting past it means every lookup above found a view of the
      // expected type.
      id = R.id.yearMonth;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // Reached only when no break ran. The argument order must match the constructor's parameter
      // order exactly. The root is cast again here, and slidingUpPanelLayout is that same root, so
      // both panel fields share one object. The ids checked but not passed on are simply left out
      // of this list.
      return new BookLessonBinding((SlidingUpPanelLayout) rootView, applyBookingBtn, backgroundImg1,
          backgroundImg10, backgroundImg11, backgroundImg12, backgroundImg13, backgroundImg14,
          backgroundImg15, backgroundImg16, backgroundImg17, backgroundImg18, backgroundImg19,
          backgroundImg2, backgroundImg20, backgroundImg21, backgroundImg3, backgroundImg4,
          backgroundImg5, backgroundImg6, backgroundImg7, backgroundImg8, backgroundImg9,
          bookNextBtn, bookPreBtn, bookingPopupTitle, btnBackBook, btnNextBookStep,
          calendarCloseBtn, calendarPopup, calendarPopupTitle, calendarSelectBtn,
          slidingUpPanelLayout, dragView, emptyMachineList, emptyMachineList2, emptyPopupView,
          emptySelectMachineList, emptyTime, emptyTxt, endTimeNextDayText, horizontalScrollViewLayout,
          lessonCalendarView, machineListTotal, machineListView, monthLeft, monthRight, proName,
          proProfileImg, selectMachineList, selectMachineTitle, selectTimeScroll,
          selectTimeTableLayoutFrame, startTimeNextDayText, swipeRefreshLayout, timeTableRecyclerView,
          txtTimeTableData, weekDate1, weekDate10, weekDate11, weekDate12, weekDate13, weekDate14,
          weekDate15, weekDate16, weekDate17, weekDate18, weekDate19, weekDate2, weekDate20,
          weekDate21, weekDate3, weekDate4, weekDate5, weekDate6, weekDate7, weekDate8, weekDate9,
          weekDateState1, weekDateState10, weekDateState11, weekDateState12, weekDateState13,
          weekDateState14, weekDateState15, weekDateState16, weekDateState17, weekDateState18,
          weekDateState19, weekDateState2, weekDateState20, weekDateState21, weekDateState3,
          weekDateState4, weekDateState5, weekDateState6, weekDateState7, weekDateState8,
          weekDateState9, weekLayout1, weekLayout10, weekLayout11, weekLayout12, weekLayout13,
          weekLayout14, weekLayout15, weekLayout16, weekLayout17, weekLayout18, weekLayout19,
          weekLayout2, weekLayout20, weekLayout21, weekLayout3, weekLayout4, weekLayout5,
          weekLayout6, weekLayout7, weekLayout8, weekLayout9, weekTitle1, weekTitle10, weekTitle11,
          weekTitle12, weekTitle13, weekTitle14, weekTitle15, weekTitle16, weekTitle17, weekTitle18,
          weekTitle19, weekTitle2, weekTitle20, weekTitle21, weekTitle3, weekTitle4, weekTitle5,
          weekTitle6, weekTitle7, weekTitle8, weekTitle9, yearMonth);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into its full name
    // in package:type/entry form, so the message ends in, for example, id/weekDate7 rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding. No binding is created in this case, and the inflated tree is not returned to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
