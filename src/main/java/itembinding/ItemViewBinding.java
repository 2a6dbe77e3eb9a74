package itembinding;

public final class ItemViewBinding {
}
