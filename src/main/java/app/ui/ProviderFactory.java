package app.ui;

import android.os.Handler;
import android.os.Looper;

import app.coroutine.DispatcherHolder;
import app.coroutine.ScopeFactory;
import app.dispatch.MainDispatcherHolder;
import app.flow.SharedFlows;
import app.function.ValueFactory;
import app.scheduler.TaskScheduler;

/**
 * Creates one of several shared objects, chosen by kind; any value above 2 gives a coroutine scope
 * on the main dispatcher.
 */
public final class ProviderFactory implements ValueFactory {
    public final int kind;
    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch(kind) {
            case 0: {
                KakaoAuthManager manager = new KakaoAuthManager();
                return manager;
            }
            case 1:
                // A Handler bound to the main looper, so posted work runs on the UI thread.
                return new Handler(Looper.getMainLooper());
            case 2:
                return SharedFlows.create(0, 0, 7);
            default: {
                TaskScheduler dispatcher = DispatcherHolder.defaultDispatcher;
                return ScopeFactory.create(MainDispatcherHolder.dispatcher);
            }
        }
    }
}
