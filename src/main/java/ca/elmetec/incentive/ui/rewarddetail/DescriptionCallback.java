/*
 * Handles text entered in the description dialog: it shows the text on the detail screen, or a
 * placeholder string when the text is empty, and saves it on the reward.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.text.TextUtils;

import ca.elmetec.incentive.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.InputCallback;

class DescriptionCallback implements InputCallback {

    final RewardDetailActivity activity;

    DescriptionCallback(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog materialDialog, CharSequence input) {
        if (!TextUtils.isEmpty(input)) {
            activity.tvDescription.setText(input);
        } else {
            activity.tvDescription.setText(activity.getString(R.string.description_empty));
        }
        // The reward stores the raw input even when it is empty; the placeholder is only
        // displayed, never stored.
        activity.reward.description = input.toString();
        activity.saveReward();
    }
}
