package app.util;

public final class BookingItemBinding {
}
