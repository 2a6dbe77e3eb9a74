/*
 * Value type for one shot's media, with four strings that all start empty: position, shotMovieId,
 * movieUrl and thumbnail. equals, hashCode and toString each cover all four fields in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Shot {
    private String position = "";
    private String shotMovieId = "";
    private String movieUrl = "";
    private String thumbnail = "";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shot)) {
            return false;
        }

        // Two shots are equal only when all four strings match, which is what list equality in
        // SwingListVO relies on.
        Shot shot = (Shot)object;
        if (!Intrinsics.areEqual(this.position, shot.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shotMovieId, shot.shotMovieId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieUrl, shot.movieUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, shot.thumbnail)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates ((position*31 + shotMovieId)*31 + movieUrl)*31 + thumbnail, using each
        // string's hashCode.
        return this.thumbnail.hashCode() + ((this.position.hashCode() * 0x1F + this.shotMovieId.hashCode()) * 0x1F + this.movieUrl.hashCode()) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Shot(position=" + this.position + ", shotMovieId=" + this.shotMovieId + ", movieUrl=" + this.movieUrl + ", thumbnail=" + this.thumbnail + ")";
    }
}
