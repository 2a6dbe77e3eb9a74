/*
 * Sends a list-item tap to one of four screens, chosen by the kind fixed at construction; the
 * target object and position pick the adapter and the row. Kind 0 opens the club measure detail,
 * kind 1 opens a banner's URL in a web screen, kind 2 opens a round's scorecard, and any other
 * kind opens the per-club statistics graph. In kinds 0 and 2 and in the default branch, nothing
 * happens when the owning fragment is null, and a flag on the row must equal 1 before any screen
 * starts.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.ClubMeasureDetailActivity;
import com.evrilin.achievementmissionlogin.ClubStatisticsGraphActivity;
import com.evrilin.achievementmissionlogin.ScorecardActivity;
import com.evrilin.achievementmissionlogin.WebActivity;

import app.model.EventBannerVO;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the statistics
     * branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Index into the owning adapter's items, captured when the listener is built; if the list
     * changes afterwards, the tap reads whatever row now sits at this index.
     */
    public final int position;

    public ItemClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        Object target = this.target;

        switch (this.kind) {
            case 0:
                ScoreListAdapter adapter = (ScoreListAdapter) target;
                ClubListFragment clubFragment = (ClubListFragment) adapter.listener;
                if (clubFragment != null) {
                    ClubItem item = (ClubItem) clubFragment.adapter.items.get(pos);
                    // Only rows with viewType 1 respond; rows of other view types in the same list
                    // ignore the tap.
                    if (item.viewType == 1) {
                        // Two analytics events go out, one under a button category and one under a
                        // screen category, before the detail screen starts.
                        AchimentMissionApplication.instance.logEvent("버튼", "A_trainning_club_detail", "전체 샷 데이터보기");
                        AchimentMissionApplication.instance.logEvent("화면", "A_trainning_club_detail", "전체 샷 데이터보기");
                        Intent intent = new Intent(clubFragment.getContext(), ClubMeasureDetailActivity.class);
                        intent.putExtra("recordId", item.trainingRecordId);
                        intent.putExtra("type", "list");
                        clubFragment.startActivity(intent);
                    }
                }
                break;
            case 1:
                // Kind 1 expects a BannerViewHolder as target; its owning adapter supplies both
                // the context and the banner list.
                AcademyItemAdapter bannerAdapter = ((BannerViewHolder) target).owner;
                // The adapter's context is cast to FragmentActivity, so this branch throws if the
                // adapter was built with any other kind of context.
                Intent webIntent = new Intent((FragmentActivity) bannerAdapter.context, WebActivity.class);
                int requestCode = WebActivity.DEFAULT_FLAG;
                webIntent.putExtra("WEB_TITLE", "");
                webIntent.putExtra("WEB_URL", ((EventBannerVO) bannerAdapter.items.get(pos)).getUrl());
                ((FragmentActivity) bannerAdapter.context).startActivity(webIntent);
                break;
            case 2:
                ScoreListAdapter adapter2 = (ScoreListAdapter) target;
                RoundListFragment fragment = (RoundListFragment) adapter2.listener;
                if (fragment != null) {
                    RoundItem item = (RoundItem) fragment.roundAdapter.items.get(pos);
                    // Only rounds whose status is 1 open the scorecard; RoundItem starts every
                    // round with status 1.
                    if (item.status == 1) {
                        Intent intent = new Intent(fragment.getContext(), ScorecardActivity.class);
                        intent.putExtra("roundDt", item.roundDt);
                        intent.putExtra("roundName", item.roundName);
                        intent.putExtra("roundId", item.roundId);
                        // The round's clubId is sent under the key ccid, and both course ids go
                        // along so the scorecard gets the out and in courses.
                        intent.putExtra("ccid", item.clubId);
                        intent.putExtra("outCourseId", item.outCourseId);
                        intent.putExtra("inCourseId", item.inCourseId);
                        fragment.startActivity(intent);
                    }
                }
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here, so the target must be a
                // StatisticsAdapter.
                StatisticsAdapter statsAdapter = (StatisticsAdapter) target;
                StatisticsFragment statsFragment = statsAdapter.fragment;
                if (statsFragment != null) {
                    ShotData shotData = (ShotData) statsFragment.adapter.items.get(pos);
                    // Only ShotData rows with index 1 open the graph, and their label is passed as
                    // the club name.
                    if (shotData.index == 1) {
                        Intent intent = new Intent(statsFragment.getContext(), ClubStatisticsGraphActivity.class);
                        intent.putExtra("clubName", shotData.label);
                        statsFragment.startActivity(intent);
                    }
                }
                break;
        }
    }
}
