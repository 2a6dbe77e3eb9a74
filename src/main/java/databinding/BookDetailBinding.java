package databinding;

public final class BookDetailBinding {
}
