/*
 * Builds the two pages of a ViewPager in one of two modes chosen by the constructor's type. Mode 0
 * inflates a lesson-video page and a favorite-video page, each with a RecyclerView adapter and a
 * Balloon tooltip. Any other mode inflates a page with available and intended coupon lists and a
 * page with used coupons. The owning screen must fill the public fields before the pager asks for
 * a page. instantiateItem then stores each binding, adapter and tooltip it creates back into those
 * same fields, so later calls such as refresh and removeFavoriteById work on the state the pages
 * were built from.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrilin.achievementmissionlogin.R;
import com.evrilin.achievementmissionlogin.SbsVideoActivity;
import com.evrilin.achievementmissionlogin.academy.CouponListActivity;

import java.util.ArrayList;

import app.academy.ui.CouponListAdapter;
import app.binding.DropItemBinding;
import kotlin.jvm.internal.Intrinsics;
import itembinding.ItemViewBinding;
import app.model.SbsVideoVO;
import app.net.HttpResponse;
import app.backpress.RefreshRunnable;
import kotlin.math.MathKt;
import androidx.viewpager.widget.PagerAdapter;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.ArrowOrientationRules;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerAdapter extends PagerAdapter {
    // Type 0 shows the lesson video pages, any other type the coupon pages; the untyped fields change role with it.
    public final int type;
    /**
     * In mode 0, host is the SbsVideoActivity, binding1 and binding2 hold the page 1 and page 2
     * view bindings, and adapter holds the page 1 video adapter. In coupon mode, adapter holds the
     * CouponListActivity, host holds the used-coupon list, binding1 holds the intended-coupon
     * adapter and binding2 holds the used-coupon adapter.
     */
    public Object host, adapter, binding1, binding2;
    /**
     * In mode 0 these hold the two Balloon tooltips. In coupon mode the first holds the page 1
     * HttpResponse binding and the second holds the page 2 DropItemBinding.
     */
    public Object firstTooltipOrBinding, secondTooltipOrBinding;
    /**
     * In mode 0 these are the lesson list and the favorite list. In coupon mode they are the
     * available and the intended coupon lists.
     */
    public ArrayList videoList, favoriteVideos;
    /**
     * In mode 0 this is the favorite-video adapter; in coupon mode it is the available-coupon
     * adapter.
     */
    public RecyclerView.Adapter availableAdapter;

    public ViewPagerAdapter(int i) {
        this.type = i;
    }

    @Override
    public final int getCount() {
        // Both modes have exactly two pages, so position 0 is the first page and position 1 the
        // second.
        switch (this.type) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }

    /**
     * Inflates the page at position i, wires its adapter (and, in mode 0, its tooltip), adds the
     * page root to the container and returns that root. isViewFromObject later compares against
     * this returned object. A missing view in a layout throws NullPointerException naming the
     * resource, and a field still null throws UninitializedPropertyAccessException.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int i) {
        LinearLayout linearLayout;
        switch (this.type) {
            case 0:
                // The labeled block only builds and stores the binding. Breaking out of it with
                // linearLayout set lets both pages share the adapter and tooltip code that
                // follows.
                pages: {
                    if (i == 0) {
                        Context context2 = (SbsVideoActivity) this.host;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        View inflate = LayoutInflater.from(context2).inflate(R.layout.inflate_sbs_page1, container, false);
                        // viewId is moved forward before each lookup, so the exception below names
                        // the first view that is absent. For example, if videoCount is missing,
                        // viewId is R.id.videoCount when the throw runs.
                        int viewId = R.id.lessonTooltip;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lessonTooltip);
                        if (imageView != null) {
                            viewId = R.id.videoCount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.videoCount);
                            if (textView != null) {
                                viewId = R.id.videoList;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.videoList);
                                if (recyclerView != null) {
                                    linearLayout = (LinearLayout) inflate;
                                    // The lookups check the required children in order: tooltip
                                    // icon, count text, then list. Only when all three are present
                                    // is the binding stored in binding1, which the code below
                                    // reads back.
                                    this.binding1 = new DropItemBinding(linearLayout, imageView, textView, recyclerView, 7);
                                    break pages;
                                }
                            }
                        }
                        // Reached only when one of the three lookups returned null.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
                    }
                    // Any position other than 0 falls through to the favorites layout.
                    Context context3 = (SbsVideoActivity) this.host;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    View inflate2 = LayoutInflater.from(context3).inflate(R.layout.inflate_sbs_page2, container, false);
                    int viewId = R.id.favoriteTooltip;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.favoriteTooltip);
                    if (imageView2 != null) {
                        viewId = R.id.favoriteVideoCount;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.favoriteVideoCount);
                        if (textView2 != null) {
                            viewId = R.id.layoutNoData;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate2, R.id.layoutNoData);
                            if (linearLayout2 != null) {
                                viewId = R.id.videoFavoriteList;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.videoFavoriteList);
                                if (recyclerView2 != null) {
                                    linearLayout = (LinearLayout) inflate2;
                                    // The page 2 binding goes into binding2; binding1 is left as
                                    // it was.
                                    this.binding2 = new ItemViewBinding(linearLayout, imageView2, textView2, linearLayout2, recyclerView2);
                                    break pages;
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId)));
                }
                // Both tooltips use the same arrow rule, so it is read once here.
                ArrowOrientationRules tooltipAlignment = ArrowOrientationRules.ALIGN_ANCHOR;
                if (i == 0) {
                    // videoList is passed as it is, so the owner must have set it before page 0 is
                    // built.
                    ArrayList arrayList = this.videoList;
                    SbsVideoActivity sbsVideoActivity = (SbsVideoActivity) this.host;
                    if (sbsVideoActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The last argument 1 selects the lesson-list variant of the adapter; page 2
                    // passes 0 for favorites.
                    VideoListAdapter sbsVideoAdapter = new VideoListAdapter(arrayList, sbsVideoActivity, 1);
                    this.adapter = sbsVideoAdapter;
                    DropItemBinding dropItemBinding = (DropItemBinding) this.binding1;
                    if (dropItemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding1");
                        throw null;
                    }
                    ((RecyclerView) dropItemBinding.list).setAdapter(sbsVideoAdapter);
                    SbsVideoActivity sbsVideoActivity2 = (SbsVideoActivity) this.host;
                    if (sbsVideoActivity2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The tooltip is built now but not shown; it only waits in
                    // firstTooltipOrBinding for the icon's listener.
                    Balloon.Builder tooltipBuilder = new Balloon.Builder(sbsVideoActivity2);
                    // The balloon's width is 0.8 of the screen width.
                    tooltipBuilder.setWidthRatio(0.8F);
                    tooltipBuilder.setText("레슨 영상은 201개까지 저장되며, 201개 이후에는 먼저 저장된 영상부터 삭제됩니다.");
                    tooltipBuilder.setArrowOrientationRules(tooltipAlignment);
                    tooltipBuilder.setTextSize(13.0F);
                    tooltipBuilder.setTextColor(Color.parseColor("#28313A"));
                    tooltipBuilder.setArrowSize(10);
                    tooltipBuilder.setCornerRadius(8.0F);
                    tooltipBuilder.setBalloonAnimation(BalloonAnimation.FADE);
                    tooltipBuilder.setDismissWhenTouchOutside(true);
                    tooltipBuilder.setDismissWhenClicked(false);
                    tooltipBuilder.setFocusable(false);
                    // The balloon closes itself after 10000 ms, that is 10 seconds. A touch
                    // outside it also closes it, but a click on it does not, and it never takes
                    // focus.
                    tooltipBuilder.setAutoDismissDuration(10000L);
                    this.firstTooltipOrBinding = tooltipBuilder.build();
                    DropItemBinding dropItemBinding2 = (DropItemBinding) this.binding1;
                    if (dropItemBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding1");
                        throw null;
                    }
                    // The icon's listener gets this adapter and code 0; the favorites icon on page
                    // 2 gets code 1 instead.
                    BalloonClickListener tooltipClickListener = new BalloonClickListener(this, 0);
                    ((ImageView) dropItemBinding2.view).setOnClickListener(tooltipClickListener);
                } else {
                    // Page 2 builds its tooltip first and its favorites adapter after it, the
                    // reverse of page 1's order.
                    SbsVideoActivity sbsVideoActivity3 = (SbsVideoActivity) this.host;
                    if (sbsVideoActivity3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Balloon.Builder tooltipBuilder2 = new Balloon.Builder(sbsVideoActivity3);
                    tooltipBuilder2.setWidthRatio(0.8F);
                    tooltipBuilder2.setText("즐겨찾는 레슨 영상은 최대 100개까지 저장 가능합니다.");
                    tooltipBuilder2.setArrowOrientationRules(tooltipAlignment);
                    // Unlike the page 1 tooltip, this one uses 12sp text and keeps the default
                    // text color.
                    tooltipBuilder2.setTextSize(12.0F);
                    tooltipBuilder2.setArrowSize(10);
                    tooltipBuilder2.setCornerRadius(8.0F);
                    tooltipBuilder2.setBalloonAnimation(BalloonAnimation.FADE);
                    tooltipBuilder2.setDismissWhenTouchOutside(true);
                    tooltipBuilder2.setDismissWhenClicked(false);
                    tooltipBuilder2.setFocusable(false);
                    tooltipBuilder2.setAutoDismissDuration(10000L);
                    this.secondTooltipOrBinding = tooltipBuilder2.build();
                    ItemViewBinding itemViewBinding = (ItemViewBinding) this.binding2;
                    if (itemViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    BalloonClickListener tooltipClickListener2 = new BalloonClickListener(this, 1);
                    ((ImageView) itemViewBinding.imageView).setOnClickListener(tooltipClickListener2);
                    // favoriteVideos is the same list that removeFavoriteById edits, so a removal
                    // there changes what this adapter shows.
                    ArrayList arrayList2 = this.favoriteVideos;
                    SbsVideoActivity sbsVideoActivity4 = (SbsVideoActivity) this.host;
                    if (sbsVideoActivity4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    VideoListAdapter sbsVideoAdapter2 = new VideoListAdapter(arrayList2, sbsVideoActivity4, 0);
                    // The favorites adapter is kept in availableAdapter; the adapter field still
                    // points to page 1's lesson adapter.
                    this.availableAdapter = sbsVideoAdapter2;
                    ItemViewBinding itemViewBinding2 = (ItemViewBinding) this.binding2;
                    if (itemViewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                    ((RecyclerView) itemViewBinding2.recyclerView).setAdapter(sbsVideoAdapter2);
                }
                // The page root has to be added to the container before it is returned, and
                // returning that same view lets isViewFromObject match it by equality.
                container.addView(linearLayout);
                return linearLayout;
            // Coupon mode takes its context from the container rather than from a field; the
            // CouponListActivity is only needed for the adapters.
            default:
                if (i == 0) {
                    View inflate3 = LayoutInflater.from(container.getContext()).inflate(R.layout.inflate_coupon_page1, container, false);
                    // viewId tracks the current lookup, as in mode 0, so the error names the first
                    // missing child.
                    int viewId = R.id.availableCouponList;
                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate3, R.id.availableCouponList);
                    if (recyclerView3 != null) {
                        viewId = R.id.emptyTitle;
                        // emptyTitle and line1 are only checked for presence. emptyTitle is not
                        // kept, while line1 is passed into the binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate3, R.id.emptyTitle)) != null) {
                            viewId = R.id.intendedCouponList;
                            RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate3, R.id.intendedCouponList);
                            if (recyclerView4 != null) {
                                viewId = R.id.intendedLayout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.intendedLayout);
                                if (linearLayout3 != null) {
                                    viewId = R.id.layoutNoData1;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate3, R.id.layoutNoData1);
                                    if (linearLayout4 != null) {
                                        viewId = com.bumptech.glide.R.id.line1;
                                        View line = ViewBindings.findChildViewById(inflate3, com.bumptech.glide.R.id.line1);
                                        if (line != null) {
                                            LinearLayout linearLayout5 = (LinearLayout) inflate3;
                                            // The binding is stored in firstTooltipOrBinding, and
                                            // every later step of this page reads it back from
                                            // there.
                                            this.firstTooltipOrBinding = new HttpResponse(linearLayout5, recyclerView3, recyclerView4, linearLayout3, linearLayout4, line, 7);
                                            ArrayList arrayList = this.videoList;
                                            CouponListActivity couponListActivity = (CouponListActivity) this.adapter;
                                            if (couponListActivity == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            // Code 0 selects the available-coupon variant, built
                                            // over videoList; code 1 below builds the intended
                                            // variant over favoriteVideos.
                                            this.availableAdapter = new CouponListAdapter(arrayList, couponListActivity, 0);
                                            ArrayList arrayList2 = this.favoriteVideos;
                                            CouponListActivity couponListActivity2 = (CouponListActivity) this.adapter;
                                            if (couponListActivity2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            this.binding1 = new CouponListAdapter(arrayList2, couponListActivity2, 1);
                                            HttpResponse httpResponse = (HttpResponse) this.firstTooltipOrBinding;
                                            if (httpResponse == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                throw null;
                                            }
                                            ((RecyclerView) httpResponse.firstView).setVisibility(0);
                                            HttpResponse httpResponse2 = (HttpResponse) this.firstTooltipOrBinding;
                                            if (httpResponse2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                throw null;
                                            }
                                            ((RecyclerView) httpResponse2.secondView).setVisibility(0);
                                            HttpResponse httpResponse3 = (HttpResponse) this.firstTooltipOrBinding;
                                            if (httpResponse3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                throw null;
                                            }
                                            // The adapter is read back from availableAdapter,
                                            // where it was stored a few lines above.
                                            CouponListAdapter baseRecyclerAdapter = (CouponListAdapter) this.availableAdapter;
                                            if (baseRecyclerAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("availableAdapter");
                                                throw null;
                                            }
                                            ((RecyclerView) httpResponse3.firstView).setAdapter(baseRecyclerAdapter);
                                            HttpResponse httpResponse4 = (HttpResponse) this.firstTooltipOrBinding;
                                            if (httpResponse4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                throw null;
                                            }
                                            CouponListAdapter baseRecyclerAdapter2 = (CouponListAdapter) this.binding1;
                                            if (baseRecyclerAdapter2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("intendedAdapter");
                                                throw null;
                                            }
                                            ((RecyclerView) httpResponse4.secondView).setAdapter(baseRecyclerAdapter2);
                                            HttpResponse httpResponse5 = (HttpResponse) this.firstTooltipOrBinding;
                                            if (httpResponse5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                throw null;
                                            }
                                            // The root is added to the pager's container and then
                                            // returned, as in mode 0.
                                            container.addView((LinearLayout) httpResponse5.root);
                                            HttpResponse httpResponse6 = (HttpResponse) this.firstTooltipOrBinding;
                                            if (httpResponse6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                throw null;
                                            }
                                            linearLayout = (LinearLayout) httpResponse6.root;
                                            // Checks the root taken from the binding before it is
                                            // returned.
                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                            return linearLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(viewId)));
                }
                // Any position other than 0 builds the used-coupon page.
                View inflate4 = LayoutInflater.from(container.getContext()).inflate(R.layout.inflate_coupon_page2, container, false);
                // The no-data layout is looked up before the used-coupon list, so it is the one
                // named if both are missing.
                int viewId = R.id.layoutNoData2;
                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate4, R.id.layoutNoData2);
                if (linearLayout6 != null) {
                    viewId = R.id.usedCouponList;
                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate4, R.id.usedCouponList);
                    if (recyclerView5 != null) {
                        LinearLayout linearLayout7 = (LinearLayout) inflate4;
                        // The page 2 binding goes into secondTooltipOrBinding, where the steps
                        // below read it back.
                        this.secondTooltipOrBinding = new DropItemBinding(linearLayout7, linearLayout6, recyclerView5, 5);
                        // In coupon mode, host holds the used-coupon list; it is passed to an
                        // adapter built with code 2.
                        ArrayList arrayList3 = (ArrayList) this.host;
                        CouponListActivity couponListActivity3 = (CouponListActivity) this.adapter;
                        if (couponListActivity3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        CouponListAdapter couponListAdapter = new CouponListAdapter(arrayList3, couponListActivity3, 2);
                        // The used-coupon adapter is kept in binding2.
                        this.binding2 = couponListAdapter;
                        DropItemBinding dropItemBinding = (DropItemBinding) this.secondTooltipOrBinding;
                        if (dropItemBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
                            throw null;
                        }
                        ((RecyclerView) dropItemBinding.list).setAdapter(couponListAdapter);
                        DropItemBinding dropItemBinding2 = (DropItemBinding) this.secondTooltipOrBinding;
                        if (dropItemBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
                            throw null;
                        }
                        // The binding's view field is the page root; it is added to the container
                        // and then returned.
                        container.addView((LinearLayout) dropItemBinding2.view);
                        DropItemBinding dropItemBinding3 = (DropItemBinding) this.secondTooltipOrBinding;
                        if (dropItemBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
                            throw null;
                        }
                        linearLayout = (LinearLayout) dropItemBinding3.view;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
                // Reached only when layoutNoData2 or usedCouponList is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(viewId)));
        }
    }

    /**
     * Both modes treat a page as belonging to a key object only when they are the same view, which
     * holds because instantiateItem returns the page's root view.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(obj, "object");
                return view.equals((View) obj);
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(obj, "object");
                return view.equals((View) obj);
        }
    }

    /**
     * Removes the first favorite whose getMysbsid equals id. If nothing matches, the list is left
     * unchanged.
     */
    public void removeFavoriteById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        ArrayList arrayList = this.favoriteVideos;
        int size = arrayList.size();
        int i = 0;
        // The loop scans from index 0 and stops at the first match. For example, with ids [a, b,
        // b], removing "b" drops only index 1.
        while (true) {
            if (i >= size) {
                break;
            }
            if (Intrinsics.areEqual(((SbsVideoVO) arrayList.get(i)).getMysbsid(), id)) {
                // Breaking right after the removal means the shifted indices are never visited.
                // The adapter is not notified here; refresh does that work.
                arrayList.remove(i);
                break;
            }
            i++;
        }
    }

    /**
     * Requires host to hold the SbsVideoActivity, otherwise it throws
     * UninitializedPropertyAccessException for "context".
     */
    public void refresh() {
        Activity activity = (SbsVideoActivity) this.host;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The RefreshRunnable with code 10 runs on the UI thread, so view updates made after a
        // list change happen on the main thread.
        activity.runOnUiThread(new RefreshRunnable(this, 10));
    }
}
