package app.locker;

public final class LockerLayoutBinding {
}
