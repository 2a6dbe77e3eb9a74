/*
 * Handles clicks tied to the coupon list's sliding header panel. Type 0 finishes the activity only
 * when the panel is collapsed, so a click while it is expanded does nothing. Any other type
 * collapses the panel opened by CouponDetailClickListener.
 */
package app.academy.ui;

import android.view.View;

import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import kotlin.jvm.internal.Intrinsics;

public final class CouponPanelClickListener implements View.OnClickListener {
    public final int type;
    public final CouponListActivity activity;

    public CouponPanelClickListener(CouponListActivity couponListActivity, int type) {
        this.type = type;
        this.activity = couponListActivity;
    }

    @Override
    public final void onClick(View v) {
        int currentType = this.type;
        CouponListActivity listActivity = this.activity;
        switch(currentType) {
            case 0: {
                // The state is read at click time. For example, an expanded or anchored panel
                // fails the equality test and the activity stays open.
                PanelState collapsed = PanelState.COLLAPSED;
                if(listActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PanelState panelState = ((SlidingUpPanelLayout)listActivity.binding.headerLayout).getPanelState();
                if(panelState == collapsed) {
                    listActivity.finish();
                }
                return;
            }
            // Collapsing leaves the activity open. The panel can be expanded again by the next
            // coupon detail click.
            default: {
                if(listActivity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout)listActivity.binding.headerLayout).setPanelState(PanelState.COLLAPSED);
                return;
            }
        }

    }
}
