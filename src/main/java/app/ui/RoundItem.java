/*
 * Holds one round row; its text fields start null, except the date and web fields, which start
 * empty, and status starts at 1.
 */
package app.ui;

public final class RoundItem implements Cloneable {

    public String roundId;
    public String roundName;
    public String roundDt = "";
    public String courseName;
    public int status = 1;
    public String clubId;
    public String outCourseId;
    public String inCourseId;
    public String memo;
    public String trainerName;
    public String webTitle = "";
    public String webUrl = "";
    public String extra = "";

    /**
     * A shallow copy that shares the immutable strings; returns null if cloning fails.
     */
    @Override
    public final Object clone() {
        try {
            return (RoundItem) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
