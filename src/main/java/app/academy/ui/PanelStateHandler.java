package app.academy.ui;

import android.app.Activity;

import com.evrilin.achievementmissionlogin.academy.BookActivity;
import com.evrilin.achievementmissionlogin.academy.BookLessonActivity;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.binding.book.BookActivityBinding;
import app.binding.book.BookLessonBinding;
import app.binding.book.SlidingPanelBinding;

/**
 * The kind value says which activity type the stored Activity is cast to. A mismatch fails with a
 * ClassCastException when the panel is anchored.
 */
public final class PanelStateHandler {
    public final Activity activity;
    public final int kind;

    public PanelStateHandler(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Only the ANCHORED state is changed, to COLLAPSED, so the panel never rests half open. Every
     * other state is left alone.
     */
    public final void collapseIfAnchored(C5.d_2 panelState) {

        switch (kind) {
            case 0:
                if (panelState == C5.d_2.ANCHORED) {
                    BookActivityBinding bookActivityBinding = ((BookActivity) activity).binding;
                    if (bookActivityBinding != null) {
                        bookActivityBinding.slidingPanel.setPanelState(C5.d_2.COLLAPSED);
                        return;
                    } else {
                        // A binding that has not been set up yet fails here with an error naming
                        // "binding", rather than being skipped.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                if (panelState == C5.d_2.ANCHORED) {
                    BookLessonBinding bookLessonBinding = ((BookLessonActivity) activity).binding;
                    if (bookLessonBinding != null) {
                        bookLessonBinding.slidingPanel.setPanelState(C5.d_2.COLLAPSED);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                if (panelState == C5.d_2.ANCHORED) {
                    SlidingPanelBinding slidingPanelBinding = ((CouponListActivity) activity).binding;
                    if (slidingPanelBinding != null) {
                        ((SlidingUpPanelLayout) slidingPanelBinding.slidingPanel).setPanelState(C5.d_2.COLLAPSED);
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
