/*
 * Receives the text typed into the description dialog and shows it in the activity's description
 * row.
 */
package ca.elmetec.incentive.ui.newtask;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import ca.elmetec.incentive.R;

class DescriptionInputCallback implements MaterialDialog.InputCallback {

	final NewTaskActivity activity;

	DescriptionInputCallback(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInput(MaterialDialog dialog, CharSequence input) {
		// An empty entry shows the description_empty placeholder instead; onFabClick treats that
		// exact placeholder text as no description.
		if (!TextUtils.isEmpty(input)) {
			activity.tvDescription.setText(input);
		} else {
			activity.tvDescription.setText(
					activity.getString(R.string.description_empty));
		}
	}
}
