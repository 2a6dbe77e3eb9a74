package app.ui;

public final class ClubCount {
}
