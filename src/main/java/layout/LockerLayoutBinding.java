package layout;

public final class LockerLayoutBinding {
}
