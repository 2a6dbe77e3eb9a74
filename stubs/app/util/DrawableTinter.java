package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Balloon's drawable extension helpers under an invented name: resize a drawable to a
 * height and width in pixels (either may be null to keep the intrinsic size), and tint it with a
 * colour (null leaves it as it is).
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static Drawable resize(Drawable drawable, Context context, Integer height, Integer width) {
        if (height == null && width == null) {
            return drawable;
        }
        int w = width != null ? width : Math.max(1, drawable.getIntrinsicWidth());
        int h = height != null ? height : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void tint(Drawable drawable, Integer color) {
        if (drawable != null && color != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
