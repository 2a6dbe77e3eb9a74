package model;

/**
 * The handle of the selected shape that a drag moves: 1 start point, 2 end point, 3 curve control
 * point, -1 none.
 */
public final class DragTarget {
    /**
     * Starts at 0, which is none of the listed handles; "none" must be set to -1 explicitly.
     */
    public int pointIndex;
}
