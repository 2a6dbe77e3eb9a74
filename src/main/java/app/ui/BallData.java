package app.ui;

public final class BallData {
}
