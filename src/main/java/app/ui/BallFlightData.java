package app.ui;

/**
 * Measured values of one practice record shown on the ball flight pages (tr_clublistbydatedetail),
 * as text in the unit the member chose.
 */
public final class BallFlightData {
    /**
     * Every value defaults to an empty string, so an unset field stays blank rather than null.
     */
    public String ballFlights = "";

    public String dist = "";

    public String distCarry = "";

    public String ballSpeed = "";

    public String verticalAngle = "";

    public String verticalSpin = "";

    public String horizontalAngle = "";

    public String horizontalSpin = "";

    public String topHighest = "";

    public String deviationDist = "";

    public String deviationLr = "";
}
