/*
 * Supplies full-width tooltip image pages to a ViewPager. The caller sets pageCount, tipType and
 * inflater. instantiateItem inflates one tooltip layout per page and picks its image from tipType,
 * the position, and whether AchimentMissionApplication.languageCode is "zh", which selects the _cn
 * variants. Each page is keyed by its own View, added in instantiateItem and removed in
 * destroyItem.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import androidx.viewpager.widget.PagerAdapter;

public final class TooltipPagerAdapter extends PagerAdapter {

    /**
     * Should not exceed the positions the chosen tipType maps to an image; extra positions keep
     * whatever image the layout declares.
     */
    public int pageCount;
    /**
     * Values 0 to 12 select an image set; any other value leaves every page with the layout's own
     * image.
     */
    public int tipType;
    /**
     * Must be set before the pager asks for its first page, since instantiateItem inflates through
     * it.
     */
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return pageCount;
    }

    @Override
    public final float getPageWidth(int pagePosition) {
        // Each page takes the pager's full width, so exactly one tooltip shows at a time.
        return 1.0f;
    }

    // -2: pages are rebuilt on every data change
    @Override
    public final int getItemPosition(Object itemPosition) {
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page View itself as the key object.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup pager, int position) {
        View convertView = null;

        try {
            // With a null root, layout_ attributes on the layout's root are not applied; the pager
            // gives the view its own layout params in addView.
            convertView = inflater.inflate(R.layout.inflate_tooltip, null);

            ImageView imgTip = (ImageView) convertView.findViewById(R.id.imgTip);

            // Worked case: tipType 6 at position 1 yields tooltip_10_01, or tooltip_11_cn when
            // languageCode is "zh".
            switch (tipType){
                // Cases 0, 2, 3, 4, 11 and 12 show the same image at every position.
                case 0:
                    // languageCode must be non-null; a NullPointerException here is caught below
                    // and leaves the layout's default image.
                    if (AchimentMissionApplication.languageCode.equals("zh")) imgTip.setImageResource(R.drawable.tooltip_01_cn);
                    else imgTip.setImageResource(R.drawable.tooltip_01);
                    break;
                case 1:
                    // Only positions 0 to 2 get an image here.
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        if (position == 0)       imgTip.setImageResource(R.drawable.tooltip_17_cn);
                        else if (position == 1)  imgTip.setImageResource(R.drawable.tooltip_03_cn);
                        else if (position == 2) imgTip.setImageResource(R.drawable.tooltip_02_cn);
                    }
                    else {
                        if (position == 0)       imgTip.setImageResource(R.drawable.tooltip_17);
                        else if (position == 1)  imgTip.setImageResource(R.drawable.tooltip_03);
                        else if (position == 2) imgTip.setImageResource(R.drawable.tooltip_02);
                    }
                    break;
                case 2:
                    if (AchimentMissionApplication.languageCode.equals("zh")) imgTip.setImageResource(R.drawable.tooltip_06_cn);
                    else imgTip.setImageResource(R.drawable.tooltip_06);
                    break;
                case 3:
                    if (AchimentMissionApplication.languageCode.equals("zh")) imgTip.setImageResource(R.drawable.tooltip_07_cn);
                    else imgTip.setImageResource(R.drawable.tooltip_07);
                    break;
                case 4:
                    if (AchimentMissionApplication.languageCode.equals("zh")) imgTip.setImageResource(R.drawable.tooltip_08_cn);
                    else imgTip.setImageResource(R.drawable.tooltip_08);
                    break;
                // For "zh" every position gets the same image; otherwise position 0 differs from
                // all later positions.
                case 5:
                    if (AchimentMissionApplication.languageCode.equals("zh")) imgTip.setImageResource(R.drawable.tooltip_09_cn);
                    else {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_09);
                        else  imgTip.setImageResource(R.drawable.tooltip_09_01);
                    }
                    break;
                case 6:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_10_cn);
                        else if (position == 1) imgTip.setImageResource(R.drawable.tooltip_11_cn);
                    }else {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_10);
                        else if (position == 1) imgTip.setImageResource(R.drawable.tooltip_10_01);
                    }

                    break;
                case 7:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_12_cn);
                        else if (position == 1) imgTip.setImageResource(R.drawable.tooltip_13_cn);
                    }else {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_12);
                        else if (position == 1) imgTip.setImageResource(R.drawable.tooltip_13);
                    }

                    break;
                case 8:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_15_cn);
                        else if (position == 1) imgTip.setImageResource(R.drawable.tooltip_16_cn);
                    }else {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_15);
                        else if (position == 1) imgTip.setImageResource(R.drawable.tooltip_16);
                    }
                    break;
                // Cases 9 and 10 set an image for position 0 only.
                case 9:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_14_cn);
                    }else {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_14);
                    }
                    break;
                case 10:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_04_cn);
                    }else {
                        if (position == 0) imgTip.setImageResource(R.drawable.tooltip_04);
                    }
                    break;
                case 11:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        imgTip.setImageResource(R.drawable.tooltip_04_cn);
                    }else {
                        imgTip.setImageResource(R.drawable.tooltip_04);
                    }
                    break;
                case 12:
                    if (AchimentMissionApplication.languageCode.equals("zh")) {
                        imgTip.setImageResource(R.drawable.tooltip_05_cn);
                    }else {
                        imgTip.setImageResource(R.drawable.tooltip_05);
                    }
                    break;
            }
        } catch (Exception e) {
           e.printStackTrace();
        } finally {
            // Runs even when image selection throws, so the page is still attached, showing the
            // layout's default image.
            pager.addView(convertView);
        }

        return convertView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int pagePosition, Object object) {
        // Removes exactly the view added in instantiateItem, since the object passed in is that
        // view.
        viewGroup.removeView((View) object);
    }
}
