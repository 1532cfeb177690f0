// Replacement for SublimePicker's SelectedDate (com.appeaser.sublimepickerlibrary), a date/time picker no registry serves: the picked date.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {

    private final Calendar firstDate;

    public SelectedDate(Calendar firstDate) {
        this.firstDate = firstDate;
    }

    public Calendar getFirstDate() {
        return firstDate;
    }
}
