package app.binding.book;

public final class BookActivityBinding {
}
