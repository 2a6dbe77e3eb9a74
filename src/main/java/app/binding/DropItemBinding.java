package app.binding;

public final class DropItemBinding {
}
