package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the practice screen: the club record list (0) and the round record list (1). Each page
 * made is also kept on the practice screen, whose refresh button reloads the current one.
 */
public final class PracticePagerAdapter extends FragmentStateAdapter {
    public final PracticeFragment owner;

    public PracticePagerAdapter(Fragment fragment, PracticeFragment owner) {
        super(fragment);
        this.owner = owner;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            ClubListFragment fragment = new ClubListFragment();
            // The adapter may create a page again later, so the owner always holds the newest
            // instance for its refresh button.
            this.owner.listFragment = fragment;
            return fragment;
        }
        RoundListFragment fragment = new RoundListFragment();
        this.owner.gridFragment = fragment;
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
