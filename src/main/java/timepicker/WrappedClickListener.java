package timepicker;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands the clicked view to a function; the booking screens give their
 * button actions as such functions.
 */
public final class WrappedClickListener implements View.OnClickListener {
    public final Function1 function;

    public WrappedClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        // Each click invokes the function once with the clicked view; its return value is dropped.
        this.function.invoke(view);
    }
}
