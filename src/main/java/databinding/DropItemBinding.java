package databinding;

public final class DropItemBinding {
}
