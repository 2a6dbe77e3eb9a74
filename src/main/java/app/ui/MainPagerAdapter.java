/*
 * Supplies the five page fragments of the main screen's ViewPager, following the same pattern as
 * the library's FragmentPagerAdapter. The pager calls startUpdate, then instantiateItem or
 * destroyItem for each page change, setPrimaryItem for the visible page, and finally finishUpdate.
 * instantiateItem and destroyItem queue attach, add and detach operations on one shared
 * transaction, which finishUpdate commits at once and then clears. Fragments are tagged by
 * container id and position, so a page that is already in the fragment manager is reattached
 * instead of rebuilt. Pages 0 to 3 reuse fragments cached on the activity or in static instances,
 * while page 4 is created anew each time it is not found.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.R;
import androidx.viewpager.widget.PagerAdapter;


public final class MainPagerAdapter extends PagerAdapter {
    /**
     * Pending transaction shared by instantiateItem and destroyItem. It is null between updates
     * and finishUpdate resets it.
     */
    public FragmentTransaction currentTransaction = null;
    public final FragmentManager fragmentManager;
    /**
     * Fragment last marked visible by setPrimaryItem. Its menu and user-visible hint are on; those
     * of pages added through instantiateItem start off.
     */
    public Fragment currentPrimaryItem = null;
    public final MainActivity activity;
    /**
     * Re-entry guard. While it is true, finishUpdate drops the pending transaction without
     * committing it.
     */
    public boolean isUpdating;

    public MainPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        super();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void destroyItem(ViewGroup container, int pagePosition, Object item) {
        Fragment fragment = (Fragment) item;
        // Detaching instead of removing keeps the fragment in the manager, so instantiateItem can
        // find it by tag and reattach it.
        if (this.currentTransaction == null) {
            FragmentManager fm = this.fragmentManager;
            fm.getClass();
            this.currentTransaction = fm.beginTransaction();
        }
        this.currentTransaction.detach(fragment);
        // Forgets a destroyed primary page, so setPrimaryItem does not later toggle the flags of a
        // detached fragment.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction trans = this.currentTransaction;
        if (trans != null) {
            if (!this.isUpdating) {
                try {
                    this.isUpdating = true;
                    // Applies the queued operations before this method returns, and does not throw
                    // if the activity has already saved its state.
                    trans.commitNowAllowingStateLoss();
                } finally {
                    this.isUpdating = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        // Fixed at five pages. It must match getPageTitle and instantiateItem, which handle
        // positions 0 to 4.
        return 5;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        MainActivity a = this.activity;
        switch (position) {
            case 0:
                return ((Context) a).getString(R.string.main_menu_home);
            case 1:
                return ((Context) a).getString(R.string.main_menu_range);
            case 2:
                return ((Context) a).getString(R.string.main_menu_statistics);
            case 3:
                return ((Context) a).getString(R.string.main_menu_swing);
            case 4:
                return ((Context) a).getString(R.string.main_menu_shop);
            default:
                return "";
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FragmentTransaction trans = this.currentTransaction;
        FragmentManager fm = this.fragmentManager;
        if (trans == null) {
            fm.getClass();
            this.currentTransaction = fm.beginTransaction();
        }
        // The tag is built from the container id and position; for example, container 2131 and
        // position 3 give android:switcher:2131:3. It must match the tag used in add below, or
        // later lookups will miss the fragment.
        long itemId = (long) position;
        int containerId = container.getId();
        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append("android:switcher:");
        tagBuilder.append(containerId);
        tagBuilder.append(":");
        tagBuilder.append(itemId);
        String tag = tagBuilder.toString();
        Fragment fragment = fm.findFragmentByTag(tag);
        // A match means the fragment was only detached earlier, so attaching it restores the page
        // without a new instance.
        if (fragment != null) {
            FragmentTransaction tx = this.currentTransaction;
            tx.getClass();
            tx.attach(fragment);
        } else {
            MainActivity a = this.activity;
            switch (position) {
                case 0: {
                    // The activity field caches the page fragment, and a static instance is the
                    // fallback. Once the field is set, this code does not replace it.
                    if (a.videoFragment == null) {
                        if (HomeFragment.instance == null) {
                            HomeFragment.instance = new HomeFragment();
                        }
                        a.videoFragment = HomeFragment.instance;
                    }
                    fragment = a.videoFragment;
                    break;
                }
                case 1: {
                    if (a.trainingFragment == null) {
                        if (PracticeFragment.current == null) {
                            PracticeFragment.current = new PracticeFragment();
                        }
                        PracticeFragment curr = PracticeFragment.current;
                        // The training page is reset to its first tab only when it is first
                        // cached, not on each later reattach.
                        curr.currentTab = 0;
                        a.trainingFragment = curr;
                    }
                    fragment = a.trainingFragment;
                    break;
                }
                case 2: {
                    if (a.rangeFragment == null) {
                        if (StatisticsFragment.instance == null) {
                            StatisticsFragment.instance = new StatisticsFragment();
                        }
                        a.rangeFragment = StatisticsFragment.instance;
                    }
                    fragment = a.rangeFragment;
                    break;
                }
                case 3: {
                    if (a.swingFragment == null) {
                        a.swingFragment = SwingVideoFragment.getInstance();
                    }
                    fragment = a.swingFragment;
                    break;
                }
                case 4: {
                    // Unlike the other pages, the shop page is always rebuilt in map mode; it
                    // searches once its map is ready.
                    a.storeFragment = null;
                    ShopSearchFragment frag = new ShopSearchFragment();
                    a.storeFragment = frag;
                    try {
                        // A failure in setMapMode is only printed, and the fragment is still
                        // added.
                        frag.setMapMode(true);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    fragment = a.storeFragment;
                    break;
                }
                default:
                    fragment = null;
                    break;
            }
            FragmentTransaction tx = this.currentTransaction;
            // Uses the same tag format searched above, so the next call for this position
            // reattaches this fragment.
            tx.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }
        // New or reattached pages start with their menu and visible hint off. setPrimaryItem turns
        // them on only for the current page.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object item) {
        // A page matches a view only when that view is the fragment's own root view.
        return ((Fragment) item).getView() == view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int pagePosition, Object object) {
        Fragment fragment = (Fragment) object;
        Fragment curr = this.currentPrimaryItem;
        // Acts only when the page changes: the old primary loses its menu and hint before the new
        // one gains them.
        if (fragment != curr) {
            if (curr != null) {
                curr.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // Fragments are added by container id and tagged with it, so a pager without an id (-1,
        // View.NO_ID) cannot host them.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
