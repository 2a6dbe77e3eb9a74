/*
 * A RecyclerView holder that keeps a web page binding and uses the binding's relativeLayout as the
 * item view.
 */
package app.academy.ui;

import app.binding.book.WebPageBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final WebPageBinding binding;

    public ItemViewHolder(WebPageBinding webPageBinding) {
        super(webPageBinding.relativeLayout);
        this.binding = webPageBinding;
    }
}
