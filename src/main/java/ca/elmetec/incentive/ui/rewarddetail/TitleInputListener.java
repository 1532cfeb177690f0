package ca.elmetec.incentive.ui.rewarddetail;

class TitleInputListener implements com.afollestad.materialdialogs.p {
    final RewardDetailActivity activity;

    TitleInputListener(RewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, CharSequence input) {
        // Label, model and storage are updated together, so every title edit is saved at once.
        activity.tvTitle.setText(input);
        activity.reward.title = input.toString();
        activity.saveReward();
    }
}
