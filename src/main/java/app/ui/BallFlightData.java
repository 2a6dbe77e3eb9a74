package app.ui;

public final class BallFlightData {
}
