package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the shot data list: the ten column texts of one shot. Nothing is looked up here;
 * the adapter sets the fields when it creates the holder.
 */
public final class ShotDataHolder extends RecyclerView.ViewHolder {
    /**
     * These stay null until the adapter assigns them right after creating the holder; binding
     * reads them without checks.
     */
    public TextView vertical0;
    public TextView vertical1;
    public TextView vertical2;
    public TextView vertical3;
    public TextView vertical4;
    public TextView vertical5;
    public TextView vertical6;
    public TextView vertical7;
    public TextView vertical8;
    public TextView vertical9;

    public ShotDataHolder(View view) {
        super(view);
    }
}
