/*
 * Applies a confirmed title edit: it shows the new text, copies it into task.title and saves the
 * task through the fragment. The dialog refuses empty input, so an empty title can't be confirmed.
 */
package ca.elmetec.incentive.ui.taskdetail.overview;

import com.afollestad.materialdialogs.MaterialDialog;

class TitleEditListener implements MaterialDialog.InputCallback {

    final TaskOverviewFragment fragment;

    TitleEditListener(TaskOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        fragment.tvTitle.setText(input);
        fragment.task.title = input.toString();
        fragment.saveTask();
    }
}
