/*
 * Binds SbsVideoVO entries to RecyclerView rows for the video screen, in one of two layouts fixed
 * by the constructor's viewType. onCreateViewHolder inflates the same HttpResponse binding for
 * both and wraps it in RowViewHolder or ItemViewHolder. onBindViewHolder casts back to the
 * matching holder and fills the title, thumbnail, hashtag chips and favorite icon. Click listeners
 * are attached on every bind and carry the item and the activity, so taps are handled by those
 * listener classes.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.HttpResponse;
import app.model.SbsVideoVO;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SbsVideoActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoListAdapter extends RecyclerView.Adapter {
    // 0: row layout with up to two tags, otherwise item layout that also shows the last two of three tags
    public final int viewType;
    /**
     * The activity that owns the list; it scopes Glide requests and is handed to every click
     * listener.
     */
    public final SbsVideoActivity context;
    /**
     * The list given by the caller is stored as is, so later changes to it show up after the
     * caller notifies the adapter.
     */
    public final ArrayList<SbsVideoVO> items;

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Both viewType branches store the same two values; viewType alone decides the holder class
     * and binding rules later.
     */
    public VideoListAdapter(ArrayList arrayList, SbsVideoActivity sbsVideoActivity, int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                this.items = arrayList;
                this.context = sbsVideoActivity;
                return;
            default:
                this.items = arrayList;
                this.context = sbsVideoActivity;
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        int favoriteIcon;
        switch (this.viewType) {
            case 0:
                Object obj = this.items.get(i);
                SbsVideoVO sbsVideoVO = (SbsVideoVO) obj;
                SbsVideoActivity sbsVideoActivity = this.context;
                // Spaces in the title become no-break spaces, so the TextView does not wrap lines
                // at spaces.
                HttpResponse httpResponse = ((RowViewHolder) baseViewHolder).binding;
                ((TextView) httpResponse.titleView).setText(StringsKt.replace(sbsVideoVO.getTitle(), " ", "\u00a0", false));
                // Glide caches only the decoded thumbnail on disk (RESOURCE) and loads it into the
                // row's image view.
                Glide.with(sbsVideoActivity).load(sbsVideoVO.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) httpResponse.thumbnailView);
                // The hashtag string is split on commas, so "golf,swing" gives two tags and an
                // empty string gives one empty tag. Both tag views are hidden first because
                // holders are recycled and may still show an earlier row's tags.
                List<String> splitText = StringsKt.split(sbsVideoVO.getHashtag(), new String[]{","}, false, 0);
                ((TextView) httpResponse.firstTagView).setVisibility(8);
                ((TextView) httpResponse.secondTagView).setVisibility(8);
                // One or two tags are shown in order; three or more leave both tag views hidden in
                // this layout.
                switch (splitText.size()) {
                    case 1:
                        ((TextView) httpResponse.firstTagView).setVisibility(0);
                        ((TextView) httpResponse.firstTagView).setText(splitText.get(0));
                        break;
                    case 2:
                        ((TextView) httpResponse.firstTagView).setVisibility(0);
                        ((TextView) httpResponse.secondTagView).setVisibility(0);
                        ((TextView) httpResponse.firstTagView).setText(splitText.get(0));
                        ((TextView) httpResponse.secondTagView).setText(splitText.get(1));
                        break;
                }
                // Any favorite flag other than the string "0", including null, shows the filled
                // "on" icon.
                if (!Intrinsics.areEqual(sbsVideoVO.getFavoriteFlag(), "0")) {
                    favoriteIcon = R.drawable.icon_fav_small_black_on;
                } else {
                    favoriteIcon = R.drawable.icon_fav_small_white_off;
                }
                ((ImageButton) httpResponse.favoriteButton).setBackgroundResource(favoriteIcon);
                ((ImageButton) httpResponse.favoriteButton).setOnClickListener(new AcademyClickListener(sbsVideoVO, sbsVideoActivity, i, 1));
                // The favorite button gets an AcademyClickListener with the item, activity,
                // position and code 1; tapping the row opens a VideoClickListener with code 0.
                baseViewHolder.itemView.setOnClickListener(new VideoClickListener(sbsVideoActivity, sbsVideoVO, 0));
                return;
            default:
                Object obj2 = this.items.get(i);
                SbsVideoVO sbsVideoVO2 = (SbsVideoVO) obj2;
                SbsVideoActivity sbsVideoActivity2 = this.context;
                HttpResponse httpResponse2 = ((ItemViewHolder) baseViewHolder).binding;
                ((TextView) httpResponse2.titleView).setText(StringsKt.replace(sbsVideoVO2.getTitle(), " ", "\u00a0", false));
                Glide.with(sbsVideoActivity2).load(sbsVideoVO2.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView) httpResponse2.thumbnailView);
                // Same split and hide-first order as the row layout, but this layout also handles
                // three tags.
                List<String> splitText2 = StringsKt.split(sbsVideoVO2.getHashtag(), new String[]{","}, false, 0);
                ((TextView) httpResponse2.firstTagView).setVisibility(8);
                ((TextView) httpResponse2.secondTagView).setVisibility(8);
                switch (splitText2.size()) {
                    case 1:
                        ((TextView) httpResponse2.firstTagView).setVisibility(0);
                        ((TextView) httpResponse2.firstTagView).setText(splitText2.get(0));
                        break;
                    case 2:
                        ((TextView) httpResponse2.firstTagView).setVisibility(0);
                        ((TextView) httpResponse2.secondTagView).setVisibility(0);
                        ((TextView) httpResponse2.firstTagView).setText(splitText2.get(0));
                        ((TextView) httpResponse2.secondTagView).setText(splitText2.get(1));
                        break;
                    // With three tags the first is skipped and the last two are shown, so "a,b,c"
                    // shows b and c; four or more leave both hidden.
                    case 3:
                        ((TextView) httpResponse2.firstTagView).setVisibility(0);
                        ((TextView) httpResponse2.secondTagView).setVisibility(0);
                        ((TextView) httpResponse2.firstTagView).setText(splitText2.get(1));
                        ((TextView) httpResponse2.secondTagView).setText(splitText2.get(2));
                        break;
                }
                if (!Intrinsics.areEqual(sbsVideoVO2.getFavoriteFlag(), "0")) {
                    favoriteIcon = R.drawable.icon_fav_small_black_on;
                } else {
                    favoriteIcon = R.drawable.icon_fav_small_white_off;
                }
                ((ImageButton) httpResponse2.favoriteButton).setBackgroundResource(favoriteIcon);
                ((ImageButton) httpResponse2.favoriteButton).setOnClickListener(new VideoClickListener(sbsVideoVO2, sbsVideoActivity2));
                // Here the favorite button uses the two-argument VideoClickListener, and the row
                // click uses code 2 rather than the row layout's 0.
                baseViewHolder.itemView.setOnClickListener(new VideoClickListener(sbsVideoActivity2, sbsVideoVO2, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both layouts inflate the same HttpResponse binding into the parent; only the holder
        // class differs, which keeps onBindViewHolder's cast in line with viewType.
        switch (this.viewType) {
            case 0:
                LayoutInflater instance = LayoutInflater.from(viewGroup.getContext());
                HttpResponse inflate = HttpResponse.inflate(instance, viewGroup);
                return new RowViewHolder(inflate);
            default:
                LayoutInflater instance2 = LayoutInflater.from(viewGroup.getContext());
                HttpResponse inflate2 = HttpResponse.inflate(instance2, viewGroup);
                return new ItemViewHolder(inflate2);
        }
    }
}
