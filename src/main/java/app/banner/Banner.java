package app.banner;

/**
 * One event banner of the home screen; a tap opens its link.
 */
public final class Banner {
    private String linkUrl = "";

    public final String getLinkUrl() {
        return this.linkUrl;
    }
}
