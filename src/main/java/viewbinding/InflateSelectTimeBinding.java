package viewbinding;

public final class InflateSelectTimeBinding {
}
