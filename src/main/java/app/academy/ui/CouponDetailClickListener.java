/*
 * Fills and expands the coupon detail panel of a CouponListActivity when a coupon is clicked. Each
 * branch hides three views of the activity's binding, logs the same analytics event and expands
 * the sliding header panel. It then writes the coupon's name, a short and a full date range, its
 * amount twice and its usable shop into the panel. Type 0 and type 1 each use their own fixed
 * status label, text colour and background. Any other type picks one of two labels from
 * coupon.getStatus(), and only for status 1 also calls CouponListActivity.showUsedCoupon. All
 * state is shared through activity.binding, which must be set before any click.
 */
package app.academy.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;
import com.evrilin.achievementmissionlogin.academy.vo.CouponList;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import analytics.AnalyticsUtil;

import app.util.DateFormatter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one coupon and one activity. The type chosen at construction decides
 * which status styling the detail panel gets.
 */
public final class CouponDetailClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select fixed status styling. Any other value falls into the default branch, which
     * styles the panel from the coupon's own status.
     */
    public final int type;
    public final CouponListActivity activity;
    /**
     * The coupon whose fields fill the panel. It is read only when the click happens, so its
     * getters run at that time.
     */
    public final CouponList coupon;

    public CouponDetailClickListener(CouponListActivity couponListActivity, CouponList couponList, int type) {
        this.type = type;
        this.activity = couponListActivity;
        this.coupon = couponList;
    }

    @Override
    public final void onClick(View v) {
        String text;
        CouponListActivity activity = this.activity;
        CouponList coupon = this.coupon;
        // 8 is the value of View.GONE. Passing it to setVisibility removes panelView, dateText and
        // contentView from the layout rather than only hiding them.
        int v0 = 8;
        switch(this.type) {
            // Case 0 sets both detailLayout and bookList to the same label literal in colour
            // #2793ff, and gives detailLayout the dev_radius_e9f4ff background.
            case 0: {
                // binding is a Kotlin lateinit property. throwUninitializedPropertyAccessException
                // always throws, so the throw null after it is never reached. The check is
                // repeated before every access, and a click before binding is set stops at the
                // first check.
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.panelView.setVisibility(v0);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.dateText.setVisibility(v0);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.contentView.setVisibility(v0);
                // The event is logged after the three views are hidden and before the panel
                // expands. Every branch passes the same three arguments, so the log does not tell
                // the types apart.
                AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_discount_coupon_list_detail", "\ucfe0\ud3f0 \uc0c1\uc138 \ubcf4\uae30");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout)activity.binding.headerLayout).setPanelState(PanelState.EXPANDED);
                // detailLayout and bookList receive the same label literal, so the header badge
                // and the body line show one status.
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setText("\uc774\uc6a9 \uac00\ub2a5");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setTextColor(Color.parseColor("#2793ff"));
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setBackgroundResource(R.drawable.dev_radius_e9f4ff);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The coupon name goes into moreText through String.valueOf, the same in every
                // branch.
                text = String.valueOf(coupon.getCouponName());
                ((TextView)activity.binding.moreText).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The short range is formatDate(start) + " ~ " + formatDate(end), using each
                // date's getYmd value. For a start S and an end E, infoText shows "S ~ E". A null
                // start or end date throws here, before the later fields are written.
                text = AnalyticsUtil.concat(DateFormatter.formatDate(coupon.getStartDate().getYmd()), " ~ ", DateFormatter.formatDate(coupon.getEndDate().getYmd()));
                activity.binding.infoText.setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tagLayout shows the formatted amount alone. extraText below shows the same
                // formatted amount with a fixed suffix literal appended.
                text = DateFormatter.formatAmount(coupon.getAmount());
                ((TextView)activity.binding.tagLayout).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.bookList).setText("\uc774\uc6a9 \uac00\ub2a5");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.bookList).setTextColor(Color.parseColor("#2793ff"));
                // bookList's colour is set after its text, and matches the colour given to
                // detailLayout in this branch.
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // noteText gets the same range built with formatFullDate instead of formatDate, so
                // the panel shows two formats of one period.
                text = AnalyticsUtil.concat(DateFormatter.formatFullDate(coupon.getStartDate().getYmd()), " ~ ", DateFormatter.formatFullDate(coupon.getEndDate().getYmd()));
                activity.binding.noteText.setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // concat appends the suffix literal to the formatted amount, giving the extraText
                // form of the value written to tagLayout.
                text = DateFormatter.formatAmount(coupon.getAmount()).concat("\uc6d0");
                ((TextView)activity.binding.extraText).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The usable shop value is passed to setText as it is returned, with no
                // formatting.
                activity.binding.nameText.setText(coupon.getUsableShop());
                return;
            }
            // Case 1 follows case 0 step by step. Only the status label literal, the colour
            // #34a853 and the dev_radius_ebf6ee background differ.
            case 1: {
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.panelView.setVisibility(v0);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.dateText.setVisibility(v0);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.contentView.setVisibility(v0);
                AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_discount_coupon_list_detail", "\ucfe0\ud3f0 \uc0c1\uc138 \ubcf4\uae30");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout)activity.binding.headerLayout).setPanelState(PanelState.EXPANDED);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setText("\ubc1c\uae09 \uc608\uc815");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setTextColor(Color.parseColor("#34a853"));
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setBackgroundResource(R.drawable.dev_radius_ebf6ee);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = String.valueOf(coupon.getCouponName());
                ((TextView)activity.binding.moreText).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = AnalyticsUtil.concat(DateFormatter.formatDate(coupon.getStartDate().getYmd()), " ~ ", DateFormatter.formatDate(coupon.getEndDate().getYmd()));
                activity.binding.infoText.setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = DateFormatter.formatAmount(coupon.getAmount());

                ((TextView)activity.binding.tagLayout).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.bookList).setText("\ubc1c\uae09 \uc608\uc815");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.bookList).setTextColor(Color.parseColor("#34a853"));
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = AnalyticsUtil.concat(DateFormatter.formatFullDate(coupon.getStartDate().getYmd()), " ~ ", DateFormatter.formatFullDate(coupon.getEndDate().getYmd()));
                activity.binding.noteText.setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = DateFormatter.formatAmount(coupon.getAmount()).concat("\uc6d0");
                ((TextView)activity.binding.extraText).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.nameText.setText(coupon.getUsableShop());
                return;
            }
            // Any type other than 0 or 1 lands here. The status label depends on
            // coupon.getStatus(), but the detailLayout colour and background are the same grey for
            // both outcomes.
            default: {
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.panelView.setVisibility(v0);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.dateText.setVisibility(v0);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.contentView.setVisibility(v0);
                AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_discount_coupon_list_detail", "\ucfe0\ud3f0 \uc0c1\uc138 \ubcf4\uae30");
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout)activity.binding.headerLayout).setPanelState(PanelState.EXPANDED);
                // Any status other than 1 writes one label literal to both views and colours
                // bookList #a7a7a7. Status 1 writes a different literal, colours bookList #1e1e1e
                // and also calls showUsedCoupon. For example, status 0 or 2 takes this first
                // branch.
                if(coupon.getStatus() != 1) {
                    if(activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView)activity.binding.detailLayout).setText("\uae30\uac04 \ub9cc\ub8cc");
                    if(activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView)activity.binding.bookList).setText("\uae30\uac04 \ub9cc\ub8cc");
                    if(activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView)activity.binding.bookList).setTextColor(Color.parseColor("#a7a7a7"));
                }
                else {
                    if(activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView)activity.binding.detailLayout).setText("\uc774\uc6a9 \uc644\ub8cc");
                    if(activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView)activity.binding.bookList).setText("\uc774\uc6a9 \uc644\ub8cc");
                    if(activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView)activity.binding.bookList).setTextColor(Color.parseColor("#1e1e1e"));
                    // Only status 1 reaches this call. It passes the activity and the coupon's idx
                    // to the activity's static showUsedCoupon before the remaining fields are
                    // filled.
                    CouponListActivity.showUsedCoupon(activity, coupon.getIdx());
                }
                // These colour and background writes come after the status branch, so detailLayout
                // ends up #a7a7a7 on dev_radius_e9e9e9 whichever label was chosen.
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setTextColor(Color.parseColor("#a7a7a7"));
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)activity.binding.detailLayout).setBackgroundResource(R.drawable.dev_radius_e9e9e9);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = String.valueOf(coupon.getCouponName());
                ((TextView)activity.binding.moreText).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = AnalyticsUtil.concat(DateFormatter.formatDate(coupon.getStartDate().getYmd()), " ~ ", DateFormatter.formatDate(coupon.getEndDate().getYmd()));
                activity.binding.infoText.setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = DateFormatter.formatAmount(coupon.getAmount());
                ((TextView)activity.binding.tagLayout).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = AnalyticsUtil.concat(DateFormatter.formatFullDate(coupon.getStartDate().getYmd()), " ~ ", DateFormatter.formatFullDate(coupon.getEndDate().getYmd()));
                activity.binding.noteText.setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                text = DateFormatter.formatAmount(coupon.getAmount()).concat("\uc6d0");
                ((TextView)activity.binding.extraText).setText(text);
                if(activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.binding.nameText.setText(coupon.getUsableShop());
                // The default branch ends with the same field writes as cases 0 and 1, so only the
                // status styling differs between types.
                return;
            }
        }
    }
}
