package app.ui;

/**
 * Average and difference of the distance graph (tr_myrecord dist), each with its unit, and the
 * offset of the ball drawn on the graph.
 */
public final class BallData {
    public int offsetX;

    public int offsetY;

    public String avgValue = "";

    public String avgUnit = "";

    public String diffValue = "";

    public String diffUnit = "";
}
