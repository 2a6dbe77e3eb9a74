/*
 * Declares read access to a shot's level, label, bounds, text, score and points.
 */
package app.shot;

import android.graphics.Point;
import android.graphics.Rect;

public interface ShotInfo {
    int getLevel();
    String getLabel();
    Rect getBounds();
    String getText();
    int getScore();
    Point[] getPoints();
}
