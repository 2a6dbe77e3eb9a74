package callbacks;

/**
 * Type of the booking screen's gap filler between two bookings (BookTimeSlotCallback); it holds
 * the values the booking list reads and declares nothing itself.
 */
public interface BookTimeCallback {
}
