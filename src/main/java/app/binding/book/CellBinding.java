/*
 * Holds the twenty-one views of one pass row so code filling a row can reach each through a final
 * field instead of searching the row again. The constructor only stores each argument in the field
 * of the same name. It inflates nothing, looks nothing up and checks nothing for null, so the
 * caller must find the views and pass them in the declared order.
 */
package app.binding.book;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of one pass row on the pass selection screen (inflate_pay_item_list).
 */
public final class CellBinding {
    public final RelativeLayout root;

    public final ImageView checkIcon;

    public final TextView itemDate;

    public final TextView itemDateTitle;

    public final LinearLayout itemPackageLayout;

    public final TextView itemPrice;

    public final TextView itemPro;

    public final RelativeLayout itemProLayout;

    public final TextView itemTitle;

    public final TextView itemUseDate;

    public final TextView itemUseDate2;

    public final TextView itemUseDateTitle;

    public final TextView itemUseDateTitle2;

    public final TextView packageDayCount;

    public final RelativeLayout packageDayCountLayout;

    public final TextView packageDayCountTitle;

    public final TextView packageItemDate;

    public final TextView packageItemTime;

    public final TextView packageItemTimeTitle;

    public final TextView packageItemTitle;

    public final TextView packageLessonTitle;

    /**
     * Most parameters are TextView, so two swapped arguments of that type, such as itemUseDate and
     * itemUseDate2, still compile and only show up as text in the wrong place on screen; keep the
     * caller's argument order exactly in step with this list.
     */
    public CellBinding(RelativeLayout root, ImageView checkIcon, TextView itemDate,
            TextView itemDateTitle, LinearLayout itemPackageLayout, TextView itemPrice,
            TextView itemPro, RelativeLayout itemProLayout, TextView itemTitle, TextView itemUseDate,
            TextView itemUseDate2, TextView itemUseDateTitle, TextView itemUseDateTitle2,
            TextView packageDayCount, RelativeLayout packageDayCountLayout,
            TextView packageDayCountTitle, TextView packageItemDate, TextView packageItemTime,
            TextView packageItemTimeTitle, TextView packageItemTitle, TextView packageLessonTitle) {
        // Every field is final, so once built the binding always points at these same views, even
        // when the row is refilled with another pass.
        this.root = root;
        this.checkIcon = checkIcon;
        this.itemDate = itemDate;
        this.itemDateTitle = itemDateTitle;
        this.itemPackageLayout = itemPackageLayout;
        this.itemPrice = itemPrice;
        this.itemPro = itemPro;
        this.itemProLayout = itemProLayout;
        this.itemTitle = itemTitle;
        this.itemUseDate = itemUseDate;
        this.itemUseDate2 = itemUseDate2;
        this.itemUseDateTitle = itemUseDateTitle;
        this.itemUseDateTitle2 = itemUseDateTitle2;
        this.packageDayCount = packageDayCount;
        this.packageDayCountLayout = packageDayCountLayout;
        this.packageDayCountTitle = packageDayCountTitle;
        this.packageItemDate = packageItemDate;
        this.packageItemTime = packageItemTime;
        this.packageItemTimeTitle = packageItemTimeTitle;
        this.packageItemTitle = packageItemTitle;
        this.packageLessonTitle = packageLessonTitle;
    }
}
