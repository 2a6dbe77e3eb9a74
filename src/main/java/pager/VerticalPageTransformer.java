package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the vertical pager (kind 14): each page is moved back by the pager's
 * horizontal offset and down by its position, so pages follow each other top to bottom.
 */
public final class VerticalPageTransformer implements ViewPager.PageTransformer {
    public final int kind;

    public VerticalPageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View view, float position) {
        // Beyond one page from the current one the page is fully off screen.
        if (position < -1.0f || position > 1.0f) {
            // Pages off screen are hidden.
            view.setAlpha(0.0f);
            return;
        }
        view.setAlpha(1.0f);
        // Cancels the horizontal scroll and moves the page vertically instead. At position 0.5 on
        // a 1080×1920 page: x −540, y +960.
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
