/*
 * Keeps a coupon item binding and gives its root view to RecyclerView.ViewHolder, so the row's
 * views are reached through the binding.
 */
package app.academy.ui;

import app.binding.book.CouponItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CouponItemViewHolder extends RecyclerView.ViewHolder {
    public final CouponItemBinding binding;

    public CouponItemViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.root);
        this.binding = couponItemBinding;
    }
}
