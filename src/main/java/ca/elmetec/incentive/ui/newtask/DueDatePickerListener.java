/*
 * Connects the picker callbacks to the fragment. A confirmed pick is passed on as a SelectedDate,
 * and a cancel only closes the dialog.
 */
package ca.elmetec.incentive.ui.newtask;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

class DueDatePickerListener extends SublimeListenerAdapter {
    final DueDatePickerFragment fragment;

    DueDatePickerListener(DueDatePickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the date is passed on, and the hour, minute and recurrence arguments are ignored. The
     * callback runs before dismiss, and a missing callback is skipped so the dialog still closes.
     */
    @Override
    public void onDateTimeRecurrenceSet(SublimePicker sublimePicker,
                                        SelectedDate selectedDate, int hourOfDay, int minute,
                                        SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
        if (fragment.dateSelectionCallback != null) {
            fragment.dateSelectionCallback.onDateSelected(selectedDate);
        }

        fragment.dismiss();
    }

    @Override
    public void onCancelled() {
        fragment.dismiss();
    }
}
