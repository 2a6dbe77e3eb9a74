package app.academy.ui;

import app.binding.book.WebPageBinding;
import app.recycler.BaseViewHolder;

/**
 * Holder that keeps the inflated web page binding for one row.
 */
public final class ItemViewHolder extends BaseViewHolder {

    public final WebPageBinding binding;

    public ItemViewHolder(WebPageBinding webPageBinding) {
        super(webPageBinding.root);
        this.binding = webPageBinding;
    }
}
