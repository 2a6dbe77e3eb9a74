package app.ui;

import android.view.View;
import android.widget.TextView;

import Z0.a0_2;

/**
 * Holder with plain view fields; nothing is looked up here, so whoever creates it must set them
 * before use.
 */
public final class LessonItemViewHolder extends a0_2 {
    public TextView extraLabelView;
    public TextView extraValueView;
    public TextView labelView;
    public TextView unitView;
    public TextView valueView;

    public LessonItemViewHolder(View view) {
        super(view);
    }
}
