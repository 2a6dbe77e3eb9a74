/*
 * RecyclerView view holder that wraps an HttpRequestBuilder binding, using its root RelativeLayout
 * as the item view and keeping the binding for row updates.
 */
package app.academy.ui;

import android.widget.RelativeLayout;

import app.core.HttpRequestBuilder;
import androidx.recyclerview.widget.RecyclerView;

public final class FooterHolder extends RecyclerView.ViewHolder {
    public final HttpRequestBuilder binding;

    public FooterHolder(HttpRequestBuilder httpRequestBuilder) {
        super((RelativeLayout) httpRequestBuilder.root);
        this.binding = httpRequestBuilder;
    }
}
