// Stand-in for the Balloon library's internal builder state (the settings the show path reads).
package balloon;

import android.graphics.Color;

/**
 * Public, mutable tooltip settings with fixed defaults, such as a black background and fade
 * animations.
 */
public final class TooltipBuilder {
    public enum OverlayAnimation { NONE, FADE }

    public enum Animation { NONE, ELASTIC, FADE, CIRCULAR, OVERSHOOT }

    public long autoDismissDuration = -1;
    public int width = 12;
    public float arrowAlpha = 1.0f;
    public int arrowColor = Integer.MIN_VALUE;
    public int backgroundColor = Color.BLACK;
    public int animationStyle = Integer.MIN_VALUE;
    public int customAnimationStyle = Integer.MIN_VALUE;
    public OverlayAnimation animationType = OverlayAnimation.FADE;
    public Animation animation = Animation.FADE;
    public long dismissDuration = 500;
    public int margin = 1;
    public ArrowAlign alignment = ArrowAlign.ALIGN_ANCHOR;
    public ArrowSide arrowSide = ArrowSide.BOTTOM;
    public boolean arrowFlip;
    public boolean visible = true;
}
