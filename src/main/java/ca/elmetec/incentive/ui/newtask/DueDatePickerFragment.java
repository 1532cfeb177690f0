/*
 * Shows a single-date picker in an untitled dialog, whose earliest selectable day comes from the
 * value given to newInstance. The picker reports to DueDatePickerListener, which passes the chosen
 * date to the DateSelectionListener the caller set and then dismisses the fragment.
 */
package ca.elmetec.incentive.ui.newtask;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ca.elmetec.incentive.R;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

public class DueDatePickerFragment extends DialogFragment {
    private SublimePicker picker;
    /**
     * Built with the fragment itself, so the picker callbacks can reach dateSelectionCallback and
     * dismiss.
     */
    SublimeListenerAdapter listener = new DueDatePickerListener(this);
    /**
     * Set by the caller through setDateSelectionCallback and may stay null, in which case a pick
     * only closes the dialog.
     */
    DateSelectionListener dateSelectionCallback;

    /**
     * The minimum date goes in the arguments bundle, so it is still there when the fragment is
     * recreated.
     */
    public static DueDatePickerFragment newInstance(long minDate) {
        DueDatePickerFragment fragment = new DueDatePickerFragment();
        Bundle args = new Bundle();
        args.putLong("ARGUMENT_MIN_DATE", minDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature must be requested before the dialog gets its content, which is why it
        // is done here and not in onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        picker = (SublimePicker) getActivity().getLayoutInflater().inflate(R.layout.sublime_picker, container);

        SublimeOptions options = new SublimeOptions();
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        // Only one day can be picked, and the lower bound is the epoch-millisecond value saved by
        // newInstance.
        options.setCanPickDateRange(false);
        options.setDateRange(getArguments().getLong("ARGUMENT_MIN_DATE"),
            Long.MIN_VALUE);
        picker.initializePicker(options, listener);

        return picker;
    }


    public void setDateSelectionCallback(DateSelectionListener callback) {
        this.dateSelectionCallback = callback;
    }
}
