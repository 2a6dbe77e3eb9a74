/*
 * Updates the pay item selection screen from a single Runnable, and its fixed integer mode picks
 * the block of view changes that runs. The views and data are not copied into the runnable. Every
 * step reads the activity's binding for the views, displayItems to choose between the empty layout
 * and the list, and shopItemList for the item counts. The modes form families: tab-select branches
 * that highlight one of five tabs and force the empty layout on, content branches that highlight a
 * tab and also fill the count and refresh the list, a branch that disables the select button, and
 * a default branch that re-enables it. Each view access re-reads the activity's binding and throws
 * if it was never assigned, so the activity must set its binding before any instance runs.
 */
package app.academy.ui;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilin.achievementmissionlogin.academy.PayItemSelectActivity;
import com.evrilin.achievementmissionlogin.academy.vo.ShopItemList;

import app.binding.book.SlidingPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.RecyclerViewUtils;

import java.util.ArrayList;

/**
 * Updates the pay item selection screen (ticket tabs, empty state, item count and
 * select button) on the UI thread; the mode picks which update runs.
 */
public final class PayItemRefresher
implements Runnable {
/**
 * Set once in the constructor and read only by the switch in run, so each instance always performs
 * the same update. Values 0 through 17 have their own branches, except that 1, 4, 10, 13 and 16
 * share one body and 7 and 8 share another. Every other int, negative values included, reaches the
 * default branch.
 */
public final int mode;
/**
 * Owner of all the state this class touches. The fields binding, displayItems and shopItemList are
 * read from it each time they are needed rather than cached. The values used are therefore the
 * ones current when run executes, not when the runnable was constructed.
 */
public final PayItemSelectActivity activity;

/**
 * Only stores the two arguments and touches no view. An instance can therefore be created before
 * the activity's binding is assigned, as long as it runs afterwards. A null activity is not
 * rejected here; it would fail with a NullPointerException at the first field read inside run.
 */
public PayItemRefresher(PayItemSelectActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
}

/**
 * Content refresh for the package tab, reached only through mode 17. It follows the same sequence
 * as the inline content branches 2, 5, 11 and 14. First it shows the list or the empty layout
 * depending on displayItems, then it sets the title and writes the package count. Next it paints
 * all five tabs with package active, and finally it calls RecyclerViewUtils.refreshAdapter on the
 * list.
 */
private final void refreshContent() {
    PayItemSelectActivity payItemSelectActivity = this.activity;
    SlidingPanelBinding binding;
    // Emptiness is judged from displayItems, while the count below comes from shopItemList's
    // package list, and the two are read independently. For example, if displayItems is empty and
    // the package list holds 3 entries, the empty layout is shown, the list is GONE and the count
    // text is "3". displayItems itself must be non-null, or size() throws before any view changes.
    if (payItemSelectActivity.displayItems.size() == 0) {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Both branches switch the empty layout
        // and the recycler view as a pair, so exactly one of the two is shown afterwards. GONE
        // also removes the hidden view from layout, unlike INVISIBLE.
        binding = payItemSelectActivity.binding;
        // This guard repeats before every binding use: the activity field is re-read and, if null,
        // Kotlin's UninitializedPropertyAccessException is thrown naming the property "binding".
        // The throw null after it is never reached; it only ends the path so the following line
        // can use binding as non-null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding.emptyLayout).setVisibility(0);
        binding = payItemSelectActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.recyclerView).setVisibility(8);
        binding = payItemSelectActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The empty message is written only when the list is empty. In the other branch the
        // previous text stays in the empty layout, which is not seen while that layout is GONE.
        // The literal matches the one case 15 sets for the package tab.
        binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\ud328\ud0a4\uc9c0 \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
    } else {
        // At least one display item means the list is shown and the empty layout is removed. The
        // empty message is left untouched on this path.
        binding = payItemSelectActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding.emptyLayout).setVisibility(8);
        binding = payItemSelectActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding.recyclerView).setVisibility(0);
    }
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    // Same title literal as case 15, so the tab-select and content forms of the package tab show
    // one title. It is set after the visibility switch; the order has no effect on the final state
    // because the two steps touch different views.
    binding.categoryTitleText.setText("\ud328\ud0a4\uc9c0 \uc774\uc6a9\uad8c");
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    // The guard on shopItemList is checkNotNull, which throws a NullPointerException when it is
    // null. By that point the visibility and title changes above are already applied, and the tab
    // colors and adapter refresh below do not run. getPackageItem() is then dereferenced without a
    // check, so that list must also be non-null.
    ShopItemList shopItemList = payItemSelectActivity.shopItemList;
    Intrinsics.checkNotNull(shopItemList);
    // The count is the raw list size as decimal text; for example, a package list of 12 entries
    // gives "12", and an empty one gives "0".
    binding.countText.setText(String.valueOf(shopItemList.getPackageItem().size()));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    // All five tab texts and all five indicators are written on each refresh, not only the old and
    // new active tab, so the result does not depend on which tab was highlighted before. The
    // active tab gets "#1e1e1e" for both its text and its indicator. Inactive tabs get "#777777"
    // text and "#e5e5ea" indicators.
    binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    binding.timeTabText.setTextColor(Color.parseColor("#777777"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    binding.dayTabText.setTextColor(Color.parseColor("#777777"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    // Package is the active tab in this method, so only its text takes the "#1e1e1e" color.
    binding.packageTabText.setTextColor(Color.parseColor("#1e1e1e"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
    // The indicator is cast to LinearLayout before its background is set; a ClassCastException
    // would occur if the binding held another view type in that field.
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
    // The adapter refresh is the final step, after visibility, title, count and all tab colors are
    // in place.
    binding = payItemSelectActivity.binding;
    if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
}

/**
 * Runs the one branch matching mode. Every call changes Android views, which the platform only
 * allows on the main thread, so the runnable must be executed there.
 */
@Override
public final void run() {
    // Each branch ends in return, so no case falls through into the next. The only shared bodies
    // are the explicitly grouped labels 1/4/10/13/16 and 7/8.
    switch (this.mode) {
        // Tab-select form for the commuter tab. It sets the title, forces the empty layout on and
        // the list off without looking at displayItems, paints the tabs and sets the empty
        // message. It writes no count and does not refresh the adapter. Cases 3, 9, 12 and 15 have
        // the same shape for the day, lesson, time and package tabs; their content counterparts
        // are 2, 5, 11, 14 and 17.
        case 0: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same title literal as case 2, so both forms of the commuter tab show the same
            // heading. In the tab-select forms the title comes before the visibility change, the
            // reverse of the content forms.
            binding.categoryTitleText.setText("\uc815\uae30 \uc774\uc6a9\uad8c");
            // The empty layout is shown unconditionally on this path. Even when displayItems has
            // entries, the list stays hidden until a content mode for the tab runs.
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.emptyLayout).setVisibility(0);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Commuter is the active tab here, so its text gets "#1e1e1e" and the other four tabs
            // get "#777777".
            binding.commuterTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            // Only the commuter indicator gets "#1e1e1e"; the four indicators after it get
            // "#e5e5ea", so a single bar marks the active tab.
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message literal is shared with cases 2, 6 and 7/8, so every path that reaches
            // the empty layout for commuter items shows one text.
            binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc815\uae30 \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            return;
        }
        // Disables the select button and paints it "#d8d8d8"; the default branch is the
        // counterpart that enables it and paints it "#ffe400". Both the enabled flag and the color
        // are set, because setEnabled alone does not change a background color set through
        // setBackgroundColor. Nothing else on the screen is touched.
        case 1:
        case 4:
        case 10:
        case 13:
        case 16: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The two calls are independent. If the binding guard between them threw, the button
            // would remain disabled without the "#d8d8d8" background.
            binding.selectButton.setEnabled(false);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.selectButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
            return;
        }
        // Content form for the commuter tab. It shows the list or the empty layout depending on
        // whether displayItems has entries, then sets the title, writes the commuter list size,
        // highlights commuter and refreshes the adapter. The branch only reads the size of
        // displayItems and never changes the collection.
        case 2: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding;
            // A displayItems size of 0 selects the empty layout with the commuter message. Any
            // positive size shows the list and hides the empty layout. A null displayItems throws
            // here before any view changes.
            if (payItemSelectActivity.displayItems.size() == 0) {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc815\uae30 \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            } else {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(0);
            }
            // The title is set after the visibility switch; it is the same literal as case 0.
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.categoryTitleText.setText("\uc815\uae30 \uc774\uc6a9\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // checkNotNull throws a NullPointerException when shopItemList is null, after the
            // visibility and title changes above have been applied and before the tab colors and
            // adapter refresh. getCommuter() is dereferenced without a check, so that list must be
            // non-null too.
            ShopItemList shopItemList = payItemSelectActivity.shopItemList;
            Intrinsics.checkNotNull(shopItemList);
            binding.countText.setText(String.valueOf(shopItemList.getCommuter().size()));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same palette as case 0: commuter text and indicator get "#1e1e1e", and the other
            // four tabs get "#777777" text and "#e5e5ea" indicators.
            binding.commuterTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter refresh runs last, after the count and tab colors are set.
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            return;
        }
        // Tab-select form for the day tab, mirroring case 0. The title is set, the empty layout is
        // forced on and the list off, day is highlighted and the day empty message is written,
        // with no count update or adapter refresh.
        case 3: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same title literal as case 5, the content form of the day tab.
            binding.categoryTitleText.setText("\uc77c\uc77c \uc774\uc6a9\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.emptyLayout).setVisibility(0);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Day is the active tab here; the commuter, time, lesson and package texts keep
            // "#777777".
            binding.dayTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message literal matches the one case 5 uses when displayItems is empty.
            binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc77c\uc77c \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            return;
        }
        // Content form for the day tab. It shows the list or the empty layout by displayItems,
        // sets the title, writes the day list size, highlights day and refreshes the adapter.
        case 5: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding;
            if (payItemSelectActivity.displayItems.size() == 0) {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc77c\uc77c \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            } else {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(0);
            }
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.categoryTitleText.setText("\uc77c\uc77c \uc774\uc6a9\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the commuter, lesson and package content paths, a missing shopItemList or day
            // list does not throw here; count is left null instead. String.valueOf(Object) turns a
            // null count into the text "null", while a day list of 4 entries gives "4". The tab
            // colors and adapter refresh still run in both cases.
            ShopItemList shopItemList = payItemSelectActivity.shopItemList;
            ArrayList list;
            Integer count;
            // The && short-circuits, so getDay() is called only after shopItemList is known to be
            // non-null. The list is assigned inside the condition so that the size is read from
            // the same reference that was checked.
            if (shopItemList != null && (list = shopItemList.getDay()) != null) {
                count = list.size();
            } else {
                count = null;
            }
            binding.countText.setText(String.valueOf(count));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Day is the active tab, so its text and, further down, its indicator get "#1e1e1e".
            binding.dayTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            return;
        }
        // Count update for the commuter list. When displayItems is empty, it shows the empty
        // layout with the commuter message. In every case it then writes the commuter list size
        // and refreshes the adapter. It sets neither the title nor the tab colors, and when
        // displayItems has entries it leaves the visibility of the empty layout and the list as it
        // was.
        case 6: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding;
            if (payItemSelectActivity.displayItems.size() == 0) {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc815\uae30 \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This "0" is replaced a few steps later by the size written after the if block.
                // The count shown when the branch finishes is therefore the commuter list size in
                // both paths.
                binding.countText.setText("0");
            }
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // As in case 2, checkNotNull throws a NullPointerException if shopItemList is null. In
            // the empty path, the visibility and message changes have already been applied at that
            // point. getCommuter() must also be non-null.
            ShopItemList shopItemList = payItemSelectActivity.shopItemList;
            Intrinsics.checkNotNull(shopItemList);
            binding.countText.setText(String.valueOf(shopItemList.getCommuter().size()));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            return;
        }
        // Count reset. When displayItems is empty, it shows the empty layout with the same message
        // as the commuter branches. In every case it writes "0" to the count and refreshes the
        // adapter. It leaves the title, the tab colors and, for a non-empty displayItems, the
        // visibility unchanged. It never reads shopItemList, so a missing list cannot make this
        // path throw.
        case 7:
        case 8: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding;
            if (payItemSelectActivity.displayItems.size() == 0) {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc815\uae30 \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            }
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The zero is written whether or not displayItems has entries; it does not reflect the
            // size of any list.
            binding.countText.setText("0");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            return;
        }
        // Tab-select form for the lesson tab, mirroring case 0. The title is set, the empty layout
        // is forced on and the list off, lesson is highlighted and the lesson empty message is
        // written.
        case 9: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same title literal as case 11, the content form of the lesson tab.
            binding.categoryTitleText.setText("\ub808\uc2a8\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.emptyLayout).setVisibility(0);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Lesson is the active tab here; the other four texts get "#777777".
            binding.lessonTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message literal matches the one case 11 sets when displayItems is empty.
            binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\ub808\uc2a8\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            return;
        }
        // Content form for the lesson tab. It shows the list or the empty layout by displayItems,
        // sets the title, writes the lesson list size, highlights lesson and refreshes the
        // adapter.
        case 11: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding;
            if (payItemSelectActivity.displayItems.size() == 0) {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\ub808\uc2a8\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            } else {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(0);
            }
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.categoryTitleText.setText("\ub808\uc2a8\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // checkNotNull throws if shopItemList is null, after the visibility and title changes
            // have been applied. getLesson() is dereferenced unchecked. A lesson list of 7 entries
            // shows "7".
            ShopItemList shopItemList = payItemSelectActivity.shopItemList;
            Intrinsics.checkNotNull(shopItemList);
            binding.countText.setText(String.valueOf(shopItemList.getLesson().size()));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Lesson is the active tab, so its text and indicator get "#1e1e1e".
            binding.lessonTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            return;
        }
        // Tab-select form for the time tab, mirroring case 0. The title is set, the empty layout
        // is forced on and the list off, time is highlighted and the time empty message is
        // written.
        case 12: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same title literal as case 14, the content form of the time tab.
            binding.categoryTitleText.setText("\uc2dc\uac04\uc81c \uc774\uc6a9\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.emptyLayout).setVisibility(0);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Time is the active tab here; the other four texts get "#777777".
            binding.timeTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message literal matches the one case 14 uses when displayItems is empty.
            binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc2dc\uac04\uc81c \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            return;
        }
        // Content form for the time tab. It shows the list or the empty layout by displayItems,
        // sets the title, writes the time list size, highlights time and refreshes the adapter.
        case 14: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding;
            if (payItemSelectActivity.displayItems.size() == 0) {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(0);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\uc2dc\uac04\uc81c \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            } else {
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding.emptyLayout).setVisibility(8);
                binding = payItemSelectActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding.recyclerView).setVisibility(0);
            }
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.categoryTitleText.setText("\uc2dc\uac04\uc81c \uc774\uc6a9\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Like case 5, this path tolerates a null shopItemList or time list. count stays null
            // and String.valueOf writes "null", while a time list of 2 entries gives "2".
            // getTime() is only called once shopItemList is known to be non-null.
            ShopItemList shopItemList = payItemSelectActivity.shopItemList;
            ArrayList list;
            Integer count;
            if (shopItemList != null && (list = shopItemList.getTime()) != null) {
                count = list.size();
            } else {
                count = null;
            }
            binding.countText.setText(String.valueOf(count));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Time is the active tab, so its text and indicator get "#1e1e1e".
            binding.timeTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.packageTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            return;
        }
        // Tab-select form for the package tab, mirroring case 0. The title is set, the empty
        // layout is forced on and the list off, package is highlighted and the package empty
        // message is written.
        case 15: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same title literal that refreshContent sets for mode 17.
            binding.categoryTitleText.setText("\ud328\ud0a4\uc9c0 \uc774\uc6a9\uad8c");
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.emptyLayout).setVisibility(0);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.commuterTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.timeTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.dayTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lessonTabText.setTextColor(Color.parseColor("#777777"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Package is the active tab here; the other four texts get "#777777".
            binding.packageTabText.setTextColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.commuterTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.timeTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.dayTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.lessonTabIndicator).setBackgroundColor(Color.parseColor("#e5e5ea"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding.packageTabIndicator).setBackgroundColor(Color.parseColor("#1e1e1e"));
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message literal matches the one refreshContent sets when displayItems is empty.
            binding.emptyMessageText.setText("\ud574\ub2f9 \ub9e4\uc7a5\uc740 \uc571\uc5d0\uc11c \uad6c\ub9e4 \uac00\ub2a5\ud55c\n\ud328\ud0a4\uc9c0 \uc774\uc6a9\uad8c\uc774 \uc5c6\uc5b4\uc694.");
            return;
        }
        // The package content form lives in refreshContent rather than inline, and this is the
        // only place that calls it.
        case 17:
            this.refreshContent();
            return;
        // Every mode not matched above, including negative values and any value above 17, lands
        // here. It refreshes the adapter and then enables the select button with the "#ffe400"
        // background. This reverses the disable branch for 1, 4, 10, 13 and 16.
        default: {
            PayItemSelectActivity payItemSelectActivity = this.activity;
            SlidingPanelBinding binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the content branches, the adapter refresh comes first here, and no
            // visibility, count or tab state is changed.
            RecyclerViewUtils.refreshAdapter((RecyclerView) binding.recyclerView);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Enabling and repainting go together, as in the disable branch, so that the button's
            // color always follows its enabled state.
            binding.selectButton.setEnabled(true);
            binding = payItemSelectActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.selectButton.setBackgroundColor(Color.parseColor("#ffe400"));
            return;
        }
    }
}
}
