package app.ui.slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * These are margin layout params with a weight. LAYOUT_ATTRS names layout_weight, but none of
 * these constructors set weight, so it stays 0.0.
 */
public final class PanelWeightLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_weight};
    public float weight;

    public PanelWeightLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelWeightLayoutParams(int width, int height) {
        super(width, height);
    }

    public PanelWeightLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public PanelWeightLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
