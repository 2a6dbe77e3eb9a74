package model;

public final class DragTarget {
}
