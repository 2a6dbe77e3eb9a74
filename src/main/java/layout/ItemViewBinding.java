package layout;

public final class ItemViewBinding {
}
