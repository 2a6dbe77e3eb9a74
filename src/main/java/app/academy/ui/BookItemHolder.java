/*
 * RecyclerView view holder for a shop-item row. It keeps the UserSession binding, whose root
 * RelativeLayout becomes the item view.
 */
package app.academy.ui;

import android.widget.RelativeLayout;

import app.binding.UserSession;
import androidx.recyclerview.widget.RecyclerView;

public final class BookItemHolder extends RecyclerView.ViewHolder {
    public final UserSession binding;

    public BookItemHolder(UserSession userSession) {
        super((RelativeLayout) userSession.root);
        this.binding = userSession;
    }
}
