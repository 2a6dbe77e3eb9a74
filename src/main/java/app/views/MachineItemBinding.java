package app.views;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of one machine or lesson booking row (inflate_booking_machine). The adapter that
 * inflates the row looks the views up and fills these fields one by one.
 */
public final class MachineItemBinding {
    /**
     * Not final: every field is null until the adapter assigns it after inflating the row.
     */
    public LinearLayout root;

    public TextView advanceFailTxt;

    public TextView advanceTitle;

    public LinearLayout advanceTitleLayout;

    public TextView bookingDate;

    public TextView bookingTimeTableData;

    public TextView bookingmachineName;

    public TextView shopName;

    public TextView typeTitle;
}
