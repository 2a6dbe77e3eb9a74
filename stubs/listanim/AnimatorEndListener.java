package listanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for DefaultItemAnimator's change-animation listener under its invented name. which is 0
 * for the old view and 1 for the new one. At the start the change is reported as starting; at the
 * end the view is reset (alpha 1, no translation), the change is reported as finished, the holder
 * leaves changeAnimations and the animator reports when nothing is left running.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final ItemAnimator animator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int which;

    public AnimatorEndListener(ItemAnimator animator, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view, int which) {
        this.animator = animator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
        this.which = which;
    }

    private RecyclerView.ViewHolder holder() {
        return which == 0 ? changeInfo.oldHolder : changeInfo.newHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.animator.dispatchChangeStarting(holder(), which == 0);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        RecyclerView.ViewHolder holder = holder();
        this.animator.dispatchChangeFinished(holder, which == 0);
        this.animator.changeAnimations.remove(holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
