/*
 * Handles the description dialog's input by updating both the on-screen description and the task's
 * description field, then asks the fragment to save the task.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import android.text.TextUtils;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.MaterialDialog;

class DescriptionInputCallback implements MaterialDialog.InputCallback {

    final TaskOverviewFragment fragment;

    DescriptionInputCallback(final TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // Empty or null input shows a placeholder string on screen but stores an empty string, so
        // the model never holds the placeholder text.
        if (!TextUtils.isEmpty(input)) {
            fragment.tvDescription.setText(input);
            fragment.task.description = input.toString();
        } else {
            fragment.tvDescription.setText(fragment.getResources().getString(R.string.description_empty));
            fragment.task.description = "";
        }
        fragment.saveTask();
    }
}
