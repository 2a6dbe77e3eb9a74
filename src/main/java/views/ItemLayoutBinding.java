package views;

public final class ItemLayoutBinding {
}
