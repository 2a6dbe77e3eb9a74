package app.academy.ui;

import Z0.a0_2;
import app.binding.book.CouponItemBinding;

/**
 * View holder that keeps the coupon item binding so its views can be bound without lookups.
 */
public final class CouponItemViewHolder extends a0_2 {
    public final CouponItemBinding binding;

    public CouponItemViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.root);
        this.binding = couponItemBinding;
    }
}
