package app.binding.locker;

public final class LockerLayoutBinding {
}
