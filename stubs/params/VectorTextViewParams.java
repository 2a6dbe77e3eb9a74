package params;

/**
 * Stand-in for Balloon's VectorTextViewParams under an invented name, in the newer form the copied
 * text-view helper reads: the compound drawable resources per side, their size (explicit, by
 * resource, or one resource for both sides), tint, padding, layout direction and content
 * description.
 */
public class VectorTextViewParams {
    public Integer leftRes;
    public Integer rightRes;
    public Integer bottomRes;
    public Integer topRes;
    public boolean isRtl;
    public Integer drawablePadding;
    public Integer paddingRes;
    public Integer tint;
    public Integer width;
    public Integer widthRes;
    public Integer height;
    public Integer heightRes;
    public Integer allRes;
    public CharSequence contentDescription;
}
