/*
 * A RecyclerView holder that keeps the inflated item binding so binders can reach its views, and
 * uses the binding's root as the item view.
 */
package app.academy.ui;

import app.binding.book.CouponItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BookViewHolder extends RecyclerView.ViewHolder {

    public final CouponItemBinding binding;

    public BookViewHolder(CouponItemBinding couponItemBinding) {
        super(couponItemBinding.root);
        this.binding = couponItemBinding;
    }
}
