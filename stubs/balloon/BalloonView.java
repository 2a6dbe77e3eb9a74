// Stand-in for the Balloon library's internal balloon object (popup window, binding, settings) that
// the show path in tasks.CalendarUpdateTask works on. Only the members that path uses.
package balloon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.skydoves.balloon.databinding.LayoutBalloonLibrarySkydovesBinding;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BalloonView {
    public final TooltipBuilder builder;
    public final LayoutBalloonLibrarySkydovesBinding binding;
    public final PopupWindow popupWindow;
    public final PopupWindow contentWindow;
    public final Lazy<Handler> handlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public final Lazy<DismissRunnable> dismissLazy = LazyKt.lazy(() -> new DismissRunnable(this));
    public boolean isShowing;

    public BalloonView(Context context, TooltipBuilder builder) {
        this.builder = builder;
        this.binding = LayoutBalloonLibrarySkydovesBinding.inflate(LayoutInflater.from(context), null, false);
        this.popupWindow = new PopupWindow(binding.getRoot(), -2, -2);
        this.contentWindow = new PopupWindow(context);
    }

    public boolean canShow(View anchor) {
        return !isShowing && anchor.isAttachedToWindow();
    }

    public void fitContent(VectorTextView textView, RadiusLayout card) {
        textView.measure(0, 0);
        card.measure(0, 0);
    }

    public int getBalloonWidth() {
        return binding.getRoot().getMeasuredWidth();
    }

    public int getBalloonHeight() {
        return binding.getRoot().getMeasuredHeight();
    }

    public void refreshLayout() {
        binding.getRoot().requestLayout();
    }

    // Arrow position along the body, pointing at the anchor's centre, kept inside the body.
    public float getArrowX(View anchor) {
        int[] anchorAt = new int[2];
        int[] bodyAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        binding.balloonCard.getLocationOnScreen(bodyAt);
        float x = anchorAt[0] + anchor.getWidth() * 0.5f - bodyAt[0] - builder.width * 0.5f;
        return binding.balloonCard.getX() + Math.max(0, Math.min(x, binding.balloonCard.getWidth() - builder.width));
    }

    public float getArrowY(View anchor) {
        int[] anchorAt = new int[2];
        int[] bodyAt = new int[2];
        anchor.getLocationOnScreen(anchorAt);
        binding.balloonCard.getLocationOnScreen(bodyAt);
        float y = anchorAt[1] + anchor.getHeight() * 0.5f - bodyAt[1] - builder.width * 0.5f;
        return binding.balloonCard.getY() + Math.max(0, Math.min(y, binding.balloonCard.getHeight() - builder.width));
    }

    public void dismiss() {
        if (isShowing) {
            isShowing = false;
            popupWindow.dismiss();
            contentWindow.dismiss();
        }
    }
}
