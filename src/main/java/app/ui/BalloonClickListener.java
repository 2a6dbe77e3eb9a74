package app.ui;

import android.view.View;

public final class BalloonClickListener implements View.OnClickListener {
    public final int type;
    public final ViewPagerAdapter owner;

    public BalloonClickListener(ViewPagerAdapter viewPagerAdapter, int type) {
        this.type = type;
        this.owner = viewPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the balloon of the first coupon binding; any other value opens the second.
        switch (this.type) {
            case 0:
                w5.m_2 balloon = (w5.m_2) this.owner.couponBinding1;
                w5.m_2.j(balloon, view);
                return;
            default:
                w5.m_2 balloon2 = (w5.m_2) this.owner.couponBinding2;
                w5.m_2.j(balloon2, view);
                return;
        }
    }
}
