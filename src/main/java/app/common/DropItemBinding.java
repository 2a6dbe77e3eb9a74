package app.common;

public final class DropItemBinding {
}
