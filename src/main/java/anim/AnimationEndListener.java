package anim;

import android.view.View;
import android.view.animation.Animation;

import app.ui.HomeFragment;
import app.ui.ViewActionRunnable;

/**
 * Acts when an animation ends; kind picks what. Kind 2 follows the home screen's fade-out of its
 * QR hint, started by a ViewActionRunnable, and hides the hint once it is transparent.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public AnimationEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Every kind takes this branch. target must therefore be a ViewActionRunnable whose target
        // is a HomeFragment, or the casts throw ClassCastException.
        switch (this.kind) {
            default:
                HomeFragment fragment = (HomeFragment) ((ViewActionRunnable) this.target).target;
                fragment.qrInfoText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
