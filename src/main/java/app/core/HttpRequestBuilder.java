package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Binding shared by the selected-machine row (kind 13: delete button, time range, minutes, machine
 * name) and the useful-pass row (kind 14: check icon, product name, minutes, period; the root is
 * the selectable row). The views are kept as View; callers cast them.
 */
public final class HttpRequestBuilder {
    public final View root;

    /** The number the caller passes to tell which page or row this binding was built for. */
    public final int kind;

    public final View deleteButton;

    public final View timeTableText;

    public final View timeValueText;

    public final View machineNameText;

    /** Same view as {@link #root}. */
    public final View selectRow;

    /** Same view as {@link #deleteButton}. */
    public final View checkIcon;

    /** Same view as {@link #timeTableText}. */
    public final View productName;

    /** Same view as {@link #timeValueText}. */
    public final View minuteText;

    /** Same view as {@link #machineNameText}. */
    public final View periodText;

    /**
     * kind and the views are stored unchecked. Each alias is the same object as its kind-13 field,
     * so writing through checkIcon, productName, minuteText or periodText changes deleteButton,
     * timeTableText, timeValueText or machineNameText.
     */
    public HttpRequestBuilder(ViewGroup root, View deleteButton, TextView timeTableText,
            TextView timeValueText, TextView machineNameText, int kind) {
        this.root = root;
        this.kind = kind;
        this.deleteButton = deleteButton;
        this.timeTableText = timeTableText;
        this.timeValueText = timeValueText;
        this.machineNameText = machineNameText;
        this.selectRow = root;
        this.checkIcon = this.deleteButton;
        this.productName = this.timeTableText;
        this.minuteText = this.timeValueText;
        this.periodText = this.machineNameText;
    }
}
