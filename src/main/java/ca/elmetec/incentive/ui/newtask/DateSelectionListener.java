package ca.elmetec.incentive.ui.newtask;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;

/**
 * Simple callback interface for SublimePicker
 */
public interface DateSelectionListener {
	/**
	 * Called with the chosen date. Each implementation decides where to store it.
	 */
	void onDateSelected(SelectedDate date);
}
