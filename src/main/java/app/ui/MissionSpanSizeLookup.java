/*
 * Sets how many grid spans each cell of the swing video list takes: items of type 0 take 3 spans,
 * and every other item takes 1.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;


public final class MissionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SwingVideoFragment fragment;

    public MissionSpanSizeLookup(SwingVideoFragment fragment) {
        this.fragment = fragment;
    }

    // Items of type 0 take a span of 3, all others a span of 1.
    @Override
    public final int getSpanSize(int position) {
        final SwingVideoFragment missionListFragment = fragment;
        try {
            SwingItem item = (SwingItem) missionListFragment.videoAdapter.items.get(position);
            if(item != null && item.type == 0) return 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
}
