/*
 * Wraps one object in target and answers many callback interfaces, each method casting target to
 * the type it needs and delegating to it. The constructors either accept a target directly or
 * build one (a provider map, a latch, an access-ordered map, a weak set, a preference store
 * cleared after a restore, an HTTP client with a sized disk cache, a text auto-sizer or an
 * unbounded thread pool) and record a kind. Only onValue and get branch on kind; every other
 * method trusts the caller to have supplied the matching target. A caller must therefore invoke
 * only the methods that fit the object it wrapped, or the cast throws ClassCastException.
 */
package app.camera;


import api.DefaultModel;
import java.util.Locale;
import api.ImageProxy;
import api.CompositeConsumer;

import core.ImageConfig;
import core.ActionClickListener;
import core.ModelWUpper;
import core.ResponseModelX;

import events.SessionListener;
import events.StateListener;

import text.LogBuffer;

import widgets.TextAutoSizer;

import app.ui.BaseFragment;
import bookmarks.BookmarkDatabase;

import recycler.ItemAnimatorImpl;
import recycler.LocationUpdateListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StatFs;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import presenter.MenuPresenterCallback;

import com.google.android.gms.internal.measurement.C1_2;
import com.evrilin.achievementmissionlogin.AgreeContractNewActivity;
import com.evrilin.achievementmissionlogin.MainActivity;
import com.evrilin.achievementmissionlogin.PasswordChangeActivity;
import com.evrilin.achievementmissionlogin.SettingKakaoWithDrawConnetActivity;
import com.evrilin.achievementmissionlogin.SwingVideoDetailFoldActivity;

import okhttp3.Call;

import delegate.ModelV;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import menu.ImagePagerAdapter;

import com.google.android.gms.maps.GoogleMap;
import net.protyposis.android.mediaplayer.MediaPlayer;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import app.ui.ViewActionRunnable;
import app.ui.TaskHolder;
import app.ui.ShopSearchFragment;
import app.ui.ShopItem;
import app.ui.HomeFragment;
import app.ui.ConfirmDialogListener;
import app.ui.ItemListener;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import com.google.android.gms.maps.model.Marker;

import capture.HttpResponse;
import capture.RequestHolder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MultiTypeHandler implements ResponseModelX, StateListener, SessionListener, events.EventListener, settings.SettingsListener, LocationUpdateListener, services.ServiceSource, ImagePagerAdapter, BookmarkDatabase, SwipeRefreshLayout.OnRefreshListener, ItemListener, MenuPresenterCallback, ConfirmDialogListener, okhttp3.Callback, filters.FilterListener, MediaPlayer.OnPreparedListener, GoogleMap.OnInfoWindowClickListener, app.tasks.TaskRunner {
    /**
     * Set by each constructor; the int constructors also use it to choose what to build.
     */
    public final int kind;
    /**
     * The one wrapped object; its runtime type decides which methods may be called on this
     * instance.
     */
    public Object target;

    public MultiTypeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every entry goes under the same key, CameraOrientationUtil.class, so the map ends with at
     * most one value, the provider of the last holder the iterator yields; an empty set leaves it
     * empty.
     */
    public MultiTypeHandler(Set set) {
        this.kind = 0;
        this.target = new HashMap();
        for (ValueHolder valueHolder : (Set<ValueHolder>) set) {
            HashMap map = (HashMap) this.target;
            // Throws NullPointerException for a null element before anything is stored.
            valueHolder.getClass();
            map.put(CameraOrientationUtil.class, valueHolder.value);
        }
    }

    /**
     * 7 shares a default state instance, 8 builds an access-ordered map, 9 a thread-synchronized
     * set holding its elements weakly, 16 leaves target null, and any other value gets a one-count
     * latch.
     */
    public MultiTypeHandler(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.target = state.SharedState.defaultInstance;
                break;
            case 8:
                // The final true orders iteration by access, least recently used first, rather
                // than by insertion.
                this.target = new LinkedHashMap(0, 0.75f, true);
                break;
            case 9:
                this.target = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
                break;
            case 16:
                break;
            default:
                // A count of 1 means one countDown, from onValue with kind 2, onFinished or
                // onException, releases every waiter.
                this.target = new CountDownLatch(1);
                break;
        }
    }

    public MultiTypeHandler(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 12:
                // Kind 12 keeps this preference store as target and checks whether it came back
                // from a restore.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.target = sharedPreferences;
                // The no-backup directory is not restored with app data, so preferences present
                // without the marker file mean they were restored from another install.
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        // Only the call that actually creates the marker may clear; createNewFile
                        // returns false when the file already exists.
                        if (file.createNewFile()) {
                            boolean empty = false;
                            // Reading and clearing the store each lock on this instance.
                            synchronized (this) {
                                if (sharedPreferences.getAll().isEmpty()) {
                                    empty = true;
                                }
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit writes synchronously, so the store is empty before
                                    // the constructor returns.
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A failure to create the marker is only logged, at debug level, and
                        // leaves the preferences as they were.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            default:
                StringBuilder buffer = LogBuffer.buffer;
                // Every other kind builds an HTTP client whose response cache lives in this
                // folder, created when missing.
                File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // Cache size: 2% of the disk, kept between 5 MB and 50 MB
                long size = 5242880;
                try {
                    StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                    // Total bytes of the volume divided by 50; if StatFs rejects the path, size
                    // stays at 5 MB.
                    size = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
                } catch (IllegalArgumentException ignored) {
                }
                // A 64 GiB volume gives about 1.37 GB, capped here to 52428800; a 100 MB volume
                // gives 2 MB, below the floor, so 5242880 is used.
                long min = Math.min(size, 52428800L);
                long cacheSize = 5242880;
                if (min >= 5242880) {
                    cacheSize = min;
                }
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(new Cache(cacheDir, cacheSize));
                OkHttpClient httpClientWrapper = builder.build();
                this.target = httpClientWrapper;
                return;
        }
    }

    public MultiTypeHandler(TextView textView) {
        this.kind = 5;
        this.target = new TextAutoSizer(textView);
    }

    public MultiTypeHandler(executors.RejectedTaskHandler rejectedTaskHandler) {
        this.kind = 25;
        // With core size 0, no thread limit, a 60 s idle timeout and a SynchronousQueue that
        // stores nothing, each task is handed to an idle thread or a new one; the given handler
        // receives tasks the executor rejects.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), rejectedTaskHandler);
    }

    /**
     * Returns null for a null model; otherwise sizes the proxy from the model's width and height
     * and carries the default config and the model's own timestamp into its image info.
     */
    public static ImageProxy wrapImage(DefaultModel defaultModel) {
        if (defaultModel == null) {
            return null;
        }
        ImageConfig config = ImageConfig.DEFAULT;
        Size size = new Size(defaultModel.getWidth(), defaultModel.getHeight());
        return new ImageProxy(defaultModel, size, new imaging.ImageInfo(new metadata.MetadataHolder(null, config, defaultModel.getImageInfo().getTimestamp())));
    }

    @Override
    public void onConfirm(int i) {
        // The dialog result is ignored; confirming opens the agreement screen with clientJoinFlag
        // set to "1".
        MainActivity mainActivity = (MainActivity) this.target;
        Intent intent = new Intent(mainActivity, AgreeContractNewActivity.class);
        intent.putExtra("clientJoinFlag", "1");
        mainActivity.startActivity(intent);
    }

    /**
     * Turning off recycling keeps the holder's view alive while it animates.
     */
    public void animateAdd(RecyclerView.ViewHolder baseViewHolder, ItemHolderInfo viewPosition, ItemHolderInfo viewPosition2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Fails fast with NullPointerException when no RecyclerView is wrapped.
        recyclerView.getClass();
        baseViewHolder.setIsRecyclable(false);
        ItemAnimatorImpl viewHolderAnimator = (ItemAnimatorImpl) recyclerView.getItemAnimator();
        boolean isAddAnimating;
        // With no earlier position, or an unchanged left/top, the view starts at alpha 0 and is
        // queued as an addition; otherwise it animates as a move, which needs the second position
        // to be non-null.
        if (viewPosition == null || (viewPosition.left == viewPosition2.left && viewPosition.top == viewPosition2.top)) {
            viewHolderAnimator.resetAnimation(baseViewHolder);
            baseViewHolder.itemView.setAlpha(0.0f);
            viewHolderAnimator.pendingAdditions.add(baseViewHolder);
            isAddAnimating = true;
        } else {
            viewHolderAnimator.getClass();
            isAddAnimating = viewHolderAnimator.animateMove(baseViewHolder, viewPosition.left, viewPosition.top, viewPosition2.left, viewPosition2.top);
        }
        // Pending animations start only when something was queued.
        if (isAddAnimating) {
            recyclerView.getItemAnimator().runPendingAnimations();
        }
    }

    @Override
    public void onDismiss(int bitrate) {
    }

    @Override
    public void onResponse(Call call, Response itemInfo4ViewHolder) throws IOException {
        PasswordChangeActivity activity = (PasswordChangeActivity) this.target;
        try {
            // The body is read in full once; resultData is itself a JSON string and is parsed a
            // second time.
            JSONObject jSONObject = new JSONObject(itemInfo4ViewHolder.body().string());
            String string = jSONObject.getString("resultMessage");
            JSONObject jSONObject2 = new JSONObject(jSONObject.getString("resultData"));
            // Only an exact "Success" stores the new token and closes the screen; any other
            // message does nothing, and malformed JSON is only printed.
            if (string.equals("Success")) {
                activity.preferences.setUserToken(jSONObject2.getString("token"));
                // OkHttp runs this callback off the main thread, so view work is posted through
                // runOnUiThread.
                activity.runOnUiThread(new ViewActionRunnable(this, 17));
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void animateMove(RecyclerView.ViewHolder itemHolder, ItemHolderInfo from, ItemHolderInfo to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // RecyclerView itself takes the holder out of its scrap and keeps its view while it animates.
        itemHolder.setIsRecyclable(false);
        ItemAnimatorImpl itemAnimatorImpl = (ItemAnimatorImpl) recyclerView.getItemAnimator();
        int fromX = from.left;
        int fromY = from.top;
        View view = itemHolder.itemView;
        // A null end position falls back to the view's current layout position.
        int toX = to == null ? view.getLeft() : to.left;
        int toY = to == null ? view.getTop() : to.top;
        boolean moveAnimating;
        // A removed holder (no adapter position), or one that did not move, is queued as a removal
        // instead of a move.
        if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION || (fromX == toX && fromY == toY)) {
            itemAnimatorImpl.resetAnimation(itemHolder);
            itemAnimatorImpl.pendingRemovals.add(itemHolder);
            moveAnimating = true;
        } else {
            // The view is laid out at its end position before the animator moves it from the start
            // coordinates.
            view.layout(toX, toY, view.getWidth() + toX, view.getHeight() + toY);
            moveAnimating = itemAnimatorImpl.animateMove(itemHolder, fromX, fromY, toX, toY);
        }
        // Animations start only when something was queued.
        if (moveAnimating) {
            recyclerView.getItemAnimator().runPendingAnimations();
        }
    }

    @Override
    public void onCancel(int i) {
        // Cancelling opens the settings activity named in the intent; the argument is ignored.
        MainActivity mainActivity = (MainActivity) this.target;
        mainActivity.startActivity(new Intent(mainActivity, SettingKakaoWithDrawConnetActivity.class));
    }

    @Override
    public Surface getSurface() {
        // The image-source methods here forward to a C1_2 target; those returning images pass the
        // result through wrapImage, so a null image stays null.
        return ((C1_2) this.target).a();
    }

    @Override
    public void openPanel(MenuBuilder itemTag, boolean allMenusAreClosing) {
        ((ModelV) this.target).closeMenu(itemTag);
    }

    @Override
    public void onValue(Object obj) {
        // Kind 2 treats any value as completion and releases the latch.
        switch (this.kind) {
            case 2:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                Void value = (Void) obj;
                return;
        }
    }

    @Override
    public void close() {
        ((C1_2) this.target).close();
    }

    @Override
    public DefaultModel acquireImage() {
        return wrapImage(((C1_2) this.target).d());
    }

    @Override
    public void onInfoWindowClick(Marker clusterItemWrapper) {
        // The selection is replaced even by a null tag, clearing any earlier choice; only a
        // non-null shop opens the preview.
        ShopItem selectedShop = (ShopItem) clusterItemWrapper.getTag();
        ShopSearchFragment shopSearchFragment = (ShopSearchFragment) this.target;
        shopSearchFragment.selectedShop = selectedShop;
        if (selectedShop != null) {
            shopSearchFragment.showShopPreview(selectedShop);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder itemTag, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override
    public int getRotationDegrees() {
        return ((C1_2) this.target).g();
    }

    @Override
    public Object get() {
        // Kind 6 returns the package name from the context inside the TaskHolder and rejects null,
        // as a non-nullable provider must; other kinds wrap the ServiceHolder's context in a new
        // provider on every call.
        switch (this.kind) {
            case 6:
                String packageName = ((Context) ((TaskHolder) this.target).target).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                Context context = (Context) ((services.ServiceHolder) this.target).context;
                return new providers.AppContextProvider(context);
        }
    }

    @Override
    public int getHeight() {
        return ((C1_2) this.target).getHeight();
    }

    @Override
    public int getWidth() {
        return ((C1_2) this.target).getWidth();
    }

    @Override
    public int getFreeSpace() {
        RecyclerView.LayoutManager layoutManagerHelper = (RecyclerView.LayoutManager) this.target;
        // The x coordinate where the content area ends: width 1080 with right padding 32 gives
        // 1048.
        return layoutManagerHelper.getWidth() - layoutManagerHelper.getPaddingRight();
    }

    @Override
    public void onFinished() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void dispatchMenuEvent(MenuBuilder itemTag) {
        Toolbar toolbar = (Toolbar) this.target;
        // Menu events are only forwarded while the overflow menu is not showing; the served
        // Toolbar keeps no menu-provider list, so the host activity prepares its menu again.
        if (!toolbar.isOverflowMenuShowing() && toolbar.getContext() instanceof android.app.Activity) {
            ((android.app.Activity) toolbar.getContext()).invalidateOptionsMenu();
        }
    }

    @Override
    public void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        // The spinner stops at once, not when the reload completes.
        homeFragment.swipeRefresh.setRefreshing(false);
        MainActivity mainActivity = (MainActivity) homeFragment.getActivity();
        // Throws NullPointerException when the fragment is not attached to an activity.
        mainActivity.getClass();
        try {
            if (((MainActivity) mainActivity).getSupportFragmentManager() != null) {
                FragmentManager fragmentManager = ((MainActivity) mainActivity).getSupportFragmentManager();
                fragmentManager.getClass();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Detaching and reattaching in one transaction rebuilds the video fragment's view;
                // an exception here is printed and the reload request is still sent.
                fragmentTransaction.detach(mainActivity.videoFragment);
                HomeFragment videoFragment = mainActivity.videoFragment;
                fragmentTransaction.attach(videoFragment);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The unit sent depends on the user's distance unit setting.
        if (homeFragment.tokenHelper.isMetric()) {
            homeFragment.requestSwingVideos("m");
        } else {
            homeFragment.requestSwingVideos("yd");
        }
    }

    @Override
    public int getDecoratedLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        // The left edge including decoration inset and margin: left 100, decoration 8 and margin 4
        // give 88.
        return (view.getLeft() - ((RecyclerView.LayoutManager) this.target).getLeftDecorationWidth(view)) - layoutParams.leftMargin;
    }

    @Override
    public void addListener(ModelWUpper modelWUpper, Executor executor) {
        // The listener is wrapped together with this handler and registered on the target to run
        // on the given executor.
        CompositeConsumer compositeConsumer = new CompositeConsumer(this, 3, modelWUpper);
        ((C1_2) this.target).m(compositeConsumer, executor);
    }

    @Override
    public void release() {
        ((C1_2) this.target).n();
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // A network failure is only printed; the screen is not told.
        exception.printStackTrace();
    }

    @Override
    public void onError(Throwable error) {
        // Under the holder's lock each listener is released once and the list is set to null, so a
        // second call skips that step.
        RequestHolder requestHolder = (RequestHolder) this.target;
        synchronized (requestHolder.lock) {
            List list = requestHolder.listeners;
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ActionClickListener) it.next()).release();
                }
                requestHolder.listeners = null;
            }
        }
        // The callback and response are notified outside the holder's lock; the holder then leaves
        // the response's closing set under the response's own lock.
        requestHolder.callback.onClosed();
        HttpResponse httpResponse = requestHolder.response;
        httpResponse.onHolderClosed(requestHolder);
        synchronized (httpResponse.lock) {
            ((LinkedHashSet) httpResponse.closingHolders).remove(requestHolder);
        }
    }

    @Override
    public boolean openOptionsMenu(MenuBuilder itemTag) {
        Window.Callback windowCallback = ((ModelV) this.target).window.getCallback();
        if (windowCallback != null) {
            // Returns true whether or not the window has a callback to tell.
            windowCallback.onMenuOpened(108, itemTag);
        }
        return true;
    }

    @Override
    public int getFormat() {
        return ((C1_2) this.target).r();
    }

    @Override
    public DefaultModel getLatestImage() {
        return wrapImage(((C1_2) this.target).s());
    }

    @Override
    public void onException(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public View findViewByPosition(int position) {
        // The argument is an index among attached children, not an adapter position.
        return ((RecyclerView.LayoutManager) this.target).getChildAt(position);
    }

    @Override
    public void cancelRequest(TaskHolder taskHolder) {
        // The TaskHolder argument is not used; the wrapper is read and reset under its own lock.
        C1_2 wrapper = ((launch.ResultHolder) this.target).wrapper;
        BaseFragment baseFragment;
        synchronized (wrapper) {
            wrapper.x = false;
            baseFragment = (BaseFragment) ((futures.FutureHolder) wrapper.y).value;
        }
        // The launch, with request code 2441, runs outside the lock and only when a fragment was
        // stored.
        if (baseFragment != null) {
            ((launch.ActivityLauncher) wrapper.X).launch(baseFragment, 2441);
        }
    }

    @Override
    public int getChildCount() {
        // Returns the left padding, where the content area starts, pairing with the end coordinate
        // from getFreeSpace.
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayerWrapper) {
        // Stores the prepared player on the activity so later controls act on it.
        SwingVideoDetailFoldActivity activity = (SwingVideoDetailFoldActivity) this.target;
        activity.player = mediaPlayerWrapper;
        // The seek bar range is set to the video duration in milliseconds.
        activity.seekBar.setMax(activity.videoView.getDuration());
        // A zero delay queues the progress task on the UI handler as soon as possible.
        activity.uiHandler.postDelayed(activity.progressTask, 0L);
        // The total time label shows whole minutes and seconds; 7500 ms shows "00:07".
        int seconds = activity.videoView.getDuration() / 1000;
        activity.totalTimeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public int getDecoratedRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) this.target).getClass();
        // The right edge including decoration inset and margin: right 300, decoration 8 and margin
        // 4 give 312.
        return ((RecyclerView.LayoutManager) this.target).getRightDecorationWidth(view) + view.getRight() + layoutParams.rightMargin;
    }
}
