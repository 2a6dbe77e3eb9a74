package app.ui;

import android.widget.RelativeLayout;

import app.binding.HttpResponse;
import Z0.a0_2;

/**
 * Holder for the item layout; the binding root must be a RelativeLayout.
 */
public final class ItemViewHolder extends a0_2 {
    public final HttpResponse binding;

    public ItemViewHolder(HttpResponse httpResponse) {
        super((RelativeLayout) httpResponse.root);
        this.binding = httpResponse;
    }
}
