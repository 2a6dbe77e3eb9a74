package app.binding.book;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Built only from views passed in; this class has no inflate of its own. rootView is whatever
 * RelativeLayout the caller supplies.
 */
public final class SummaryRowBinding {
    public final RelativeLayout rootView;

    public final TextView countText;

    public final TextView dateText;

    public final TextView subject;

    public final TextView subjectSub;

    public final TextView three;

    public SummaryRowBinding(RelativeLayout rootView, TextView countText,
        TextView dateText, TextView subject, TextView subjectSub, TextView three) {
      this.rootView = rootView;
      this.countText = countText;
      this.dateText = dateText;
      this.subject = subject;
      this.subjectSub = subjectSub;
      this.three = three;
    }
}
