package app.ui;

/**
 * One shot of a practice record (tr_clublistbydatedetail shotList.list[]): its number, flight and
 * measured values as text, metric and imperial.
 */
public final class ShotItem {
    /**
     * Every field starts empty, so a value that is never set shows as blank text rather than
     * "null".
     */
    public String shotSeq = "";

    public String ballFlight = "";

    public String distM = "";

    public String distYd = "";

    public String carryDistM = "";

    public String carryDistYd = "";

    public String ballSpeedMs = "";

    public String ballSpeedMph = "";

    public String topHighestM = "";

    public String topHighestF = "";

    public String verticalAngle = "";

    public String horizontalAngle = "";

    public String verticalSpin = "";

    public String horizontalSpin = "";
}
