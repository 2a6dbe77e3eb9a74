package databinding;

public final class ItemLayoutBinding {
}
