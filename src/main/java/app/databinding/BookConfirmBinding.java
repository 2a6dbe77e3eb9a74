package app.databinding;

public final class BookConfirmBinding {
}
