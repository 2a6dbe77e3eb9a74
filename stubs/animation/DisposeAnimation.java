// Stand-in for the Balloon library's internal reveal runnable: the balloon content was made
// INVISIBLE before showing; this shows it again, fading in over the given duration.
package animation;

import android.view.View;

public final class DisposeAnimation implements Runnable {
    private final View view;
    private final long duration;

    public DisposeAnimation(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (view.isAttachedToWindow()) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(duration).start();
        }
    }
}
