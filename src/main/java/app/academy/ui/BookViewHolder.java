package app.academy.ui;

import app.binding.book.CouponItemBinding;
import app.recycler.BaseViewHolder;

/**
 * Holder that keeps the inflated coupon row binding.
 */
public final class BookViewHolder extends BaseViewHolder {

    public final CouponItemBinding binding;

    public BookViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.root);
        this.binding = couponItemBinding;
    }
}
