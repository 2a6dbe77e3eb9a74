package app.ui;

public final class BallInfo {
}
