/*
 * One class serves several unrelated interfaces, and the kind fixed at construction selects the
 * behavior. Kinds 1 to 4 come from AnnotatedConverterFactory and turn Retrofit parameters into
 * strings in convert; kinds 14 to 16 pick a background executor in get, and any other kind gets
 * the UI executor there. logMessage is the sink for the HTTP logging interceptor built by
 * ServiceProvider, and onError logs settings fetch failures.
 */
package app.kakao.api;

import android.util.Log;

import app.lazy.ComponentProvider;
import app.lazy.Initializer;

import arch.ResultListener;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import common.ErrorLogger;
import common.JsonUtils;
import common.SdkLogger;

import executors.UiExecutor;

import inject.Consumer;
import inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import listeners.SettingsListener;

import retrofit2.Converter;

import support.HttpResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class Factory implements Converter, ComponentProvider,
        Consumer, Initializer, SettingsListener,
        ResultListener {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    private final void skip(Provider provider) {}

    /**
     * Each line the HTTP logging interceptor produces is passed on to ErrorLogger.
     */
    public static void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Lazy logger = SdkLogger.instance;
        ErrorLogger.log(message);
    }

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        return null;
    }

    @Override
    public void accept(Provider contractProvider) {
        switch (this.kind) {
        case 13:
            return;
        default:
            {
                contractProvider.get().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public List components(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list unchanged.
        return componentRegistrar.getComponents();
    }

    // Kind 1 converts enums, 2 dates as epoch seconds, 3 maps; anything else is written as JSON.
    @Override
    public Object convert(Object value) {
        switch (this.kind) {
        case 1:
            {
                Enum enum_ = (Enum) value;
                Intrinsics.checkNotNullParameter(enum_, "enum");
                String enumSerialized = JsonUtils.toJson(enum_);
                // Gson writes an enum as a quoted JSON string, so dropping the first and last
                // characters leaves the bare value, e.g. ACTIVE in double quotes becomes ACTIVE,
                // and any serialized-name override is honored.
                String enumValue = enumSerialized.substring(1, enumSerialized.length() - 1);
                Intrinsics.checkNotNullExpressionValue(enumValue, "this as java.lang.String…ing(startIndex, endIndex)");
                return enumValue;
            }
        case 2:
            {
                Date date = (Date) value;
                Intrinsics.checkNotNullParameter(date, "value");
                // Integer division truncates to whole seconds, e.g. 12345678 ms becomes 12345.
                return String.valueOf(date.getTime() / 1000);
            }
        case 3:
            {
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter(map, "map");
                // The map text comes from ErrorLogger.toLogString, not from Gson.
                return ErrorLogger.toLogString(map);
            }
        default:
            Intrinsics.checkNotNullParameter(value, "value");
            // Any other kind, such as 4 from the converter factory, serializes the value with the
            // shared Gson.
            return JsonUtils.toJson(value);
        }
    }

    @Override
    public Object get(HttpResponse container) {
        switch (this.kind) {
        case 14:
            return (ScheduledExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get();
        case 15:
            return (ScheduledExecutorService) ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
        case 16:
            return (ScheduledExecutorService) ExecutorsRegistrar.LITE_EXECUTOR.get();
        // Any kind other than 14 to 16 gets the UI executor singleton.
        default:
            {
                com.google.firebase.components.Lazy executor = ExecutorsRegistrar.BG_EXECUTOR;
                return UiExecutor.INSTANCE;
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        // The error is only logged, never rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }
}
