// Stand-in for the compiler-made switch map the Balloon show path indexes by overlay animation.
package balloon;

public final class SwitchMaps {
    public static final int[] $SwitchMap$balloon$ArrowSide = new int[TooltipBuilder.OverlayAnimation.values().length];

    static {
        $SwitchMap$balloon$ArrowSide[TooltipBuilder.OverlayAnimation.FADE.ordinal()] = 1;
    }
}
