package binding;

public final class LessonDetailBinding {
}
