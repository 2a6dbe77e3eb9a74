package app.banner;

public final class Banner {
}
