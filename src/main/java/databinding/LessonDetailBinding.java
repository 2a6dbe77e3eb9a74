package databinding;

public final class LessonDetailBinding {
}
