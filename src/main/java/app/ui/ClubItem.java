package app.ui;

public final class ClubItem {
}
