// Replacement for SublimePicker's SublimeOptions (com.appeaser.sublimepickerlibrary), a date/time picker no registry serves:
// keeps what the code sets for the picker.
package com.appeaser.sublimepickerlibrary.helpers;

public class SublimeOptions {

    public static final int ACTIVATE_DATE_PICKER = 0x01;
    public static final int ACTIVATE_TIME_PICKER = 0x02;

    public enum Picker {
        DATE_PICKER, TIME_PICKER
    }

    private Picker pickerToShow = Picker.DATE_PICKER;
    private int displayOptions = ACTIVATE_DATE_PICKER;
    private int hourOfDay;
    private int minute;
    private boolean is24HourView;
    private boolean canPickDateRange;
    // Long.MIN_VALUE: no bound.
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MIN_VALUE;

    public SublimeOptions setPickerToShow(Picker pickerToShow) {
        this.pickerToShow = pickerToShow;
        return this;
    }

    /**
     * Kept but never read in this stub, and the same holds for canPickDateRange. In the library
     * these flags decide which pickers are offered.
     */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setTimeParams(int hourOfDay, int minute, boolean is24HourView) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.is24HourView = is24HourView;
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public SublimeOptions setDateRange(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    public Picker getPickerToShow() {
        return pickerToShow;
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public int getMinute() {
        return minute;
    }

    public boolean is24HourView() {
        return is24HourView;
    }

    public long getMinDate() {
        return minDate;
    }

    public long getMaxDate() {
        return maxDate;
    }
}
