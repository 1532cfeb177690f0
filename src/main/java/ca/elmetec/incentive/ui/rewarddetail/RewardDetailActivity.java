/*
 * Shows one reward, loaded by the id from the launching intent, and lets the user edit its title,
 * description, icon, repeatable flag and points through dialogs, or delete or redeem it from an
 * action menu. The total points and the reward arrive as Rx streams observed on the main thread.
 * The reward load starts only after the menu is inflated, because updateViews toggles a menu item.
 * Each edit changes the shared reward object and calls saveReward, and the helper listener classes
 * in this package reach back into the package-private fields.
 */
package ca.elmetec.incentive.ui.rewarddetail;

import android.os.Bundle;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.elmetec.coloriconpicker.ColorIconPickerDialog;
import ca.elmetec.incentive.IncentiveApplication;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.IconRegistry;
import ca.elmetec.incentive.util.Screen;
import ca.elmetec.incentive.util.Snackbars;

public class RewardDetailActivity extends android.support.v7.app.AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.action_menu_view)
    ActionMenuView actionMenuView;
    @BindView(R.id.tv_total_points)
    TextView tvTotalPoints;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_icon_picker)
    ImageView ivIconPicker;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_repeatable)
    TextView tvRepeatable;

    /**
     * Filled by the app component's inject call in onCreate. It serves the points and reward
     * loads, saving, deleting, redeeming and undo.
     */
    TaskRepository rewardRepository;

    /**
     * Read from the intent extra in onCreate, which throws when the extra is absent, so the reward
     * query in onCreateOptionsMenu always has an id.
     */
    int rewardId;
    /**
     * Stays null until RewardLoadedAction delivers the first load, and the menu actions check for
     * null before using it.
     */
    Reward reward;

    /**
     * Each editing dialog is built on first use and reused on later taps.
     */
    private com.afollestad.materialdialogs.MaterialDialog titleDialog;
    private com.afollestad.materialdialogs.MaterialDialog descriptionDialog;
    private ColorIconPickerDialog iconPicker;
    private com.afollestad.materialdialogs.MaterialDialog repeatableDialog;
    private com.afollestad.materialdialogs.MaterialDialog pointDialog;

    /** Holds the points and item loads until onDestroy. */
    private final rx.subscriptions.CompositeSubscription subscription = new rx.subscriptions.CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setupToolbarAndLoad, which subscribes to rewardRepository.
        IncentiveApplication.getInstance(this).getAppComponent().inject(this);
        setContentView(R.layout.activity_reward_detail);
        // Binding must come before setupToolbarAndLoad, which uses toolbar and actionMenuView.
        ButterKnife.bind(this);

        // Only the points stream starts here. The reward itself is requested from
        // onCreateOptionsMenu.
        setupToolbarAndLoad();

        if (getIntent().hasExtra("EXTRA_REWARD_ID")) {
            rewardId = getIntent().getIntExtra("EXTRA_REWARD_ID", -1);
        } else {
            // handle errors
            throw new RuntimeException("No reward ID!");
        }

        AnalyticsTracker.trackScreen(this, Screen.REWARD_DETAIL);
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated into the toolbar's ActionMenuView and not into the Menu passed in.
        // The reward is requested only after this, so updateViews can find menu_redeem when the
        // reward arrives.
        getMenuInflater().inflate(R.menu.activity_reward_detail, actionMenuView.getMenu());

        subscription.add(rewardRepository.getReward(rewardId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new RewardLoadedAction(this)));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete and redeem need the loaded reward. Before it arrives, every item goes to the
        // default handling.
        if (reward != null) {
            switch (item.getItemId()) {
                case R.id.menu_delete:
                    // Only the positive button acts. The negative button has no listener and just
                    // closes the dialog.
                    new android.support.v7.app.AlertDialog.Builder(this)
                        .setTitle(R.string.confirm_delete)
                        .setMessage(R.string.confirm_delete_reward)
                        .setPositiveButton(R.string.yes, new DeleteConfirmListener(this))
                        .setNegativeButton(R.string.no, null)
                        .show();
                    return true;
                case R.id.menu_redeem:
                    // Redeem is refused when the displayed total is below the reward's cost and
                    // overdraft is off. For example, with a total of 30, a cost of 50 and
                    // overdraft off, the not-enough-points snackbar shows; with overdraft on, the
                    // redeem goes ahead. The total is read from the label, so during an animation
                    // it is the value shown at that moment.
                    if (Integer.valueOf(tvTotalPoints.getText().toString()) < reward.points
                        && !AppPreferences.getAllowOverdraft(this)) {
                        Snackbars.createSnackbar(toolbar, getString(R.string.error_no_enough_points)).show();
                    } else {
                        // The redeem request and its analytics event go out together, and the
                        // event carries the reward's points as its value.
                        rewardRepository.redeemReward(reward)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new RedeemSuccessAction(this));
                        // repeatable is the same flag that updateViews shows as Repeatable.
                        AnalyticsTracker.trackEvent(this, Screen.REWARD_DETAIL,
                            new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                                .setCategory("Reward")
                                .setAction("Redeem")
                                .setLabel(reward.repeatable ? "Repeatable" : "One Time")
                                .setValue(reward.points));
                    }
                    return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ll_title_container)
    void onTitleContainerClick() {
        if (titleDialog == null) {
            // The prefill is the title shown when the dialog is first built. Empty input is not
            // accepted, because the third input argument is false.
            titleDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(R.string.reward_edit_name)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                .titleColorRes(R.color.colorAccent)
                .input(getString(R.string.name), tvTitle.getText(), false, new TitleInputListener(this))
                .build();
        }

        titleDialog.show();
    }

    @OnClick(R.id.ll_description_container)
    void onDescriptionContainerClick() {
        if (descriptionDialog == null) {
            // There is no prefill, and empty input is allowed because the third argument is true.
            descriptionDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(R.string.description)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                .titleColorRes(R.color.colorAccent)
                .input(getString(R.string.description), null, true, new DescriptionCallback(this))
                .build();
        }

        descriptionDialog.show();
    }

    @OnClick(R.id.ll_icon_container)
    void onIconPickerClick() {
        if (iconPicker == null) {
            // The listener is set once, when the picker is created, and later shows reuse the same
            // picker.
            iconPicker = ColorIconPickerDialog.newInstance(
                IconRegistry.getRewardIconIds(),
                Colors.PALETTE, Colors.GREY);
            iconPicker.setListener(new ColorIconCallback(this));
        }

        iconPicker.show(getSupportFragmentManager(), "ColorIconPickerDialogFragment");
    }

    @OnClick(R.id.ll_repeatable_container)
    void onRepeatableViewClick() {
        if (repeatableDialog == null) {
            // onAny sends every button press, Yes or No, to the same RepeatableCallback.
            repeatableDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(R.string.reward_repeatable)
                .content(R.string.reward_repeatable_description)
                .titleColorRes(R.color.colorAccent)
                .positiveText(getString(R.string.yes))
                .negativeText(getString(R.string.no))
                .onAny(new RepeatableCallback(this))
                .build();
        }

        repeatableDialog.show();
    }

    @OnClick(R.id.ll_point_container)
    void onPointViewClick() {
        if (pointDialog == null) {
            // Input is numeric and 1 to 9 characters long, so the largest entry, 999999999, still
            // fits in an int.
            pointDialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title(R.string.point)
                .titleColorRes(R.color.colorAccent)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(1, 9)
                .titleColorRes(R.color.colorAccent)
                .input(getString(R.string.point), null, false, new PointsCallback(this))
                .build();
        }

        pointDialog.show();
    }

    /**
     * Writes the edited reward through saveReward; nothing here reacts to the result.
     */
    void saveReward() {
        // Callers change reward before calling this, so the object written already holds the edit.
        // The write runs on the io scheduler.
        rewardRepository.saveReward(reward)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe();
    }

    private void setupToolbarAndLoad() {
        setSupportActionBar(toolbar);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Taps on the ActionMenuView items are delivered to MenuItemClickListener.
        actionMenuView.setOnMenuItemClickListener(new MenuItemClickListener(this));

        // Each points emission goes to TotalPointsUpdateAction, which sets or animates the total
        // label. The subscription is kept in the composite so that onDestroy ends it.
        subscription.add(rewardRepository.getPoints()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new TotalPointsUpdateAction(this)));
    }

    final void updateViews() {
        tvTitle.setText(reward.title);
        // The stored icon name is resolved to a drawable id, which supplies both the picker image
        // and its label.
        int iconId = IconRegistry.getDrawableId(this, reward.iconName);
        tvIcon.setText(IconRegistry.getIconLabel(getApplicationContext(), iconId));
        ivIconPicker.setImageResource(iconId);
        // The icon is tinted with the reward's own colour.
        ivIconPicker.setColorFilter(reward.iconColor);
        tvPoint.setText(String.valueOf(reward.points));
        tvRepeatable.setText(reward.repeatable ? getString(R.string.yes) : getString(R.string.no));
        // An empty description leaves the label's current text in place.
        if (!TextUtils.isEmpty(reward.description)) {
            tvDescription.setText(reward.description);
        }

        // Redeem is hidden for achieved rewards, and this line is why the menu must exist before
        // the reward loads.
        actionMenuView.getMenu().findItem(R.id.menu_redeem).setVisible(!reward.achieved);
    }
}
