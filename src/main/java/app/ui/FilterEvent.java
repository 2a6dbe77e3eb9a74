package app.ui;

public final class FilterEvent {
}
