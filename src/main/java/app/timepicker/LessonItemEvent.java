package app.timepicker;

public final class LessonItemEvent {
}
