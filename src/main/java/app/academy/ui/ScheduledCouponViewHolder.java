/*
 * Holds the coupon row binding for the scheduled list; its root layout becomes the item view that
 * RecyclerView recycles.
 */
package app.academy.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.book.CouponItemBinding;

public final class ScheduledCouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponItemBinding binding;

    public ScheduledCouponViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.rootLayout);
        this.binding = couponItemBinding;
    }
}
