package app.binding.book;

public final class BookDetailBinding {
}
