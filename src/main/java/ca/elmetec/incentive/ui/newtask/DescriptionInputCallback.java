package ca.elmetec.incentive.ui.newtask;

import android.text.TextUtils;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.p;

import ca.elmetec.incentive.R;

class DescriptionInputCallback implements p {

	final NewTaskActivity activity;

	DescriptionInputCallback(NewTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(h dialog, CharSequence input) {
		// Empty input shows the description_empty placeholder, which onFabClick later treats as no
		// description at all.
		if (!TextUtils.isEmpty(input)) {
			activity.tvDescription.setText(input);
		} else {
			activity.tvDescription.setText(
					activity.getString(R.string.description_empty));
		}
	}
}
