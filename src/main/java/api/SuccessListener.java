package api;

import android.location.Location;

import com.evrilin.achievementmissionlogin.academy.AcademyShopListActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback of a location request; kind picks the screen. For the academy shop list (24)
 * the current location is kept (null when none is known) and the shop list is asked for around it.
 */
public final class SuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public SuccessListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Every kind takes this branch, so target must be an AcademyShopListActivity. location is
        // set before the list is asked for, so the request sees the new value.
        switch (this.kind) {
            default:
                AcademyShopListActivity activity = (AcademyShopListActivity) this.target;
                activity.location = (Location) result;
                activity.requestShopList();
        }
    }
}
