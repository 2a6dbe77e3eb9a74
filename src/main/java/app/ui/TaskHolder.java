/*
 * Bundles many small callback roles into one class: kind picks the behaviour and target holds the
 * object that behaviour works on. Each interface method casts target to the type it needs, so a
 * holder must be built with a target matching the methods that will be called on it, or a
 * ClassCastException follows. Some methods run Retrofit result handling into a CompletableFuture,
 * a coroutine Continuation or a two-argument function. Others compute RecyclerView edges and
 * flings, or relay menu and drawer events. A third group updates Play services connection state,
 * under that connection's own lock.
 */
package app.ui;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.sdk.auth.model.AgtResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import net.protyposis.android.mediaplayer.VideoView;

import androidx.core.util.Preconditions;
import android.view.Gravity;
import android.view.ViewConfiguration;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewConfigurationCompat;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.MenuItemHoverListener;

public final class TaskHolder implements C.F0_2, F.c_2, X.j, u0.n_2, H1.b_2, retrofit2.Callback, D2.d_2, W1.z_2, W1.K_2, t0.h_2, Z0.i0_2,
        h4.b_2, MenuPresenter.Callback, MenuItemHoverListener, m6.n_2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Switches in onResponse, onFailure, onCloseMenu, onOpenSubMenu, get and the int constructor
     * read this; the other methods ignore it and rely only on target's type.
     */
    public int kind;
    public Object target;

    /**
     * The boolean only selects this overload; target stays null.
     */
    public TaskHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    public TaskHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The function must be a Kotlin Lambda instance, or the cast throws.
     */
    public TaskHolder(kotlin.jvm.functions.Function1 function) {
        this.kind = 3;
        this.target = (kotlin.jvm.internal.Lambda) function;
    }

    /**
     * Kinds 4, 5 and 28 get a fresh target. Any other kind goes to initAnalysisBuilder, which
     * overwrites kind with 1; for example, new TaskHolder(7) ends with kind 1.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                target = new AtomicBoolean(false);
                return;
            case 5:
                target = new D2.o_2();
                return;
            case 28:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
                    okhttp3.ConnectionPool pool = new okhttp3.ConnectionPool();
                    target = pool;
                    return;
                }
            default:
                initAnalysisBuilder(C.d0_2.j());
                return;
        }
    }

    public TaskHolder(C.d0_2 config) {
        initAnalysisBuilder(config);
    }

    /**
     * Reading an option that is not set throws IllegalArgumentException, which is treated as null.
     * An existing target class other than A.J_2 is rejected. Capture type and target class are
     * then written. A name is generated only when none exists, as the canonical class name, a
     * hyphen and a random UUID, so each builder gets a distinct default name.
     */
    private void initAnalysisBuilder(C.d0_2 config) {
        kind = 1;
        target = config;
        C.c_2 targetClassOption = G.k.G_3;
        Object targetName = null;
        Object targetClassValue = null;
        try {
            targetClassValue = config.b(targetClassOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class targetClass = (Class) targetClassValue;
        if (targetClass != null && !targetClass.equals(A.J_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        C.I0_2 captureType = C.I0_2.IMAGE_ANALYSIS;
        C.c_2 captureTypeOption = C.G0_2.B;
        ((C.d0_2) target).q(captureTypeOption, captureType);
        C.c_2 classOption = G.k.G_3;
        C.d0_2 bundle = (C.d0_2) target;
        bundle.q(classOption, A.J_2.class);
        C.c_2 nameOption = G.k.F;
        try {
            targetName = bundle.b(nameOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        if (targetName == null) {
            String s = A.J_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            bundle.q(G.k.F, s);
        }
    }

    /**
     * Returns normally only for an empty list; otherwise it throws whatever unexpectedElement
     * builds from the iterator positioned at the first element.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw analytics.AnalyticsUtil.unexpectedElement(iterator);
        }
    }

    /**
     * Uses the vertical scroll factor when the layout manager scrolls vertically, otherwise the
     * horizontal one. It returns 0 when neither axis scrolls, and the factor is negated before
     * return.
     */
    @Override
    public float A() {
        RecyclerView recyclerView = (RecyclerView) target;
        float velocity;
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            velocity = ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
        } else {
            if (!recyclerView.getLayoutManager().canScrollHorizontally()) {
                return 0.0F;
            }
            velocity = ViewConfigurationCompat.getScaledHorizontalScrollFactor(ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
        }
        return -velocity;
    }

    /**
     * Kind 9 completes the future with the body on a 2xx status, which may be null, and with an
     * HttpException otherwise. Kind 10 resumes the continuation with the Response object itself,
     * not its body.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (kind) {
            case 9:
                {
                    boolean successful = response.isSuccessful();
                    CompletableFuture future = (CompletableFuture) target;
                    if (successful) {
                        future.complete(response.body());
                    } else {
                        future.completeExceptionally(new retrofit2.HttpException(response));
                    }
                    return;
                }
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                ((kotlin.coroutines.Continuation) target).resumeWith(response);
                return;
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                    AgtResponse agtResponse = (AgtResponse) response.body();
                    kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) target;
                    // A null body is turned into an HttpException instead of a null success, so
                    // the callback always gets either a value or an error.
                    if (agtResponse != null) {
                        callback.invoke(agtResponse.getAgt(), null);
                    } else {
                        kotlin.Lazy lazyValue = e5.e_2.f;
                        callback.invoke(null, new retrofit2.HttpException(response));
                    }
                    return;
                }
        }
    }

    @Override
    public void C() {
        ((RecyclerView) target).stopScroll();
    }

    /**
     * If the connection is not already flagged and its stored result is present and passes c(),
     * the flag is set and the cause goes to f. Otherwise the flag is cleared and g handles it.
     * Both lock variables are the same object, so the single lock and unlock balance.
     */
    @Override
    public void D(int cause) {
        W1.m_2 connection = (W1.m_2) target;
        ReentrantLock lock = (ReentrantLock) connection.k;
        ReentrantLock lockToRelease = (ReentrantLock) connection.k;
        lock.lock();
        try {
            if (!connection.b) {
                U1.b_2 result = (U1.b_2) connection.j;
                if (result != null && result.c()) {
                    connection.b = true;
                    ((W1.B_2) connection.f).b(cause);
                    return;
                }
            }
            connection.b = false;
            W1.m_2.g(connection, cause);
        } finally {
            lockToRelease.unlock();
        }
    }

    /**
     * Each completed task releases one count of the latch.
     */
    @Override
    public void E(D2.o_2 task) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Video tracks that report both width and height gain an "mpx-dar" aspect ratio. The float
     * cast avoids integer division: 1920x1080 gives 1.7777778 rather than 1.
     */
    public MediaFormat getTrackFormat(int index) {
        MediaFormat trackFormat = ((MediaExtractor) target).getTrackFormat(index);
        if (trackFormat.getString("mime").startsWith("video/") && trackFormat.containsKey("width")
                && trackFormat.containsKey("height")) {
            trackFormat.setFloat("mpx-dar", (float) trackFormat.getInteger("width") / trackFormat.getInteger("height"));
        }
        return trackFormat;
    }

    /**
     * The delegate is stored first, then each queued g2.j has b() called in list order. The queue
     * is then cleared, so no entry runs twice.
     */
    public void setDelegate(g2.c_2 delegate) {
        g2.a_2 helper = (g2.a_2) target;
        helper.a = delegate;
        Iterator iterator = helper.c.iterator();
        while (iterator.hasNext()) {
            ((g2.j) iterator.next()).b();
        }
        helper.c.clear();
        helper.b = null;
    }

    /**
     * The VideoView's listener must itself be a TaskHolder, since the event is passed on by
     * recursion; a null listener drops the event.
     */
    public void forwardEvent(m6.q_2 event) {
        m6.n_2 listener = ((VideoView) target).n0;
        if (listener != null) {
            ((TaskHolder) listener).forwardEvent(event);
        }
    }

    /**
     * The first non-null bundle is kept as given, later ones are merged into it with putAll, and a
     * null bundle leaves the stored one unchanged. The result is then set and h runs, all under
     * the connection lock.
     */
    @Override
    public void a(Bundle bundle) {
        W1.m_2 connection = (W1.m_2) target;
        ReentrantLock lock = (ReentrantLock) connection.k;
        ReentrantLock lockToRelease = (ReentrantLock) connection.k;
        lock.lock();
        try {
            Bundle saved = (Bundle) connection.h;
            if (saved == null) {
                connection.h = bundle;
            } else if (bundle != null) {
                saved.putAll(bundle);
            }
            connection.i = U1.b_2.Z;
            W1.m_2.h(connection);
        } finally {
            lockToRelease.unlock();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        switch (kind) {
            case 22:
                {
                    MenuBuilder rootMenu = menu.getRootMenu();
                    int index = 0;
                    int isSubMenu;
                    if (rootMenu != menu) {
                        isSubMenu = 1;
                    } else {
                        isSubMenu = 0;
                    }
                    if (isSubMenu != 0) {
                        menu = rootMenu;
                    }
                    i.v_2 delegate = (i.v_2) target;
                    i.u_2[] panels = delegate.J0;
                    int count = panels != null ? panels.length : 0;
                    i.u_2 panel;
                    while (true) {
                        if (index >= count) {
                            panel = null;
                            break;
                        }
                        panel = panels[index];
                        if (panel != null && panel.h == menu) {
                            break;
                        }
                        index++;
                    }
                    if (panel != null) {
                        if (isSubMenu != 0) {
                            delegate.p(panel.a, panel, rootMenu);
                            delegate.r(panel, true);
                        } else {
                            delegate.r(panel, allMenusAreClosing);
                        }
                    }
                    return;
                }
            default:
                {
                    // The root of a submenu is closed with close(false) before the presenter's
                    // callback, if any, is told.
                    if (menu instanceof SubMenuBuilder) {
                        ((SubMenuBuilder) menu).getRootMenu().close(false);
                    }
                    MenuPresenter.Callback callback = ((n.j) target).Z;
                    if (callback != null) {
                        callback.onCloseMenu(menu, allMenusAreClosing);
                    }
                    return;
                }
        }
    }

    @Override
    public void c(Object result) {
        Void value = (Void) result;
        ((Runnable) target).run();
    }

    @Override
    public boolean d(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        if ((GravityCompat.getAbsoluteGravity(((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity, ViewCompat.getLayoutDirection(view)) & Gravity.HORIZONTAL_GRAVITY_MASK) != 0 && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public void e(U1.b_2 result, V1.e_2 api, boolean optional) {}

    @Override
    public void f(Bundle bundle) {}

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        m.g_2 popup = (m.g_2) target;
        Handler handler = popup.d0;
        m.f_2 none = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.f0;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((m.f_2) showingMenus.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        m.f_2 nextInfo = index < showingMenus.size() ? (m.f_2) showingMenus.get(index) : none;
        m.e_2 runnable = new m.e_2(this, nextInfo, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.d0.postAtTime(runnable, menu, uptime);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return target;
            case 11:
                {
                    Context context = (Context) ((TaskHolder) target).target;
                    int schemaVersion = Integer.valueOf(M1.j.Y);
                    return new M1.j(context, "com.google.android.datatransport.events", schemaVersion);
                }
            default:
                {
                    T3.b_2 clock = (T3.b_2) ((h4.c_2) target).x;
                    return new e4.l_2(clock);
                }
        }
    }

    @Override
    public int h() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public void i(int cause) {}

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((m.g_2) target).d0.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onRefresh() {
        ClubListFragment fragment = (ClubListFragment) target;
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadClubList("1", "20");
    }

    @Override
    public int l(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public void m() {
        W1.B_2 manager = (W1.B_2) target;
        for (V1.c_2 client : (Collection<V1.c_2>) manager.g.values()) {
            client.m();
        }
        manager.n.n0 = Collections.EMPTY_SET;
    }

    @Override
    public boolean n(float velocity) {
        RecyclerView recyclerView = (RecyclerView) target;
        int velocityY;
        int velocityX;
        if (recyclerView.getLayoutManager().canScrollVertically()) {
            velocityY = (int) velocity;
            velocityX = 0;
        } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
            velocityX = (int) velocity;
            velocityY = 0;
        } else {
            velocityX = 0;
            velocityY = 0;
        }
        if (velocityX == 0 && velocityY == 0) {
            return false;
        }
        recyclerView.stopScroll();
        return recyclerView.fling(velocityX, velocityY);
    }

    @Override
    public void o() {
        W1.B_2 manager = (W1.B_2) target;
        manager.b.lock();
        try {
            manager.l = new W1.v_2(manager, manager.i, manager.j, manager.e, manager.k, manager.b, manager.d);
            manager.l.m();
            manager.c.signalAll();
        } finally {
            manager.b.unlock();
        }
    }

    @Override
    public void p(Throwable error) {}

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        switch (kind) {
            case 22:
                if (menu == menu.getRootMenu()) {
                    i.v_2 delegate = (i.v_2) target;
                    if (delegate.D0) {
                        Window.Callback callback = delegate.j0.getCallback();
                        if (callback != null && !delegate.O0) {
                            callback.onMenuOpened(108, menu);
                        }
                    }
                }
                return true;
            default:
                {
                    n.j presenter = (n.j) target;
                    MenuBuilder ownMenu = presenter.X;
                    boolean handled = false;
                    if (menu != ownMenu) {
                        ((SubMenuBuilder) menu).getItem().getClass();
                        presenter.getClass();
                        MenuPresenter.Callback callback = presenter.Z;
                        if (callback != null) {
                            handled = callback.onOpenSubMenu(menu);
                        }
                    }
                    return handled;
                }
        }
    }

    @Override
    public void r(U1.b_2 result) {
        W1.m_2 connection = (W1.m_2) target;
        ReentrantLock lock = (ReentrantLock) connection.k;
        ReentrantLock lockToRelease = (ReentrantLock) connection.k;
        lock.lock();
        try {
            connection.i = result;
            W1.m_2.h(connection);
        } finally {
            lockToRelease.unlock();
        }
    }

    @Override
    public C.c0_2 s() {
        return (C.d0_2) target;
    }

    @Override
    public Object t(X.i_2 completer) {
        F.d_2 chain = (F.d_2) target;
        Preconditions.checkState(chain.y == null, "The result can only set once!");
        chain.y = completer;
        return "FutureChain[" + chain + "]";
    }

    @Override
    public View u(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        switch (kind) {
            case 9:
                {
                    ((CompletableFuture) target).completeExceptionally(error);
                    return;
                }
            case 10:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                    Object failure = kotlin.ResultKt.createFailure(error);
                    ((kotlin.coroutines.Continuation) target).resumeWith(failure);
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                    ((kotlin.jvm.functions.Function2) target).invoke(null, error);
                    return;
                }
        }
    }

    @Override
    public int w() {
        return ((RecyclerView.LayoutManager) target).getPaddingTop();
    }

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public int y(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        ((RecyclerView.LayoutManager) target).getClass();
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    @Override
    public C.G0_2 z() {
        return new C.S_2(C.j0_2.i((C.d0_2) target));
    }
}
