/*
 * Shows a dialog without a title that holds a SublimePicker limited to time selection. newInstance
 * puts the starting time in the fragment arguments, and onCreateView parses it into hour and
 * minute for the picker. The picker's events go to a TimePickerListener, which hands the result to
 * the callback set through setCallback and then dismisses the dialog.
 */
package ca.elmetec.incentive.ui.settings;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ca.elmetec.incentive.R;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

public class TimePickerDialogFragment extends DialogFragment {

    public static TimePickerDialogFragment newInstance(String time) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        Bundle arguments = new Bundle();
        // The framework restores arguments when it recreates the fragment, so the starting time
        // survives recreation; the callback field is not restored and is null afterwards.
        arguments.putString("ARGUMENT_TIME", time);
        fragment.setArguments(arguments);
        return fragment;
    }

    private SublimePicker picker;
    TimeSetCallback callback;
    SublimeListenerAdapter listenerAdapter = new TimePickerListener(this);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog's content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        picker = (SublimePicker)getActivity().getLayoutInflater().inflate(R.layout.sublime_picker, container);

        String timeStr = getArguments().getString("ARGUMENT_TIME", "20:00");
        String[] timeArr = timeStr.split(":");
        int hour = Integer.parseInt(timeArr[0]);
        int minute = Integer.parseInt(timeArr[1]);

        // Set options
        SublimeOptions options = new SublimeOptions();
        options.setPickerToShow(SublimeOptions.Picker.TIME_PICKER);
        options.setDisplayOptions(SublimeOptions.ACTIVATE_TIME_PICKER);
        // The last argument, false, turns off the 24-hour view; the hour passed in still uses the
        // 0–23 range.
        options.setTimeParams(hour, minute, false);

        // Set listener
        picker.initializePicker(options, listenerAdapter);

        return picker;
    }

    /**
     * Set the callback to take the selected time
     *
     * @param callback object
     */
    public void setCallback(TimeSetCallback callback) {
        this.callback = callback;
    }
}
