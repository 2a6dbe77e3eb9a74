/*
 * Value type for an event banner with six string fields, each starting empty: bannerimg,
 * startTime, endTime, url, titleid and titlenm. equals and hashCode use all six fields in declared
 * order, and toString prints them. Only bannerimg and url have getters.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;


public final class EventBannerVO {
    private String bannerimg = "";
    private String startTime = "";
    private String endTime = "";
    private String url = "";
    private String titleid = "";
    private String titlenm = "";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventBannerVO)) {
            return false;
        }

        // Every field compared below also feeds hashCode, which keeps equal banners hashing alike.
        EventBannerVO bannerVO = (EventBannerVO)object;
        if (!Intrinsics.areEqual(this.bannerimg, bannerVO.bannerimg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, bannerVO.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, bannerVO.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, bannerVO.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleid, bannerVO.titleid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titlenm, bannerVO.titlenm)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first five hashes with a factor of 31 at each step, then adds titlenm's hash
        // without a multiplier.
        return this.titlenm.hashCode() + (((((this.bannerimg.hashCode() * 0x1F + this.startTime.hashCode()) * 0x1F + this.endTime.hashCode()) * 0x1F + this.url.hashCode()) * 0x1F + this.titleid.hashCode()) * 0x1F);
    }

    @Override
    public final String toString() {
        // The first five pieces are passed to AnalyticsUtil.of, and endTime onward is appended to
        // its result.
        return AnalyticsUtil.of("EventBannerVO(bannerimg=", this.bannerimg, ", startTime=", this.startTime, ", endTime=") + this.endTime + ", url=" + this.url + ", titleid=" + this.titleid + ", titlenm=" + this.titlenm + ")";
    }

    public final String getBannerimg() {
        return this.bannerimg;
    }

    public final String getUrl() {
        return this.url;
    }
}
