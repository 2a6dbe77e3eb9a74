/*
 * Builds ViewPager pages in one of several modes selected by the constructor's type. Types 0 to 3
 * show fixed sets of placeholder pages, 4, 3, 2 and 3 of them, inflated through a LayoutInflater
 * stored in obj. For those types, a Chinese or default layout is chosen by the application's
 * language code. Any other type shows one image page per Drawable in an ArrayList stored in obj.
 * obj must hold the right kind of object before the pager asks for pages, since each read casts it
 * without checking, and each page is the view itself, added to and removed from the pager
 * directly.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;
import com.evrilin.achievementmissionlogin.R;

import java.util.ArrayList;
import androidx.viewpager.widget.PagerAdapter;


public final class ImagePagerAdapter extends PagerAdapter {
    /**
     * Fixed mode that every override switches on; values other than 0 to 3 all take the image-list
     * path.
     */
    public final int type;

    /**
     * Holds a LayoutInflater for types 0 to 3 or an ArrayList of Drawable for other types; a
     * mismatch fails with ClassCastException at the first cast.
     */
    public Object obj;

    public ImagePagerAdapter(int type) {
        this.type = type;
    }

    /**
     * Every type removes the same way: the page object is the very view instantiateItem added, so
     * removing it undoes that add.
     */
    @Override // PagerAdapter
    public final void destroyItem(ViewGroup viewPager, int pagePosition, Object obj) {
        switch (type) {
            case 0:
                viewPager.removeView((View) obj);
                return;
            case 1:
                viewPager.removeView((View) obj);
                return;
            case 2:
                viewPager.removeView((View) obj);
                return;
            case 3:
                viewPager.removeView((View) obj);
                return;
            default:
                viewPager.removeView((View) obj);
                return;
        }
    }

    /**
     * Counts for types 0 to 3 match the number of position branches in instantiateItem, so
     * positions stay inside them. Other types count the list, which throws if obj is still null.
     */
    @Override // PagerAdapter
    public final int getCount() {
        switch (type) {
            case 0:
                return 4;
            case 1:
                return 3;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return ((ArrayList) obj).size();
        }
    }

    /**
     * Only type 4 returns -2, the PagerAdapter POSITION_NONE value, so after notifyDataSetChanged
     * the pager discards and rebuilds every page, for example when the image list has changed. All
     * other types keep the base answer.
     */
    @Override // PagerAdapter
    public int getItemPosition(Object object) {
        switch (type) {
            case 4:
                return -2;
            default:
                return super.getItemPosition(object);
        }
    }

    /**
     * Types 0 to 3 return 1.0f, a full-width page, which is also the base class value, so every
     * type ends up with full-width pages.
     */
    @Override // PagerAdapter
    public float getPageWidth(int pagePosition) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
                return 1.0f;
            default:
                return super.getPageWidth(pagePosition);
        }
    }

    /**
     * Creates page i, adds it to the pager and returns it as the key that isViewFromObject and
     * destroyItem later receive.
     */
    @Override // PagerAdapter
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        switch (type) {
            case 0:
                View view = null;
                try {
                    // A null languageCode makes this call throw; the outer catch then logs and
                    // returns null without adding a page.
                    boolean ChinaChk = AchimentMissionApplication.languageCode.equals("zh");
                    try {
                        // Code "zh" selects the _cn layout variants and every other code uses the
                        // default ones. Views are inflated without a parent, so the root's layout
                        // attributes are not applied.
                        if (ChinaChk) {
                            if (i == 0) {
                                view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_1_cn, null);
                            } else if (i == 1) {
                                view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_2_cn, null);
                            } else if (i == 2) {
                                view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_3_cn, null);
                            } else if (i == 3) {
                                view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_4_cn, null);
                            }
                        } else if (i == 0) {
                            view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_1, null);
                        } else if (i == 1) {
                            view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_2, null);
                        } else if (i == 2) {
                            view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_3, null);
                        } else if (i == 3) {
                            view = ((LayoutInflater) this.obj).inflate(R.layout.inflate_club_nodata_viewpager_4, null);
                        }
                        // If inflating or adding fails, the inner catch logs and returns whatever
                        // view was built so far, which may be null or not attached.
                        viewPager.addView(view);
                        return view;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return view;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return view;
                }
            // Same pattern as type 0, with three pages.
            case 1:
                View view2 = null;
                try {
                    boolean ChinaChk2 = AchimentMissionApplication.languageCode.equals("zh");
                    try {
                        if (ChinaChk2) {
                            if (i == 0) {
                                view2 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_round_nodata_viewpager_1_cn, null);
                            } else if (i == 1) {
                                view2 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_round_nodata_viewpager_2_cn, null);
                            } else if (i == 2) {
                                view2 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_round_nodata_viewpager_3_cn, null);
                            }
                        } else if (i == 0) {
                            view2 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_round_nodata_viewpager_1, null);
                        } else if (i == 1) {
                            view2 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_round_nodata_viewpager_2, null);
                        } else if (i == 2) {
                            view2 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_round_nodata_viewpager_3, null);
                        }
                        viewPager.addView(view2);
                        return view2;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return view2;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return view2;
                }
            // Same pattern, with two pages.
            case 2:
                View view3 = null;
                try {
                    boolean ChinaChk3 = AchimentMissionApplication.languageCode.equals("zh");
                    try {
                        if (ChinaChk3) {
                            if (i == 0) {
                                view3 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_statistics_nodata_viewpager_1_cn, null);
                            } else if (i == 1) {
                                view3 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_statistics_nodata_viewpager_2_cn, null);
                            }
                        } else if (i == 0) {
                            view3 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_statistics_nodata_viewpager_1, null);
                        } else if (i == 1) {
                            view3 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_statistics_nodata_viewpager_2, null);
                        }
                        viewPager.addView(view3);
                        return view3;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return view3;
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return view3;
                }
            // Same pattern, with three pages.
            case 3:
                View view4 = null;
                try {
                    boolean ChinaChk4 = AchimentMissionApplication.languageCode.equals("zh");
                    try {
                        if (ChinaChk4) {
                            if (i == 0) {
                                view4 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_swing_movie_nodata_viewpager_1_cn, null);
                            } else if (i == 1) {
                                view4 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_swing_movie_nodata_viewpager_2_cn, null);
                            } else if (i == 2) {
                                view4 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_swing_movie_nodata_viewpager_3_cn, null);
                            }
                        } else if (i == 0) {
                            view4 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_swing_movie_nodata_viewpager_1, null);
                        } else if (i == 1) {
                            view4 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_swing_movie_nodata_viewpager_2, null);
                        } else if (i == 2) {
                            view4 = ((LayoutInflater) this.obj).inflate(R.layout.inflate_swing_movie_nodata_viewpager_3, null);
                        }
                        viewPager.addView(view4);
                        return view4;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return view4;
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return view4;
                }
            // Any other type inflates the detail layout against the pager with attachToRoot false,
            // so the pager's layout parameters apply but the view joins only through the explicit
            // addView. Page i shows the Drawable at list index i.
            default:
                View inflate = LayoutInflater.from(viewPager.getContext()).inflate(R.layout.shop_info_detail_layout, viewPager, false);
                ((ImageView) inflate.findViewById(R.id.fragment_map_shop_detail_img)).setImageDrawable((Drawable) ((ArrayList) this.obj).get(i));
                viewPager.addView(inflate);
                return inflate;
        }
    }

    /**
     * Identity comparison holds for every type because instantiateItem returns the page view
     * itself as its key.
     */
    @Override // PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        switch (type) {
            case 0:
                return view == obj;
            case 1:
                return view == obj;
            case 2:
                return view == obj;
            case 3:
                return view == obj;
            default:
                return view == obj;
        }
    }
}
