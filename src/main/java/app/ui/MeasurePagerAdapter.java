/*
 * Feeds a ViewPager in one of two modes fixed by the constructor. Mode 0 turns BallFlightData
 * items into grids of labeled shot measurements. Mode 1 turns SwingItem items into swing video
 * cards or empty-state prompt cards. instantiateItem inflates a fresh page, fills it, adds it to
 * the pager and returns the view itself as the page key, which isViewFromObject compares by
 * identity and destroyItem removes. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page from items. In both modes the units come from
 * UserSession's metric setting at the moment a page is built.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.account.UserSession;
import app.lifecycle.ClickHandler;
import app.util.AppUtils;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import com.evrilin.achievementmissionlogin.ClubMeasureDetailActivity;
import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Callers fill items and then call notifyDataSetChanged; the adapter reads items only when the
 * pager asks for the count or for a page.
 */
public final class MeasurePagerAdapter extends PagerAdapter {
    // 0: ball measurement pages, otherwise swing video pages
    public final int mode;
    /**
     * In mode 0 this is the ClubMeasureDetailActivity used for label strings; in mode 1 it is a
     * main-looper Handler, so its type depends on mode.
     */
    public Object ownerActivity;
    /**
     * The activity used for the inflater, unit settings, flight-name localization and, in mode 1,
     * string resources.
     */
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Raw list whose element type depends on mode: BallFlightData in mode 0 and SwingItem in mode
     * 1. A wrong type fails at the cast in instantiateItem.
     */
    public ArrayList items;

    @Override
    public final void destroyItem(ViewGroup viewPager, int pagePosition, Object obj) {
        // The object passed in is the page view returned by instantiateItem, so removing it from
        // the pager is all the cleanup a page needs.
        switch (this.mode) {
            case 0:
                viewPager.removeView((View) obj);
                return;
            default:
                viewPager.removeView((View) obj);
                return;
        }
    }

    @Override
    public final int getCount() {
        // One page per list entry in both modes; an empty list gives an empty pager.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Every page is rebuilt when the data changes, so a refresh shows the new values.
     */
    @Override
    public int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int pagePosition) {
        // Mode 1 pages take 65% of the pager width, so part of the next card shows beside the
        // current one; mode 0 keeps the default full width.
        switch (this.mode) {
            case 1:
                return 0.65f;
            default:
                return super.getPageWidth(pagePosition);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Because instantiateItem returns the page view itself as the key, identity comparison is
        // enough to match a view to its page.
        switch (this.mode) {
            case 0:
                return view == obj;
            default:
                return view == obj;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        switch (this.mode) {
            case 0: {
                // The position selects both the data entry and the page layout: position 0 is the
                // summary grid and every later position is the direction and deviation grid.
                BallFlightData ballInfo = (BallFlightData) this.items.get(i);
                // The layout is inflated without attaching it (attachToRoot false) so it picks up
                // the pager's layout parameters; it is added explicitly further down.
                View inflate = this.inflater.inflate(R.layout.inflate_ball_info_v2, viewPager, false);
                TextView labelLeftTop = (TextView) inflate.findViewById(R.id.labelLeftTop);
                TextView txtLeftTop = (TextView) inflate.findViewById(R.id.txtLeftTop);
                TextView txtLeftTopUnit = (TextView) inflate.findViewById(R.id.txtLeftTopUnit);
                TextView labelMiddleTop = (TextView) inflate.findViewById(R.id.labelMiddleTop);
                TextView txtMiddleTop = (TextView) inflate.findViewById(R.id.txtMiddleTop);
                TextView txtMiddleTopUnit = (TextView) inflate.findViewById(R.id.txtMiddleTopUnit);
                TextView labelRightTop = (TextView) inflate.findViewById(R.id.labelRightTop);
                TextView txtRightTop = (TextView) inflate.findViewById(R.id.txtRightTop);
                TextView txtRightTopUnit = (TextView) inflate.findViewById(R.id.txtRightTopUnit);
                TextView labelLeftBottom = (TextView) inflate.findViewById(R.id.labelLeftBottom);
                TextView txtLeftBottom = (TextView) inflate.findViewById(R.id.txtLeftBottom);
                TextView txtLeftBottomUnit = (TextView) inflate.findViewById(R.id.txtLeftBottomUnit);
                TextView labelMiddleBottom = (TextView) inflate.findViewById(R.id.labelMiddleBottom);
                TextView txtMiddleBottom = (TextView) inflate.findViewById(R.id.txtMiddleBottom);
                TextView txtMiddleBottomUnit = (TextView) inflate.findViewById(R.id.txtMiddleBottomUnit);
                TextView labelRightBottom = (TextView) inflate.findViewById(R.id.labelRightBottom);
                TextView txtRightBottom = (TextView) inflate.findViewById(R.id.txtRightBottom);
                TextView txtRightBottomUnit = (TextView) inflate.findViewById(R.id.txtRightBottomUnit);
                TextView labelLeftLower = (TextView) inflate.findViewById(R.id.labelLeftLower);
                TextView txtLeftLower = (TextView) inflate.findViewById(R.id.txtLeftLower);
                TextView txtLeftLowerUnit = (TextView) inflate.findViewById(R.id.txtLeftLowerUnit);
                TextView labelMiddleLower = (TextView) inflate.findViewById(R.id.labelMiddleLower);
                TextView txtMiddleLower = (TextView) inflate.findViewById(R.id.txtMiddleLower);
                TextView txtMiddleLowerUnit = (TextView) inflate.findViewById(R.id.txtMiddleLowerUnit);
                TextView labelRightLower = (TextView) inflate.findViewById(R.id.labelRightLower);
                TextView txtRightLower = (TextView) inflate.findViewById(R.id.txtRightLower);
                TextView txtRightLowerUnit = (TextView) inflate.findViewById(R.id.txtRightLowerUnit);
                // Both casts assume the mode 0 constructor was given ClubMeasureDetailActivity
                // instances; label text comes from ownerActivity and units from activity.
                ClubMeasureDetailActivity activity = (ClubMeasureDetailActivity) this.activity;
                Context context = (ClubMeasureDetailActivity) this.ownerActivity;
                // The first page fills nine cells: quality, distance, carry, ball speed, vertical
                // angle, back spin, apex, horizontal angle and side spin. Later pages hide the
                // middle-bottom column and show direction, apex, side spin and the two average
                // deviations.
                if (i == 0) {
                    // A visibility of 0 is View.VISIBLE and 8 is View.GONE. The first page sets
                    // the middle-bottom cell visible explicitly because later pages hide it.
                    labelMiddleBottom.setVisibility(0);
                    txtMiddleBottom.setVisibility(0);
                    txtMiddleBottomUnit.setVisibility(0);
                    labelLeftTop.setText(context.getString(R.string.shot_quality));
                    txtLeftTop.setText(AppUtils.localizeShotFlight((Context) activity, ballInfo.ballFlights));
                    // Shot quality is a word rather than a number, so its unit cell is emptied and
                    // removed from the layout.
                    txtLeftTopUnit.setText("");
                    txtLeftTopUnit.setTextSize(14.7f);
                    txtLeftTopUnit.setVisibility(8);
                    labelMiddleTop.setText(context.getString(R.string.shot_distance));
                    txtMiddleTop.setText(ballInfo.dist);
                    labelRightTop.setText(context.getString(R.string.shot_carry));
                    txtRightTop.setText(ballInfo.distCarry);
                    labelLeftBottom.setText(context.getString(R.string.ball_speed));
                    txtLeftBottom.setText(ballInfo.ballSpeed);
                    labelMiddleBottom.setText(context.getString(R.string.ud_angle));
                    txtMiddleBottom.setText(ballInfo.verticalAngle);
                    txtMiddleBottomUnit.setText("˚");
                    labelRightBottom.setText(context.getString(R.string.back_spin));
                    txtRightBottom.setText(ballInfo.verticalSpin);
                    txtRightBottomUnit.setText("rpm");
                    // With metric units, distances are in meters and ball speed in m/s; otherwise
                    // they are yards and mph. The value strings are shown as stored, without
                    // conversion.
                    if (UserSession.getInstance((Context) activity).isMetric()) {
                        txtMiddleTopUnit.setText("m");
                        txtRightTopUnit.setText("m");
                        txtLeftBottomUnit.setText("m/s");
                    } else {
                        txtMiddleTopUnit.setText("yd");
                        txtRightTopUnit.setText("yd");
                        txtLeftBottomUnit.setText("mph");
                    }
                    labelLeftLower.setText(context.getString(R.string.apex));
                    txtLeftLower.setText(ballInfo.topHighest);
                    // Apex height uses meters when metric and feet otherwise, unlike the other
                    // distances, which switch to yards.
                    if (UserSession.getInstance((Context) activity).isMetric()) {
                        txtLeftLowerUnit.setText("m");
                    } else {
                        txtLeftLowerUnit.setText("ft");
                    }
                    labelMiddleLower.setText(context.getString(R.string.rl_angle));
                    txtMiddleLower.setText(ballInfo.horizontalAngle);
                    txtMiddleLowerUnit.setText("˚");
                    txtMiddleLowerUnit.setTextSize(14.7f);
                    txtMiddleLowerUnit.setVisibility(0);
                    labelRightLower.setText(context.getString(R.string.side_spin));
                    txtRightLower.setText(ballInfo.horizontalSpin);
                    txtRightLowerUnit.setText("rpm");
                } else {
                    // Later pages show only two cells in the bottom row, so the middle one is
                    // removed with GONE.
                    labelMiddleBottom.setVisibility(8);
                    txtMiddleBottom.setVisibility(8);
                    txtMiddleBottomUnit.setVisibility(8);
                    labelLeftTop.setText(context.getString(R.string.rl_angle));
                    // horizontalAngle must parse as a float. A positive value gets an R prefix
                    // ("3.2" becomes "R3.2"); otherwise the minus sign becomes L ("-1.5" becomes
                    // "L1.5"), and "0" shows unchanged.
                    if (Float.valueOf(ballInfo.horizontalAngle).floatValue() > 0.0f) {
                        txtLeftTop.setText("R" + ballInfo.horizontalAngle);
                    } else {
                        txtLeftTop.setText(ballInfo.horizontalAngle.replace("-", "L"));
                    }
                    txtLeftTopUnit.setText("˚");
                    txtLeftTopUnit.setTextSize(14.7f);
                    txtLeftTopUnit.setVisibility(0);
                    labelMiddleTop.setText(context.getString(R.string.apex));
                    txtMiddleTop.setText(ballInfo.topHighest);
                    if (UserSession.getInstance((Context) activity).isMetric()) {
                        txtMiddleTopUnit.setText("m");
                    } else {
                        txtMiddleTopUnit.setText("ft");
                    }
                    labelRightTop.setText(context.getString(R.string.side_spin));
                    // Side spin uses the opposite letters to the angle: a positive value gets an L
                    // prefix ("250" becomes "L250"), and a negative one swaps its minus for R
                    // ("-120" becomes "R120").
                    if (Float.valueOf(ballInfo.horizontalSpin).floatValue() > 0.0f) {
                        txtRightTop.setText("L" + ballInfo.horizontalSpin);
                    } else {
                        txtRightTop.setText(ballInfo.horizontalSpin.replace("-", "R"));
                    }
                    txtRightTopUnit.setText("rpm");
                    // The bottom row holds the average vertical and horizontal deviations, both in
                    // meters or yards.
                    labelLeftBottom.setText(context.getString(R.string.avg_vertical));
                    txtLeftBottom.setText(ballInfo.deviationDist);
                    labelRightBottom.setText(context.getString(R.string.avg_horizontal));
                    txtRightBottom.setText(ballInfo.deviationLr);
                    if (UserSession.getInstance((Context) activity).isMetric()) {
                        txtLeftBottomUnit.setText("m");
                        txtRightBottomUnit.setText("m");
                    } else {
                        txtLeftBottomUnit.setText("yd");
                        txtRightBottomUnit.setText("yd");
                    }
                }
                // PagerAdapter requires instantiateItem to add the page to the container itself;
                // the returned view is the key that isViewFromObject and destroyItem receive
                // later.
                viewPager.addView(inflate);
                return inflate;
            }
            default: {
                // Stays null when the item cannot be read or its kind matches no branch, and that
                // null is returned as the page key.
                View view = null;
                SwingItem swingItem;
                int kind;
                // A failed lookup or cast is caught and printed, and no page view is added for
                // that position.
                try {
                    swingItem = (SwingItem) this.items.get(i);
                    kind = swingItem.kind;
                } catch (Exception e) {
                    e.printStackTrace();
                    return view;
                }
                LayoutInflater layoutInflater = this.inflater;
                FragmentActivity activity2 = (FragmentActivity) this.activity;
                try {
                    // kind 1 is a recorded swing card with thumbnail and shot data. Kinds 2, 3 and
                    // 4 share the no-data layout and differ only in text, image and the
                    // ThrottledClickListener code (0, 1 or 2). Any other kind leaves view null, so
                    // addView throws and the catch below returns null.
                    if (kind == 1) {
                        view = layoutInflater.inflate(R.layout.inflate_swingvideo_viewpager, null);
                        CardView cardView = (CardView) view.findViewById(R.id.layoutItem);
                        ImageView imgThumbnail = (ImageView) view.findViewById(R.id.imgThumbnail);
                        ImageView imgPlay = (ImageView) view.findViewById(R.id.imgPlay);
                        TextView txtDate = (TextView) view.findViewById(R.id.txtDate);
                        TextView txtDistance = (TextView) view.findViewById(R.id.txtDistance);
                        TextView txtDistanceUnit = (TextView) view.findViewById(R.id.txtDistanceUnit);
                        TextView txtBallFlight = (TextView) view.findViewById(R.id.txtBallFlight);
                        TextView txtSpeed = (TextView) view.findViewById(R.id.txtSpeed);
                        TextView txtSpeedUnit = (TextView) view.findViewById(R.id.txtSpeedUnit);
                        TextView txtVerticalAngle = (TextView) view.findViewById(R.id.txtVerticalAngle);
                        TextView txtVerticalAngleUnit = (TextView) view.findViewById(R.id.txtVerticalAngleUnit);
                        // Picasso shows the placeholder drawable until the thumbnail loads and
                        // skips the fade-in animation.
                        RequestCreator its = Picasso.get().load(swingItem.thumbnailUrl);
                        its.placeholder(R.drawable.img_swing_bg_comb_1);
                        its.noFade();
                        its.into(imgThumbnail);
                        // Keeps the part before the first space and turns dashes into dots, so
                        // "YYYY-MM-DD hh:mm" shows as "YYYY.MM.DD"; a date without a space is kept
                        // whole.
                        txtDate.setText(swingItem.date.split(" ")[0].replace("-", "."));
                        // The item carries both metric and imperial values, and the stored strings
                        // matching the user's setting are shown with their unit.
                        if (UserSession.getInstance((Context) activity2).isMetric()) {
                            txtDistance.setText(swingItem.distanceMeter);
                            txtDistanceUnit.setText("m");
                            txtSpeed.setText(swingItem.speedMeter);
                            txtSpeedUnit.setText("m/s");
                        } else {
                            txtDistance.setText(swingItem.distanceYard);
                            txtDistanceUnit.setText("yd");
                            txtSpeed.setText(swingItem.speedYard);
                            txtSpeedUnit.setText("mph");
                        }
                        txtBallFlight.setText(AppUtils.localizeShotFlight((Context) activity2, swingItem.ballFlight));
                        txtVerticalAngle.setText(swingItem.verticalAngle);
                        // Only the play icon is clickable; it passes this adapter, code 6 and the
                        // swing item to ClickHandler.
                        imgPlay.setOnClickListener(new ClickHandler(this, 6, swingItem));
                    } else if (kind == 2) {
                        view = layoutInflater.inflate(R.layout.inflate_swingvideo_viewpager_nodata, null);
                        TextView txtDescription = (TextView) view.findViewById(R.id.txtDescription);
                        LinearLayout layoutMenu = (LinearLayout) view.findViewById(R.id.layoutMenu);
                        TextView txtMenu = (TextView) view.findViewById(R.id.txtMenu);
                        ImageView imgModel = (ImageView) view.findViewById(R.id.imgModel);
                        txtDescription.setText(activity2.getString(R.string.swing_view_description));
                        txtMenu.setText(activity2.getString(R.string.swing_video_viewpager_nodata_1_btn));
                        imgModel.setImageResource(R.drawable.swing_ryon);
                        layoutMenu.setOnClickListener(new ThrottledClickListener(this, 0));
                    } else if (kind == 3) {
                        view = layoutInflater.inflate(R.layout.inflate_swingvideo_viewpager_nodata, null);
                        TextView txtDescription = (TextView) view.findViewById(R.id.txtDescription);
                        LinearLayout layoutMenu = (LinearLayout) view.findViewById(R.id.layoutMenu);
                        TextView txtMenu = (TextView) view.findViewById(R.id.txtMenu);
                        ImageView imgModel = (ImageView) view.findViewById(R.id.imgModel);
                        txtDescription.setText(activity2.getString(R.string.swing_view_save_description));
                        txtMenu.setText(activity2.getString(R.string.swing_view_save_menu));
                        imgModel.setImageResource(R.drawable.swing_appeach);
                        layoutMenu.setOnClickListener(new ThrottledClickListener(this, 1));
                    } else if (kind == 4) {
                        view = layoutInflater.inflate(R.layout.inflate_swingvideo_viewpager_nodata, null);
                        TextView txtDescription = (TextView) view.findViewById(R.id.txtDescription);
                        LinearLayout layoutMenu = (LinearLayout) view.findViewById(R.id.layoutMenu);
                        TextView txtMenu = (TextView) view.findViewById(R.id.txtMenu);
                        ImageView imgModel = (ImageView) view.findViewById(R.id.imgModel);
                        txtDescription.setText(activity2.getString(R.string.club_result_msg));
                        txtMenu.setText(activity2.getString(R.string.club_title));
                        imgModel.setImageResource(R.drawable.main_ryan);
                        layoutMenu.setOnClickListener(new ThrottledClickListener(this, 2));
                    }
                    // The same add-and-return contract as mode 0 applies to every kind.
                    viewPager.addView(view);
                    return view;
                } catch (Exception e) {
                    e.printStackTrace();
                    return view;
                }
            }
        }
    }

    /**
     * Mode 0 constructor: the first activity supplies label strings through ownerActivity, and the
     * second supplies activity and the inflater. The null assignments are overwritten before the
     * constructor returns.
     */
    public MeasurePagerAdapter(ClubMeasureDetailActivity clubMeasureDetailActivity, ClubMeasureDetailActivity clubMeasureDetailActivity2) {
        super();
        this.mode = 0;
        this.ownerActivity = clubMeasureDetailActivity;
        this.activity = null;
        this.inflater = null;
        this.items = new ArrayList();
        this.activity = clubMeasureDetailActivity2;
        this.inflater = LayoutInflater.from(clubMeasureDetailActivity2);
    }

    /**
     * Mode 1 constructor: the home screen's activity supplies the inflater; the list starts empty.
     * The empty home's card buttons post their follow-up to ownerActivity, a main-thread handler.
     */
    public MeasurePagerAdapter(Activity activity) {
        super();
        this.mode = 1;
        this.ownerActivity = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = new ArrayList();
    }

    /**
     * Empties the backing list only; the pager keeps its pages until the caller calls
     * notifyDataSetChanged.
     */
    public void clear() {
        this.items.clear();
    }
}
