/*
 * Keeps a sliding-up panel from staying anchored: whenever the panel reports the ANCHORED state,
 * it is set straight to COLLAPSED. The kind picks which activity type the stored activity is cast
 * to, 0 for the booking screen, 1 for the lesson booking screen and anything else for the coupon
 * list, so a kind that does not match the activity passed in throws ClassCastException on the
 * first anchored event. Every other state change, and every slide movement, is ignored.
 */
package app.academy.ui;

import android.app.Activity;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.binding.book.BookActivityBinding;
import app.binding.book.BookLessonBinding;
import app.binding.book.SlidingPanelBinding;

public final class PanelStateHandler implements SlidingUpPanelLayout.PanelSlideListener {
    public final Activity activity;
    public final int kind;

    public PanelStateHandler(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onPanelSlide(android.view.View panel, float slideOffset) {
    }

    @Override
    public final void onPanelStateChanged(android.view.View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState panelState) {

        switch (kind) {
            case 0:
                // Only a change into ANCHORED triggers anything; EXPANDED, COLLAPSED and other
                // states pass through unchanged.
                if (panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    BookActivityBinding bookActivityBinding = ((BookActivity) activity).binding;
                    if (bookActivityBinding != null) {
                        bookActivityBinding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        return;
                    } else {
                        // Reaching this means the event came before the activity set its binding.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                if (panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    BookLessonBinding bookLessonBinding = ((BookLessonActivity) activity).binding;
                    if (bookLessonBinding != null) {
                        bookLessonBinding.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                if (panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    SlidingPanelBinding slidingPanelBinding = ((CouponListActivity) activity).binding;
                    if (slidingPanelBinding != null) {
                        ((SlidingUpPanelLayout) slidingPanelBinding.slidingPanel).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
