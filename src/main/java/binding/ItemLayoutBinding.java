package binding;

public final class ItemLayoutBinding {
}
