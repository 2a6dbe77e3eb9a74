package app.ui.slidingpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * These are margin layout params with a weight. LAYOUT_ATTRS names layout_weight, which the
 * attribute constructor reads; the other constructors leave weight at 0.0.
 */
public final class PanelWeightLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_weight};
    public float weight;

    public PanelWeightLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
        this.weight = a.getFloat(0, 0);
        a.recycle();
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
