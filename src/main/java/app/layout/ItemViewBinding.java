package app.layout;

public final class ItemViewBinding {
}
