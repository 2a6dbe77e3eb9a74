/*
 * Shows one kind of coupon list in a RecyclerView, the kind being fixed at construction by
 * listType. onCreateViewHolder picks the holder class from listType. onBindViewHolder casts the
 * holder back to that same class and fills the shared coupon row layout from the CouponList at
 * that position. It then attaches a CouponDetailClickListener that receives the activity, the
 * coupon and a code equal to the list kind (0, 1 or 2). The status label and its styling differ
 * per kind, while price, name and date range are filled the same way for all three; itemList is
 * kept as the very list passed in.
 */
package app.academy.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.evrilin.achievementmissionlogin.academy.vo.CouponList;

import java.util.ArrayList;
import analytics.AnalyticsUtil;

import app.binding.book.CouponItemBinding;
import app.util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * A raw RecyclerView.Adapter, so holders arrive typed as the base ViewHolder and have to be cast
 * to their concrete class before their binding can be used.
 */
public final class CouponListAdapter extends RecyclerView.Adapter {
    // 0: usable coupons, 1: scheduled coupons, otherwise used or expired coupons
    public final int listType;
    /**
     * Handed to every row's click listener at bind time, where it is null-checked again before
     * use.
     */
    public final CouponListActivity activity;
    /**
     * Every element must be a CouponList; onBindViewHolder casts each one, so any other type
     * throws ClassCastException when its row is bound.
     */
    public final ArrayList itemList;

    /**
     * listType is stored before the switch, so any int is accepted; every branch makes the same
     * two null checks and stores the list and activity as given, and values other than 0 and 1
     * behave as the used or expired kind everywhere else.
     */
    public CouponListAdapter(ArrayList arrayList, CouponListActivity couponListActivity, int i) {
        this.listType = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(arrayList, "itemList");
                Intrinsics.checkNotNullParameter(couponListActivity, "context");
                this.itemList = arrayList;
                this.activity = couponListActivity;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(arrayList, "itemList");
                Intrinsics.checkNotNullParameter(couponListActivity, "context");
                this.itemList = arrayList;
                this.activity = couponListActivity;
                return;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "itemList");
                Intrinsics.checkNotNullParameter(couponListActivity, "context");
                this.itemList = arrayList;
                this.activity = couponListActivity;
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The row count is the list size whatever the kind, so adding to or removing from itemList
        // changes the count the next time RecyclerView asks.
        switch (this.listType) {
            case 0:
                return this.itemList.size();
            case 1:
                return this.itemList.size();
            default:
                return this.itemList.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // The holder is cast to the class that onCreateViewHolder creates for the same listType;
        // the two switches must keep the same mapping or this cast throws ClassCastException.
        switch (this.listType) {
            case 0:
                CouponItemViewHolder couponItemViewHolder = (CouponItemViewHolder) baseViewHolder;
                Object obj = this.itemList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                CouponList couponList = (CouponList) obj;
                CouponListActivity couponListActivity = this.activity;
                Intrinsics.checkNotNullParameter(couponListActivity, "context");
                CouponItemBinding couponItemBinding = couponItemViewHolder.binding;
                // Usable-coupon label, with its own text colour and rounded background drawable.
                couponItemBinding.productNameText.setText("이용 가능");
                couponItemBinding.productNameText.setTextColor(Color.parseColor("#2793ff"));
                couponItemBinding.productNameText.setBackgroundResource(R.drawable.dev_radius_e9f4ff);
                // Price, name and date range are filled identically in all three branches; the
                // range is the formatted start date, the separator " ~ ", then the formatted end
                // date.
                couponItemBinding.priceText.setText(DateFormatter.formatPrice(couponList.getAmount()));
                couponItemBinding.titleText.setText(String.valueOf(couponList.getCouponName()));
                // getStartDate() and getEndDate() are dereferenced directly, so a coupon missing
                // either date throws when its row is bound.
                couponItemBinding.dateText.setText(AnalyticsUtil.concat(DateFormatter.formatDate(couponList.getStartDate().getYmd()), " ~ ", DateFormatter.formatDate(couponList.getEndDate().getYmd())));
                // Code 0 tells the detail listener that this coupon came from the usable list.
                couponItemBinding.rootLayout.setOnClickListener(new CouponDetailClickListener(couponListActivity, couponList, 0));
                return;
            case 1:
                ScheduledCouponViewHolder scheduledCouponViewHolder = (ScheduledCouponViewHolder) baseViewHolder;
                Object obj2 = this.itemList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                CouponList couponList2 = (CouponList) obj2;
                CouponListActivity couponListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(couponListActivity2, "context");
                CouponItemBinding couponItemBinding2 = scheduledCouponViewHolder.binding;
                // Scheduled-coupon label, with a text colour and background distinct from the
                // usable one.
                couponItemBinding2.productNameText.setText("발급 예정");
                couponItemBinding2.productNameText.setTextColor(Color.parseColor("#34a853"));
                couponItemBinding2.productNameText.setBackgroundResource(R.drawable.dev_radius_ebf6ee);
                couponItemBinding2.priceText.setText(DateFormatter.formatPrice(couponList2.getAmount()));
                couponItemBinding2.titleText.setText(String.valueOf(couponList2.getCouponName()));
                couponItemBinding2.dateText.setText(AnalyticsUtil.concat(DateFormatter.formatDate(couponList2.getStartDate().getYmd()), " ~ ", DateFormatter.formatDate(couponList2.getEndDate().getYmd())));
                // Code 1 marks the scheduled list for the detail listener.
                couponItemBinding2.rootLayout.setOnClickListener(new CouponDetailClickListener(couponListActivity2, couponList2, 1));
                return;
            default:
                UsedCouponViewHolder usedCouponViewHolder = (UsedCouponViewHolder) baseViewHolder;
                Object obj3 = this.itemList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                CouponList couponList3 = (CouponList) obj3;
                CouponListActivity couponListActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(couponListActivity3, "context");
                CouponItemBinding couponItemBinding3 = usedCouponViewHolder.binding;
                // Status 1 selects the used label; any other status value, including unexpected
                // ones, selects the expired label. This branch sets no label colour or background,
                // so the layout's own styling applies.
                couponItemBinding3.productNameText.setText(couponList3.getStatus() == 1 ? "이용 완료" : "기간 만료");
                couponItemBinding3.priceText.setText(DateFormatter.formatPrice(couponList3.getAmount()));
                couponItemBinding3.titleText.setText(String.valueOf(couponList3.getCouponName()));
                couponItemBinding3.dateText.setText(AnalyticsUtil.concat(DateFormatter.formatDate(couponList3.getStartDate().getYmd()), " ~ ", DateFormatter.formatDate(couponList3.getEndDate().getYmd())));
                // Code 2 marks the used or expired list for the detail listener.
                couponItemBinding3.rootLayout.setOnClickListener(new CouponDetailClickListener(couponListActivity3, couponList3, 2));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument i is never consulted; listType alone picks the holder class, each
        // wrapping a freshly inflated CouponItemBinding created from the parent's context.
        switch (this.listType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new CouponItemViewHolder(CouponItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new ScheduledCouponViewHolder(CouponItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new UsedCouponViewHolder(CouponItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
