/*
 * Fills the lesson detail header with an item's name and its used and total amounts, reading the
 * activity's binding at run time. Kind 0 labels the amounts in minutes ("분"), and every other kind
 * labels them as counts ("회"); both paths are otherwise the same. It must run after the activity
 * has set its binding, because a null binding throws UninitializedPropertyAccessException instead
 * of skipping the update.
 */
package app.academy.ui;

import android.widget.TextView;

import com.evrilin.achievementmissionlogin.academy.LessonDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ItemInfo;

import databinding.LessonDetailBinding;
import analytics.AnalyticsUtil;

public final class LessonInfoUpdater implements Runnable {
    public final LessonDetailActivity activity;
    public final ItemInfo detail;
    /**
     * Only 0 is told apart; any other value takes the count-based label.
     */
    public final int kind;

    public LessonInfoUpdater(LessonDetailActivity lessonDetailActivity, ItemInfo itemInfo, int i) {
        this.kind = i;
        this.activity = lessonDetailActivity;
        this.detail = itemInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LessonDetailActivity lessonDetailActivity = this.activity;
                LessonDetailBinding lessonDetailBinding = lessonDetailActivity.binding;
                if (lessonDetailBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ItemInfo itemInfo = this.detail;
                String name = itemInfo.getName();
                TextView textView = lessonDetailBinding.titleText;
                textView.setText(name);
                // The binding is read from the activity again rather than reused, so a second null
                // check guards this write too.
                LessonDetailBinding lessonDetailBinding2 = lessonDetailActivity.binding;
                if (lessonDetailBinding2 != null) {
                    // The usage line is built from used amount, the minute unit with a " / "
                    // separator, total amount and the unit again, e.g. used 30 and total 120 in
                    // that order.
                    lessonDetailBinding2.usageText.setText(AnalyticsUtil.concat(itemInfo.getUsedAmount(), "분 / ", itemInfo.getTotalAmount(), "분"));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                LessonDetailActivity lessonDetailActivity2 = this.activity;
                LessonDetailBinding lessonDetailBinding3 = lessonDetailActivity2.binding;
                if (lessonDetailBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ItemInfo itemInfo2 = this.detail;
                String name2 = itemInfo2.getName();
                TextView textView2 = lessonDetailBinding3.titleText;
                textView2.setText(name2);
                LessonDetailBinding lessonDetailBinding4 = lessonDetailActivity2.binding;
                if (lessonDetailBinding4 != null) {
                    // Same layout as the minute branch, with the count unit in both places.
                    lessonDetailBinding4.usageText.setText(AnalyticsUtil.concat(itemInfo2.getUsedAmount(), "회 / ", itemInfo2.getTotalAmount(), "회"));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
