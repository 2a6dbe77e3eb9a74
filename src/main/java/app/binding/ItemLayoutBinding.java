package app.binding;

public final class ItemLayoutBinding {
}
