/*
 * Keeps a display count on each CachedBitmapDrawable it shows and recycles the bitmap once no view
 * displays it. setImageDrawable adds one to the new drawable and subtracts one from the old.
 * Detaching from the window sets a null drawable, which releases the current one. For a
 * LayerDrawable, every layer is counted recursively.
 */
package com.evrilin.achievementmissionlogin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.CachedBitmapDrawable;

// Image view that recycles the bitmap of a cached drawable once it is no longer displayed
public class RecyclingImageView extends AppCompatImageView {
    public RecyclingImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * A true flag means the drawable is now being shown, and false means it was removed. Drawables
     * of any other type are ignored.
     */
    public static void notifyDrawable(Drawable drawable, boolean z) {
        if (drawable instanceof CachedBitmapDrawable) {
            CachedBitmapDrawable cachedDrawable = (CachedBitmapDrawable) drawable;
            synchronized (cachedDrawable) {
                if (z) {
                    // The selected flag records that the drawable was shown at least once, so one
                    // that was never displayed is never recycled.
                    cachedDrawable.position++;
                    cachedDrawable.selected = true;
                } else {
                    cachedDrawable.position--;
                }
            }
            synchronized (cachedDrawable) {
                // Example: shown in two views gives a count of 2. Removing it from one leaves 1
                // and keeps the bitmap. Removing it from the second gives 0 with selected set, so
                // the bitmap is recycled.
                if (cachedDrawable.position > 0 || !cachedDrawable.selected) {
                    return; // 조기 종료
                }

                synchronized (cachedDrawable) {
                    boolean isBitmapRecycled = true;
                    Bitmap bitmap = cachedDrawable.getBitmap();
                    // A null or already recycled bitmap is left alone, so recycle is never called
                    // twice.
                    if (bitmap == null || bitmap.isRecycled()) {
                        isBitmapRecycled = false;
                    }
                    if (isBitmapRecycled) {
                        cachedDrawable.getBitmap().recycle();
                    }
                }
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < layerCount; i++) {
                notifyDrawable(layerDrawable.getDrawable(i), z);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the drawable before super runs the decrement for the current drawable, so a
        // detached view does not keep its bitmap counted.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable currentDrawable = getDrawable();
        super.setImageDrawable(drawable);
        // The new drawable is counted before the old one is released. Re-setting the same drawable
        // at count 1 goes to 2 and then back to 1, so it is not recycled.
        notifyDrawable(drawable, true);
        notifyDrawable(currentDrawable, false);
    }
}
