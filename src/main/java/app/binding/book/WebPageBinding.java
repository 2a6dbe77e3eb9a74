/*
 * One holder for several layouts. Three public constructors fill the positional final fields from
 * different view sets: a LinearLayout-heavy list row, a screen with a MaterialCalendarView, and a
 * screen with a WebView. bindItemShop instead starts from an all-null instance and fills five
 * named fields by id lookup. The first constructor also points the named fields at some of its own
 * positional views, so there titleText and firstText name one view. bindItemShop assigns before it
 * checks, so the five views it looked up are non-null when it returns.
 */
package app.binding.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

// Shared by several layouts; each constructor fills the fields from one of them.
public final class WebPageBinding {
    /**
     * Positional fields are typed View so the constructors can place different classes under one
     * name. For example, thirdView holds a plain View, an ImageButton or a WebView depending on
     * the constructor.
     */
    public final View thirdView;
    public final RelativeLayout relativeLayout;
    public final View firstView;
    public final View secondView;
    public final TextView firstText;
    public final View fourthView;
    public final TextView secondText;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    /**
     * Views looked up by name on the pass purchase screen (activity_item_shop); bindItemShop fills
     * them and leaves the fields above null. The first constructor (purchased item list row) fills
     * them, and the three after them, with views of its own.
     */
    public View shareButton;
    public View menuButton;
    public TextView noticeText;
    public TextView descText;
    public TextView linkText;
    public TextView footerText;
    public TextView subtitleText;
    public TextView titleText;

    /**
     * Besides the positional fields, this fills the eight named fields from them. shareButton is
     * fourthView, menuButton is sixthView, noticeText is sixthText, descText is fourthText,
     * linkText is seventhText, footerText is fifthText, subtitleText is secondText and titleText
     * is firstText. Example: setting text on descText changes the TextView passed as fourthText.
     */
    public WebPageBinding(RelativeLayout relativeLayout, LinearLayout fourthView, TextView firstText,
        TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
        TextView sixthText, View thirdView, TextView seventhText, LinearLayout fifthView,
        TextView firstView, TextView secondView, View sixthView, TextView seventhView,
        LinearLayout eighthView) {
      this.relativeLayout = relativeLayout;
      this.fourthView = fourthView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.thirdView = thirdView;
      this.seventhText = seventhText;
      this.fifthView = fifthView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.eighthView = eighthView;
      this.shareButton = fourthView;
      this.menuButton = sixthView;
      this.noticeText = sixthText;
      this.descText = fourthText;
      this.linkText = seventhText;
      this.footerText = fifthText;
      this.subtitleText = secondText;
      this.titleText = firstText;
    }

    /**
     * Calendar variant: sixthView is a MaterialCalendarView and thirdView an ImageButton. The
     * named fields stay null.
     */
    public WebPageBinding(RelativeLayout layout, ImageButton thirdView, RelativeLayout relativeLayout,
        RelativeLayout firstView, RelativeLayout secondView, TextView firstText,
        LinearLayout fourthView, TextView secondText, LinearLayout fifthView,
        MaterialCalendarView sixthView, ImageView seventhView, ImageView eighthView,
        TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
        TextView seventhText) {
      this.thirdView = thirdView;
      this.relativeLayout = relativeLayout;
      this.firstView = firstView;
      this.secondView = secondView;
      this.firstText = firstText;
      this.fourthView = fourthView;
      this.secondText = secondText;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.eighthView = eighthView;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
    }

    /**
     * WebView variant: thirdView holds the WebView, so callers cast it to WebView before using it.
     * The named fields stay null.
     */
    public WebPageBinding(RelativeLayout layout, TextView firstText, RelativeLayout relativeLayout,
        TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
        TextView sixthText, TextView seventhText, RelativeLayout firstView, WebView thirdView,
        TextView fourthView, RelativeLayout secondView, TextView fifthView, RelativeLayout sixthView,
        RelativeLayout seventhView, TextView eighthView) {
      this.firstText = firstText;
      this.relativeLayout = relativeLayout;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.firstView = firstView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.secondView = secondView;
      this.fifthView = fifthView;
      this.sixthView = sixthView;
      this.seventhView = seventhView;
      this.eighthView = eighthView;
    }

    /**
     * Used only by bindItemShop. Each final field must be assigned exactly once, hence the
     * explicit nulls.
     */
    private WebPageBinding() {
      this.thirdView = null;
      this.relativeLayout = null;
      this.firstView = null;
      this.secondView = null;
      this.firstText = null;
      this.fourthView = null;
      this.secondText = null;
      this.fifthView = null;
      this.sixthView = null;
      this.seventhView = null;
      this.eighthView = null;
      this.thirdText = null;
      this.fourthText = null;
      this.fifthText = null;
      this.sixthText = null;
      this.seventhText = null;
    }

    /** Binds the pass purchase screen (activity_item_shop); a view missing from it fails with its id name. */
    public static WebPageBinding bindItemShop(View rootView) {
      WebPageBinding binding = new WebPageBinding();
      binding.shareButton = rootView.findViewById(R.id.shareButton);
      binding.menuButton = rootView.findViewById(R.id.menuButton);
      binding.noticeText = (TextView) rootView.findViewById(R.id.noticeText);
      binding.descText = (TextView) rootView.findViewById(R.id.descText);
      binding.linkText = (TextView) rootView.findViewById(R.id.linkText);
      // Checks run after all five assignments, in this order, and report only the first absent id.
      // A text view of the wrong class has already thrown ClassCastException at its cast above.
      for (int id : new int[]{R.id.shareButton, R.id.menuButton, R.id.noticeText, R.id.descText, R.id.linkText}) {
        if (rootView.findViewById(id) == null) {
          // getResourceName gives the full package:id/name string for the message.
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
      }
      return binding;
    }
}
