package app.ui;

public final class SwingItem {
}
