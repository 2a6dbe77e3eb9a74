package app.binding.drop;

public final class DropItemBinding {
}
