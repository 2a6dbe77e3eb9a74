package app.timepicker

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker

/**
 * A TimePickerDialog whose minute spinner only contains the values selectable according to
 * the passed interval and offset.

 * @param minuteInterval The interval of the minute values in the picker.
 * *
 * @param minuteOffset The offset of the minute values in the picker.
 * *
 * @param minuteFixedToZero If true then the only possible minute choosable is the zero. If false the user
 * *                          can pick any interval beginning the specified offset. The values are shown sorted.
 * *                          ex. offset=0, interval=30, then minutes=[00,30]
 * *                          ex. offset=15, interval=15, then minutes=[00,15,30,45]
 * *                          ex. offset=30, interval=30, then minutes=[00,30]

 * @param listener              How to notify the calling class that the user has set the time.
 * *                          This is the standard Android interface to notify of time changes.
 * *
 * @param hourOfDay             Initial hour to be displayed in the picker.
 * *
 * @param minute                Initial minute to be displayed in the picker.
 */
class MinuteIntervalTimePickerDialog(context: Context, val listener: TimePickerDialog.OnTimeSetListener?, hourOfDay: Int, minute: Int, val minuteInterval: Int, val minuteFixedToZero: Boolean, val minuteOffset: Int) : TimePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, null, hourOfDay, minute / minuteInterval, true) {
    private var timePicker: TimePicker? = null

    private var minuteSpinnerReady = false

    var baseMinute: Int = minute

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // The dialog's TimePicker is only reachable through the private field of TimePickerDialog
            val timePickerField = MinuteIntervalTimePickerDialog::class.java.superclass.getDeclaredField("mTimePicker")
            timePickerField.isAccessible = true
            this.timePicker = timePickerField.get(this) as TimePicker
            // The minute spinner is found by the platform's own "minute" view id, not an app
            // resource.
            val minuteSpinner = this.timePicker!!.findViewById<View>(Resources.getSystem().getIdentifier("minute", "id", "android")) as NumberPicker

            var displayedValues = ArrayList<String>()
            if (minuteFixedToZero) {
                // A single index 0 with base 00 makes onClick always report minute 0.
                minuteSpinner.minValue = 0
                minuteSpinner.maxValue = 0
                displayedValues.add("00")
            } else {
                minuteSpinner.minValue = 0
                // Spinner indexes run 0..60/interval-1, one per displayed value; interval 15 gives
                // indexes 0..3 for four labels.
                minuteSpinner.maxValue = 60 / minuteInterval - 1
                var i = 0
                while (i < 60) {
                    val minutei = i + minuteOffset
                    // Minutes past the hour wrap around; offset 45 with interval 30 yields 45 and
                    // 75, shown as 45 and 15.
                    if (minutei >= 60) {
                        displayedValues.add(String.format("%02d", minutei % 60))
                    } else {
                        displayedValues.add(String.format("%02d", minutei))
                    }
                    i += minuteInterval
                }
            }
            if (displayedValues.size > 1) {
                // Sorting as text matches numeric order only because every label is zero-padded to
                // two digits.
                displayedValues.sort()
            }
            minuteSpinner.displayedValues = displayedValues.toTypedArray()
            // After sorting, the first label is the smallest minute and becomes the base added
            // back in onClick.
            baseMinute = displayedValues[0].toInt()
            minuteSpinnerReady = true

        } catch (e: Exception) {
            e.printStackTrace()
            // Without the interval spinner the picker holds plain minutes, so show the real one.
            this.timePicker?.currentMinute = baseMinute
        }

    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> if (this.listener != null && this.timePicker != null) {
                // The spinner returns an index, so the minute is index times interval plus the
                // smallest shown minute; with interval 15 and base 00, index 2 gives 30.
                val pickedMinute = if (minuteSpinnerReady) this.timePicker!!.currentMinute * this.minuteInterval + this.baseMinute else this.timePicker!!.currentMinute
                this.listener.onTimeSet(this.timePicker, this.timePicker!!.currentHour, pickedMinute)
            }
            DialogInterface.BUTTON_NEGATIVE -> this.cancel()
        }
    }

    override fun updateTime(hourOfDay: Int, minuteOfHour: Int) {
        this.timePicker!!.currentHour = hourOfDay
        // The picker stores an index rather than a minute, so 45 with interval 15 becomes index 3.
        this.timePicker!!.currentMinute = minuteOfHour / minuteInterval
        this.timePicker!!.hour = hourOfDay
        this.timePicker!!.minute = minuteOfHour / minuteInterval
    }
}
