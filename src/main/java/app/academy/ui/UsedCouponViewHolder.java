/*
 * Holds the coupon row binding for used or expired coupons, using its root layout as the recycled
 * item view.
 */
package app.academy.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.book.CouponItemBinding;

public final class UsedCouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponItemBinding binding;

    public UsedCouponViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.rootLayout);
        this.binding = couponItemBinding;
    }
}
