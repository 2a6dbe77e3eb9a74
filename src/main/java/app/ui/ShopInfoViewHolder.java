/*
 * Row holder for a shop-info list with four text views; the constructor leaves them null for the
 * caller to assign.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


public final class ShopInfoViewHolder extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;

    public ShopInfoViewHolder(View itemView) {
        super(itemView);
    }
}
