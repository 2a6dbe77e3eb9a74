/*
 * Holds the root RelativeLayout and five text views of one summary row, stored as given with no
 * lookup or null check, so whoever builds it must supply every view.
 */
package app.binding.book;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SummaryRowBinding {
    public final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView valueText;

    public final TextView countText;

    public SummaryRowBinding(RelativeLayout rootView, TextView titleText,
        TextView subtitleText, TextView dateText, TextView valueText, TextView countText) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.valueText = valueText;
      this.countText = countText;
    }
}
