// Replacement for SublimePicker (com.appeaser.sublimepickerlibrary), a date/time picker no registry serves: hands on to the
// framework's DatePicker or TimePicker with OK and Cancel, and tells the listener what was picked or that it was cancelled.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends FrameLayout {

    private DatePicker datePicker;
    private TimePicker timePicker;

    public SublimePicker(Context context) {
        super(context);
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initializePicker(final SublimeOptions options, final SublimeListenerAdapter listener) {
        removeAllViews();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // Shows exactly one framework picker, chosen by pickerToShow. The library can offer date,
        // time and recurrence in one view, with a switch between them.
        if (options.getPickerToShow() == SublimeOptions.Picker.TIME_PICKER) {
            timePicker = new TimePicker(getContext());
            timePicker.setIs24HourView(options.is24HourView());
            timePicker.setHour(options.getHourOfDay());
            timePicker.setMinute(options.getMinute());
            column.addView(timePicker);
        } else {
            datePicker = new DatePicker(getContext());
            if (options.getMinDate() != Long.MIN_VALUE) {
                datePicker.setMinDate(options.getMinDate());
            }
            if (options.getMaxDate() != Long.MIN_VALUE) {
                datePicker.setMaxDate(options.getMaxDate());
            }
            column.addView(datePicker);
        }

        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelled();
            }
        });
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedDate selectedDate = null;
                int hourOfDay = options.getHourOfDay();
                int minute = options.getMinute();
                if (datePicker != null) {
                    Calendar date = Calendar.getInstance();
                    date.clear();
                    date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    selectedDate = new SelectedDate(date);
                }
                if (timePicker != null) {
                    hourOfDay = timePicker.getHour();
                    minute = timePicker.getMinute();
                }
                // Always reports DOES_NOT_REPEAT with a null rule, unlike the library, which
                // passes on the recurrence the user chose.
                listener.onDateTimeRecurrenceSet(SublimePicker.this, selectedDate, hourOfDay, minute,
                        SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        column.addView(buttons);
        addView(column);
    }
}
