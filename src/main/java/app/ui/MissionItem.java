package app.ui;

public final class MissionItem {
}
