package session;

public final class DropItemBinding {
}
