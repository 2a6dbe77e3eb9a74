package items;

public final class DropItemBinding {
}
