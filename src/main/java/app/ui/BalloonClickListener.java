/*
 * Click listener that shows one of a ViewPagerAdapter's two tooltips above the clicked view,
 * choosing which one by the type fixed at construction.
 */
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
        // Type 0 picks the adapter's first field and any other value picks the second; both are
        // cast to Balloon before showing.
        switch (this.type) {
            case 0:
                com.skydoves.balloon.Balloon balloon = (com.skydoves.balloon.Balloon) this.owner.firstTooltipOrBinding;
                balloon.showAlignTop(view);
                return;
            default:
                com.skydoves.balloon.Balloon balloon2 = (com.skydoves.balloon.Balloon) this.owner.secondTooltipOrBinding;
                balloon2.showAlignTop(view);
                return;
        }
    }
}
