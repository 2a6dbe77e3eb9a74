/*
 * Keeps a ShotInfo and calls its getBounds and getPoints once on construction, ignoring both
 * results.
 */
package app.wrapper;

import app.shot.ShotInfo;

public final class LifecycleWrapper {

    public final ShotInfo delegate;

    public LifecycleWrapper(ShotInfo val) {
        this.delegate = val;
        val.getBounds();
        val.getPoints();
    }
}
