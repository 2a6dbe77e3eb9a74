package app.ui;

public final class ShotItem {
}
