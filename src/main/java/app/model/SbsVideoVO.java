/*
 * Value type for a video entry with eight string fields, each starting empty: mysbsid, hashtag,
 * regDt, favoriteFlag, thumbnail, title, vodurl and infid. equals compares all eight, hashCode
 * folds them in the same order, and toString prints them all. favoriteFlag is the only field with
 * a setter, so it is the one value this class lets callers change after construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SbsVideoVO {
    private String mysbsid = "";
    private String hashtag = "";
    private String regDt = "";
    private String favoriteFlag = "";
    private String thumbnail = "";
    private String title = "";
    private String vodurl = "";
    private String infid = "";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SbsVideoVO)) {
            return false;
        }

        // Fields are checked in declared order, and the method returns false at the first
        // mismatch.
        SbsVideoVO sbsVideoVO = (SbsVideoVO)object;
        if (!Intrinsics.areEqual(this.mysbsid, sbsVideoVO.mysbsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashtag, sbsVideoVO.hashtag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regDt, sbsVideoVO.regDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteFlag, sbsVideoVO.favoriteFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, sbsVideoVO.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, sbsVideoVO.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vodurl, sbsVideoVO.vodurl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infid, sbsVideoVO.infid)) {
            return false;
        }

        return true;
    }

    /**
     * Returns the flag as stored; the class does not restrict which strings it may hold.
     */
    public final String getFavoriteFlag() {
        return this.favoriteFlag;
    }

    public final String getHashtag() {
        return this.hashtag;
    }

    public final String getInfid() {
        return this.infid;
    }

    public final String getMysbsid() {
        return this.mysbsid;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVodurl() {
        return this.vodurl;
    }

    /**
     * The flag takes part in equals and hashCode, so changing it while the object sits in a
     * hash-based set or map leaves it under its old hash.
     */
    public final void setFavoriteFlag(String s) {
        this.favoriteFlag = s;
    }

    @Override
    public final int hashCode() {
        // Folds mysbsid through vodurl with a factor of 31 per step, then adds infid's hash last
        // without a multiplier.
        return this.infid.hashCode() + (((((((this.mysbsid.hashCode() * 0x1F + this.hashtag.hashCode()) * 0x1F + this.regDt.hashCode()) * 0x1F + this.favoriteFlag.hashCode()) * 0x1F + this.thumbnail.hashCode()) * 0x1F + this.title.hashCode()) * 0x1F + this.vodurl.hashCode()) * 0x1F);
    }

    @Override
    public final String toString() {
        // Lists all eight fields in the same order equals checks them.
        return "SbsVideoVO(mysbsid=" + this.mysbsid + ", hashtag=" + this.hashtag + ", regDt=" + this.regDt + ", favoriteFlag=" + this.favoriteFlag + ", thumbnail=" + this.thumbnail + ", " + "title=" + this.title + ", vodurl=" + this.vodurl + ", infid=" + this.infid + ")";
    }
}
