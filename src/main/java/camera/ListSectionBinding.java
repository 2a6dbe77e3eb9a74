package camera;

/**
 * The first coupon page's section views as the coupon pager's refresh (RefreshRunnable 13) reads
 * them: the no-data layout, the available-coupon list and the divider under it, and the
 * intended-coupon section. The page's binding (app.net.HttpResponse) is one.
 */
public class ListSectionBinding {
    /**
     * Typed as Object; each holds one of the section views named in the class comment.
     */
    public Object divider;
    public Object emptyLayout;
    public Object footerLayout;
    public Object recyclerView;
}
