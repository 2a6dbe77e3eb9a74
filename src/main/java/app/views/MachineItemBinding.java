package app.views;

public final class MachineItemBinding {
}
