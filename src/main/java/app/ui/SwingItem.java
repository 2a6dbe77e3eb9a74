package app.ui;

import java.io.Serializable;

/**
 * One row of the swing video lists and the home swing pager: a header (view type 0), a video
 * (view type 1) or a placeholder page (2 to 4), with the shot values of the video as text. It goes
 * into Intents as a Serializable extra.
 * <p>
 * The screens read the same values under different names (distance, distanceMeter, speedMph ...);
 * the setters keep those names in step with the value they set.
 */
public final class SwingItem implements Serializable {
    /**
     * Set this through setViewType so that type, kind and exist stay in step; assigning it
     * directly leaves them stale.
     */
    public int viewType;

    /** Same as viewType. */
    public int type;

    /** Same as viewType. */
    public int kind;

    /** 1 for a video row (view type 1), the rows that can be selected for deletion. */
    public int exist;

    public boolean selected;

    public String dateType = "";

    public String dt = "";

    public String rowNum = "";

    public String date = "";

    public String regDt = "";

    public String clubNm = "";

    public String dateRowCount = "";

    public String useId = "";

    public String userId = "";

    public String shotNum = "";

    public String shotMovieId = "";

    public String movieId = "";

    public String sideShotMovieId = "";

    public String pairedMovieId = "";

    public String movieUrl = "";

    public String videoUrl = "";

    public String sideMovieUrl = "";

    public String pairedVideoUrl = "";

    public String thumbnail = "";

    public String thumbnailUrl = "";

    public String ballFlight = "";

    public String ballDirection = "";

    public String ballSpeedMs = "";

    public String speed = "";

    public String speedMeter = "";

    public String ballSpeedMph = "";

    public String speedMph = "";

    public String speedYard = "";

    public String distM = "";

    public String distance = "";

    public String distanceMeter = "";

    public String distanceMeters = "";

    public String distYd = "";

    public String distanceYd = "";

    public String distanceYard = "";

    public String distanceYards = "";

    public String carryDistM = "";

    public String carry = "";

    public String carryDistYd = "";

    public String carryYd = "";

    public String verticalAngle = "";

    public String verticalSpin = "";

    public String backspin = "";

    public final int getViewType() {
        return this.viewType;
    }

    public final String getShotMovieId() {
        return this.shotMovieId;
    }

    /**
     * For example, setViewType(2) gives type 2, kind 2 and exist 0; only view type 1 gets exist 1.
     */
    public final void setViewType(int viewType) {
        this.viewType = viewType;
        this.type = viewType;
        this.kind = viewType;
        this.exist = viewType == 1 ? 1 : 0;
    }

    /** The shot time (yyyy-MM-dd HH:mm:ss); it is also the date the rows show. */
    public final void setDt(String dt) {
        // This also overwrites date. setDt and setRegDt both write it, so whichever is called last
        // decides the shown date.
        this.dt = dt;
        this.date = dt;
    }

    public final void setRowNum(String value) {
        this.rowNum = value;
    }

    /**
     * Changes only date; dt and regDt keep their values.
     */
    public final void setDate(String value) {
        this.date = value;
    }

    /** The shot's registration time: the same date the screens read as date. */
    public final void setRegDt(String value) {
        this.regDt = value;
        this.date = value;
    }

    public final void setClubNm(String value) {
        this.clubNm = value;
    }

    public final void setDateRowCount(String value) {
        this.dateRowCount = value;
    }

    /**
     * When set here, useId and userId hold the same value.
     */
    public final void setUseId(String value) {
        this.useId = value;
        this.userId = value;
    }

    public final void setShotNum(String value) {
        this.shotNum = value;
    }

    public final void setShotMovieId(String value) {
        this.shotMovieId = value;
        this.movieId = value;
    }

    /**
     * The "2" setters fill only the side and paired names, never shotMovieId, movieId, movieUrl or
     * videoUrl.
     */
    public final void setShotMovieId2(String value) {
        this.sideShotMovieId = value;
        this.pairedMovieId = value;
    }

    public final void setMovieUrl(String value) {
        this.movieUrl = value;
        this.videoUrl = value;
    }

    public final void setMovieUrl2(String value) {
        this.sideMovieUrl = value;
        this.pairedVideoUrl = value;
    }

    public final void setThumbnail(String value) {
        this.thumbnail = value;
        this.thumbnailUrl = value;
    }

    public final void setBallFlight(String value) {
        this.ballFlight = value;
        this.ballDirection = value;
    }

    /**
     * speed and speedMeter mirror the m/s value; the mph names are filled only by setBallSpeedMph.
     */
    public final void setBallSpeedMs(String value) {
        this.ballSpeedMs = value;
        this.speed = value;
        this.speedMeter = value;
    }

    public final void setBallSpeedMph(String value) {
        this.ballSpeedMph = value;
        this.speedMph = value;
        this.speedYard = value;
    }

    /**
     * All four metric distance names get the value; the yard names come only from setDistYd.
     */
    public final void setDistM(String value) {
        this.distM = value;
        this.distance = value;
        this.distanceMeter = value;
        this.distanceMeters = value;
    }

    public final void setDistYd(String value) {
        this.distYd = value;
        this.distanceYd = value;
        this.distanceYard = value;
        this.distanceYards = value;
    }

    public final void setCarryDistM(String value) {
        this.carryDistM = value;
        this.carry = value;
    }

    public final void setCarryDistYd(String value) {
        this.carryDistYd = value;
        this.carryYd = value;
    }

    public final void setVerticalAngle(String value) {
        this.verticalAngle = value;
    }

    /**
     * backspin is the same text as verticalSpin, not a separate value.
     */
    public final void setVerticalSpin(String value) {
        this.verticalSpin = value;
        this.backspin = value;
    }
}
