/*
 * Value type for one swing row. It holds row and shot numbers, date strings, launch readings as
 * strings, a BallSpeed, two Dist values, a list of Shot and an isCheck flag. equals and hashCode
 * reach into the nested BallSpeed, Dist and Shot values through their own equals and hashCode, so
 * two rows match only when every nested value matches. Only dt can be read, and only dt and
 * dateType can be set, each with a non-null check.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SwingListVO {
    private int rowNum = 0;
    private String useId = "";
    private int shotNum = 0;
    private String dateType = "";
    private String dateRowCnt = "";
    /**
     * Each instance gets its own BallSpeed, so rows never share this default object.
     */
    private BallSpeed ballSpeed = new BallSpeed();
    private String verticalAngle = "";
    private String verticalSpin = "";
    private String dt = "";
    private String ballFlight = "";
    /**
     * dist and distCarry are separate Dist objects, so they compare and hash independently.
     */
    private Dist dist = new Dist();
    private Dist distCarry = new Dist();
    /**
     * Starts as a fresh empty list. ArrayList equality compares elements in order using
     * Shot.equals, so the same shots in a different order do not match.
     */
    private ArrayList<Shot> showSet = new ArrayList<>();
    private boolean isCheck = false;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwingListVO)) {
            return false;
        }

        SwingListVO swingListVO = (SwingListVO)object;
        if (this.rowNum != swingListVO.rowNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useId, swingListVO.useId)) {
            return false;
        }
        if (this.shotNum != swingListVO.shotNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateType, swingListVO.dateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateRowCnt, swingListVO.dateRowCnt)) {
            return false;
        }
        // Intrinsics.areEqual delegates to BallSpeed.equals here, comparing both speed strings
        // rather than object identity.
        if (!Intrinsics.areEqual(this.ballSpeed, swingListVO.ballSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalAngle, swingListVO.verticalAngle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalSpin, swingListVO.verticalSpin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dt, swingListVO.dt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ballFlight, swingListVO.ballFlight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dist, swingListVO.dist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distCarry, swingListVO.distCarry)) {
            return false;
        }
        // Compares the shot lists element by element, so lengths and order must match as well.
        if (!Intrinsics.areEqual(this.showSet, swingListVO.showSet)) {
            return false;
        }

        // isCheck is part of equality, so a checked row never equals its unchecked copy.
        return this.isCheck == swingListVO.isCheck;
    }

    public final String getDt() {
        return this.dt;
    }

    public final void setDt(String dt) {
        // The Kotlin parameter check throws on null before the field changes, which keeps dt
        // non-null for equals and hashCode.
        Intrinsics.checkNotNullParameter(dt, "<set-?>");
        this.dt = dt;
    }

    public final void setDateType(String dateType) {
        // Same null check as setDt, keeping dateType usable by hashCode.
        Intrinsics.checkNotNullParameter(dateType, "<set-?>");
        this.dateType = dateType;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declared order with a factor of 31, using Integer.hashCode for the
        // two ints and the nested objects' own hashCode for BallSpeed, Dist and the list.
        int n = (this.showSet.hashCode() + ((this.distCarry.hashCode() + ((this.dist.hashCode() + ((((((((((Integer.hashCode(this.rowNum) * 0x1F + this.useId.hashCode()) * 0x1F + Integer.hashCode(this.shotNum)) * 0x1F + this.dateType.hashCode()) * 0x1F + this.dateRowCnt.hashCode()) * 0x1F + this.ballSpeed.hashCode()) * 0x1F + this.verticalAngle.hashCode()) * 0x1F + this.verticalSpin.hashCode()) * 0x1F + this.dt.hashCode()) * 0x1F + this.ballFlight.hashCode()) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F;
        // isCheck's hash is added last without a multiplier, matching its last place in equals.
        return Boolean.hashCode(this.isCheck) + n;
    }

    @Override
    public final String toString() {
        // Fields are copied into locals and then appended in declared order.
        int rowNum = this.rowNum;
        String useId = this.useId;
        int shotNum = this.shotNum;
        String dateType = this.dateType;
        String dateRowCnt = this.dateRowCnt;
        BallSpeed ballSpeed = this.ballSpeed;
        String verticalAngle = this.verticalAngle;
        String verticalSpin = this.verticalSpin;
        String dt = this.dt;
        String ballFlight = this.ballFlight;
        Dist dist = this.dist;
        Dist distCarry = this.distCarry;
        ArrayList<Shot> showSet = this.showSet;
        StringBuilder stringBuilder = new StringBuilder("SwingListVO(rowNum=");
        stringBuilder.append(rowNum);
        stringBuilder.append(", useId=");
        stringBuilder.append(useId);
        stringBuilder.append(", shotNum=");
        stringBuilder.append(shotNum);
        stringBuilder.append(", dateType=");
        stringBuilder.append(dateType);
        stringBuilder.append(", dateRowCnt=");
        stringBuilder.append(dateRowCnt);
        // Appending ballSpeed, dist, distCarry and showSet calls their toString, so the nested
        // values print in full.
        stringBuilder.append(", ballSpeed=");
        stringBuilder.append(ballSpeed);
        stringBuilder.append(", verticalAngle=");
        stringBuilder.append(verticalAngle);
        stringBuilder.append(", verticalSpin=");
        stringBuilder.append(verticalSpin);
        stringBuilder.append(", dt=");
        stringBuilder.append(dt);
        stringBuilder.append(", ballFlight=");
        stringBuilder.append(ballFlight);
        stringBuilder.append(", dist=");
        stringBuilder.append(dist);
        stringBuilder.append(", distCarry=");
        stringBuilder.append(distCarry);
        stringBuilder.append(", showSet=");
        stringBuilder.append(showSet);
        stringBuilder.append(", isCheck=");
        stringBuilder.append(this.isCheck);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
