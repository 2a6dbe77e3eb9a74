/*
 * Feeds the booking-confirmation screen's two lists from one adapter class, chosen by viewType.
 * Type 0 shows usable shop items, and any other value shows schedule rows. Items are stored
 * untyped and cast according to viewType when bound, so the list passed in must match the mode.
 * Rows read BookFinishActivity fields at bind time, and tapping an item row passes the selection
 * to ReservationClickListener.
 */
package app.academy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.BookFinishActivity;
import com.evrilin.achievementmissionlogin.academy.vo.AdvancedScheduleParcel;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemVO;

import java.util.ArrayList;

import app.binding.UserSession;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;
import app.util.DateFormatter;
import app.views.MachineItemBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ReservationAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final BookFinishActivity activity;
    /**
     * Fixed for each adapter instance and separate from RecyclerView's own view type argument,
     * which onCreateViewHolder ignores.
     */
    public final int viewType;

    // viewType 1 lists schedules, any other value lists usable items
    public ReservationAdapter(ArrayList items, BookFinishActivity activity, int viewType) {
        this.viewType = viewType;
        // Both branches reject a null list, and only the reported parameter name differs.
        if (viewType == 1) {
            Intrinsics.checkNotNullParameter(items, "adapteradvanceList");
        } else {
            Intrinsics.checkNotNullParameter(items, "adapterItemUsefulList");
        }
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                // In schedule mode, a collapsed panel shows only the first schedule. With 5
                // schedules, the count is 1 while collapsed and 5 while expanded.
                if (activity.collapsed) {
                    return 1;
                }
                return items.size();
        }
    }

    // In onBindViewHolder, we cast 'items' based on viewType
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (viewType) {
            case 0:
                // Cast the holder to the correct type
                BookItemHolder itemHolder = (BookItemHolder) baseViewHolder;
                // Get the item and cast it to the correct type
                ShopItemVO itemUseful = (ShopItemVO) items.get(position);
                Intrinsics.checkNotNullExpressionValue(itemUseful, "get(...)");
                BookFinishActivity context = activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Any subtype other than "1", "2" or "3" leaves the label empty, so the row text
                // then starts with a space.
                String type = "";
                switch (itemUseful.getItemSubType()) {
                    case "1":
                        type = "[정기 이용권]";
                        break;
                    case "2":
                        type = "[시간제 이용권]";
                        break;
                    case "3":
                        type = "[일일 이용권]";
                        break;
                }
                ((TextView) itemHolder.binding.label).setText(type + " " + itemUseful.getProductName());
                // A new listener is attached on every bind and captures this row's item, position
                // and label, so a recycled view never keeps an earlier row's data.
                itemHolder.itemView.setOnClickListener(new ReservationClickListener(context, itemUseful, position, type));
                return;
            default:
                // Cast the holder to the correct type
                MachineHolder machineHolder = (MachineHolder) baseViewHolder;
                // Get the item and cast it to the correct type
                AdvancedScheduleParcel listItem = (AdvancedScheduleParcel) items.get(position);
                Intrinsics.checkNotNullExpressionValue(listItem, "get(...)");
                BookFinishActivity context2 = activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                // The row shows start, end and length, so values 10:00, 11:00 and 60 appear as
                // "10:00-11:00 (60분)".
                MachineItemBinding row = machineHolder.binding;
                ((TextView) row.bookingTimeTableData).setText(listItem.getStartTime() + "-" + listItem.getEndTime() + " (" + listItem.getTimeValue() + "분)");
                // Lesson mode changes the type title and shows the activity's proName instead of
                // the schedule's own name.
                if (context2.lessonMode) {
                    ((TextView) row.typeTitle).setText("담당 프로");
                    ((TextView) row.bookingmachineName).setText(context2.proName);
                } else {
                    ((TextView) row.bookingmachineName).setText(listItem.getName());
                }
                ((TextView) row.shopName).setText(context2.shopName);
                ((TextView) row.bookingDate).setText(DateFormatter.format(context2.bookDate));
                // In advance mode, withPrefix gets position + 1, so the first row is numbered 1.
                // Otherwise the heading layout is hidden. Here 0 is View.VISIBLE and 8 is
                // View.GONE, and the fail text uses the same values.
                if (context2.advanceMode) {
                    ((TextView) row.advanceTitle).setText(AnalyticsUtil.withPrefix(position + 1, "예약 "));
                    ((LinearLayout) row.advanceTitleLayout).setVisibility(0);
                } else {
                    ((LinearLayout) row.advanceTitleLayout).setVisibility(8);
                }
                ((TextView) row.advanceFailTxt).setVisibility(listItem.isFailed() ? 0 : 8);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Switches on the viewType field and not the i argument, because getItemViewType is not
        // overridden and every row in one adapter uses the same layout.
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_book_item_list, viewGroup, false);
                // The layout must contain productName. Without it, creation fails with a
                // NullPointerException that names the missing id.
                TextView productName = (TextView) ViewBindings.findChildViewById(inflate, R.id.productName);
                if (productName != null) {
                    // The root of the inflated layout is a RelativeLayout
                    RelativeLayout rootView = (RelativeLayout) inflate;
                    // The root and the productName view are handed to UserSession, which
                    // BookItemHolder keeps for binding.
                    return new BookItemHolder(new UserSession(rootView, 12, productName));
                }
                // Required view is missing from the layout
                throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.productName));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inflate_booking_machine, viewGroup, false);
                // missingId is updated before each lookup. When any lookup returns null, the chain
                // falls through holding the id that failed, so a layout without shopName reports
                // R.id.shopName.
                int missingId = R.id.advanceFailTxt;
                TextView advanceFailTxt = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                if (advanceFailTxt != null) {
                    missingId = R.id.advanceTitle;
                    TextView advanceTitle = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                    if (advanceTitle != null) {
                        missingId = R.id.advanceTitleLayout;
                        LinearLayout advanceTitleLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, missingId);
                        if (advanceTitleLayout != null) {
                            missingId = R.id.bookingDate;
                            TextView bookingDate = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                            if (bookingDate != null) {
                                missingId = R.id.bookingTimeTableData;
                                TextView bookingTimeTableData = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                                if (bookingTimeTableData != null) {
                                    missingId = R.id.bookingmachineName;
                                    TextView bookingmachineName = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                                    if (bookingmachineName != null) {
                                        missingId = R.id.shopName;
                                        TextView shopName = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                                        if (shopName != null) {
                                            missingId = R.id.typeTitle;
                                            TextView typeTitle = (TextView) ViewBindings.findChildViewById(inflate2, missingId);
                                            if (typeTitle != null) {
                                                // All eight child views were found, so the binding
                                                // is filled field by field and wrapped in a
                                                // MachineHolder.
                                                LinearLayout root = (LinearLayout) inflate2;
                                                MachineItemBinding machineBinding = new MachineItemBinding();
                                                machineBinding.root = root;
                                                machineBinding.advanceFailTxt = advanceFailTxt;
                                                machineBinding.advanceTitle = advanceTitle;
                                                machineBinding.advanceTitleLayout = advanceTitleLayout;
                                                machineBinding.bookingDate = bookingDate;
                                                machineBinding.bookingTimeTableData = bookingTimeTableData;
                                                machineBinding.bookingmachineName = bookingmachineName;
                                                machineBinding.shopName = shopName;
                                                machineBinding.typeTitle = typeTitle;
                                                return new MachineHolder(machineBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed. getResourceName turns the id into its
                // resource name for the message.
                String resourceName = inflate2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
