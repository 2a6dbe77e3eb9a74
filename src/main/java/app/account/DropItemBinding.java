package app.account;

public final class DropItemBinding {
}
