/*
 * Fills the name and usage labels of the booking detail screen from an ItemInfo held in a Kotlin
 * ObjectRef, as a Runnable. The element is read when run() executes, not when the task is built,
 * so it must hold an ItemInfo by then. Action 0 labels usage in minutes (분). Any other action
 * labels it with the count unit 회.
 */
package app.academy.ui;

import com.evrilin.achievementmissionlogin.academy.BookDetailActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ItemInfo;

import app.binding.book.BookDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import analytics.AnalyticsUtil;

public final class BookDetailTextUpdater implements Runnable {
    public final BookDetailActivity activity;
    /**
     * A shared holder whose element is cast to ItemInfo on every read, which lets the caller fill
     * it after creating this task.
     */
    public final ObjectRef holder;
    public final int action;

    public BookDetailTextUpdater(BookDetailActivity bookDetailActivity, ObjectRef refHolder, int i) {
        this.action = i;
        this.activity = bookDetailActivity;
        this.holder = refHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        BookDetailActivity bookDetailActivity = this.activity;
        ObjectRef refHolder = this.holder;
        switch (i) {
            case 0:
                // binding is a late-initialized property on the activity. If it is still null,
                // Kotlin's uninitialized-property exception is thrown instead of a plain
                // NullPointerException, and the throw null after it is never reached.
                BookDetailBinding bookDetailBinding = bookDetailActivity.binding;
                if (bookDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookDetailBinding.nameText.setText(((ItemInfo) refHolder.element).getName());
                BookDetailBinding bookDetailBinding2 = bookDetailActivity.binding;
                if (bookDetailBinding2 != null) {
                    // Passes the used amount, a separator, the total amount and the minute unit to
                    // AnalyticsUtil.concat in that order.
                    bookDetailBinding2.usageText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getUsedAmount(), "분 / ", ((ItemInfo) refHolder.element).getTotalAmount(), "분"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                BookDetailBinding bookDetailBinding3 = bookDetailActivity.binding;
                if (bookDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bookDetailBinding3.nameText.setText(((ItemInfo) refHolder.element).getName());
                BookDetailBinding bookDetailBinding4 = bookDetailActivity.binding;
                if (bookDetailBinding4 != null) {
                    // Uses the same layout as action 0, but with the count unit 회 in both places
                    // instead of minutes.
                    bookDetailBinding4.usageText.setText(AnalyticsUtil.concat(((ItemInfo) refHolder.element).getUsedAmount(), "회 / ", ((ItemInfo) refHolder.element).getTotalAmount(), "회"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
