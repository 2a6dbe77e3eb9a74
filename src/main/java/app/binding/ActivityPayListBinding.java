package app.binding;

public final class ActivityPayListBinding {
}
