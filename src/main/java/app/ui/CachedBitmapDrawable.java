/*
 * A BitmapDrawable that adds two public fields, a selected flag and an int position, for callers
 * to set and read.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class CachedBitmapDrawable extends BitmapDrawable {

    public boolean selected;
    public int position;

    public CachedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

}
