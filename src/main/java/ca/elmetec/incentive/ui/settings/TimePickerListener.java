/*
 * Turns the picker's confirm and cancel events into the dialog's result. On confirm it formats the
 * hour and minute as zero-padded "HH:mm" and passes the string to the fragment's callback, if one
 * is set. In both cases the dialog is dismissed.
 */
package ca.elmetec.incentive.ui.settings;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

class TimePickerListener extends SublimeListenerAdapter {

    final TimePickerDialogFragment fragment;

    TimePickerListener(TimePickerDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onDateTimeRecurrenceSet(SublimePicker sublimePicker, SelectedDate selectedDate,
                                        int hourOfDay, int minute,
                                        SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                        String recurrenceRule) {
        if (fragment.callback != null) {
            // Example: hourOfDay 7 and minute 5 give "07:05"; the date and recurrence arguments
            // are ignored.
            String hour = String.format("%02d", hourOfDay);
            String minuteStr = String.format("%02d", minute);
            String time = hour + ":" + minuteStr;
            fragment.callback.onTimeSet(time);
        }
        fragment.dismiss();
    }

    @Override
    public void onCancelled() {
        fragment.dismiss();
    }
}
