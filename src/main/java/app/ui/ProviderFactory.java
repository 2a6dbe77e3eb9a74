/*
 * Creates a new object on each invoke, chosen by kind: 0 gives a KakaoAuthManager, 1 a Handler on
 * the main looper, 2 a MutableSharedFlow, and any other kind a CoroutineScope on the main
 * dispatcher.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                KakaoAuthManager manager = new KakaoAuthManager();
                return manager;
            }
            case 1:
                return new Handler(Looper.getMainLooper());
            case 2:
                // With no replay and no buffer, emit suspends until every subscriber takes the
                // value, and a value emitted with no subscriber is dropped.
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            default: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            }
        }
    }
}
