// Replacement for SublimePicker's SublimeRecurrencePicker (com.appeaser.sublimepickerlibrary), a date/time picker no registry serves:
// only its RecurrenceOption type, which the listener receives; this picker offers no recurrence.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {

    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
