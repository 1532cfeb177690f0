/*
 * Screen for creating a reward: the user types a title and taps rows that open dialogs for a
 * description, a colored icon, a point value and whether the reward repeats. Each dialog callback
 * writes its choice back into this activity's views, or into its iconRes and iconColor fields, so
 * the views themselves hold most of the form state. The create button reads that state, builds a
 * Reward, logs an analytics event and saves it through the injected TaskRepository on an IO
 * thread. The activity finishes when the save emits. Each dialog is built on its first tap and
 * kept for later ones.
 */
package ca.elmetec.incentive.ui.newreward;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewRewardActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.et_title) EditText etTitle;
    @BindView(R.id.tv_description) TextView tvDescription;

    @BindView(R.id.iv_icon_picker) ImageView ivIconPicker;
    @BindView(R.id.tv_icon) TextView tvIcon;

    @BindView(R.id.tv_point) TextView tvPoint;

    @BindView(R.id.tv_repeatable) TextView tvRepeatable;

    /**
     * Set by the injection call in onCreate; onFabClick uses it to save the reward.
     */
    @Inject TaskRepository repository;

    /**
     * These start null and are each built on their first tap, then kept, so later taps show the
     * same instance again.
     */
    private MaterialDialog descriptionDialog;
    private ColorIconPickerDialog colorIconPicker;
    private MaterialDialog pointDialog;
    private MaterialDialog repeatableDialog;
    /**
     * Defaults used until the user picks an icon; IconPickedCallback overwrites both, and
     * onFabClick copies them into the Reward.
     */
    int iconRes = R.drawable.ic_reward_24dp;
    int iconColor = Colors.GREY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any view exists, so repository is set before any click can reach
        // onFabClick.
        IncentiveApplication.getInstance(this).getAppComponent().inject(this);

        setContentView(R.layout.activity_new_reward);
        // Binding must follow setContentView because the views come from the inflated layout. The
        // tvIcon.setText call below needs a bound tvIcon.
        ButterKnife.bind(this);

        setupToolbar();
        showIntroDialog();
        // Shows the label of the default icon so the icon row is filled in before the user picks
        // one.
        tvIcon.setText(IconRegistry.getIconLabel(this, iconRes));

        AnalyticsTracker.trackScreen(this, Screen.NEW_REWARD);
    }

    @OnClick(R.id.ll_description_container) void onDescriptionContainerClick() {
        if (descriptionDialog == null) {
            // The true argument allows empty input, which DescriptionInputCallback turns into the
            // placeholder; the input type capitalizes the start of each sentence.
            descriptionDialog = new MaterialDialog.Builder(this).title(R.string.description).inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES).titleColorRes(R.color.colorAccent).input(getString(R.string.description), null, true, new DescriptionInputCallback(this)).build();
        }
        descriptionDialog.show();
    }

    @OnClick(R.id.ll_icon_container) void onIconPickerClick() {
        if (colorIconPicker == null) {
            // Colors.GREY is passed here, the same value as the iconColor default.
            colorIconPicker = ColorIconPickerDialog.newInstance(IconRegistry.getRewardIconIds(), Colors.PALETTE, Colors.GREY);
            colorIconPicker.setListener(new IconPickedCallback(this));
        }
        // The listener is attached only when the picker is first created; later taps show the same
        // fragment again under a fixed tag.
        colorIconPicker.show(getSupportFragmentManager(), "ColorIconPickerDialogFragment");
    }

    @OnClick(R.id.ll_repeatable_container) void onRepeatableViewClick() {
        if (repeatableDialog == null) {
            // onAny fires for whichever button is pressed; RepeatableCallback maps the positive
            // button to yes and every other button to no.
            repeatableDialog = new MaterialDialog.Builder(this).title(R.string.reward_repeatable).titleColorRes(R.color.colorAccent).content(R.string.reward_repeatable_description).positiveText(R.string.yes).negativeText(R.string.no).onAny(new RepeatableCallback(this)).build();
        }
        repeatableDialog.show();
    }

    @OnClick(R.id.ll_point_container) void onPointViewClick() {
        if (pointDialog == null) {
            // Only digits are accepted, empty input is refused, and inputRange holds the entry to
            // 1 through 9 characters, so the largest value, 999999999, still fits in the int that
            // onFabClick parses.
            pointDialog = new MaterialDialog.Builder(this).title(R.string.point).inputType(InputType.TYPE_CLASS_NUMBER).inputRange(1, 9).titleColorRes(R.color.colorAccent).input(getString(R.string.point), null, false, new PointInputCallback(this)).build();
        }
        pointDialog.show();
    }

    @OnClick(R.id.fab_create) void onFabClick(View view) {
        // An empty title stops creation: focus moves to the title field, a snackbar shows the
        // error, and nothing is saved.
        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            etTitle.requestFocus();
            Snackbars.createSnackbar(view, getString(R.string.error_name_empty)).show();
        } else {
            Reward reward = new Reward();
            reward.title = title;
            // The points come back from the text that PointInputCallback wrote into tvPoint; for
            // example "25" becomes 25.
            reward.points = Integer.parseInt(tvPoint.getText().toString());
            // The icon is stored by its resource name, not by its int id.
            reward.iconName = IconRegistry.getResourceName(this, iconRes);
            reward.iconColor = iconColor;
            String description = tvDescription.getText().toString();
            // the placeholder text stands for "no description"
            if (!TextUtils.isEmpty(description) && !getString(R.string.description_empty).equals(description)) {
                reward.description = description;
            }
            // Repeatable is true only when the row's text equals the localized yes string that
            // RepeatableCallback sets; any other text gives false.
            reward.repeatable = tvRepeatable.getText().toString().equals(getString(R.string.yes));
            // The event label splits repeatable rewards from one-time ones, and the event value is
            // the point count.
            AnalyticsTracker.trackEvent(view.getContext(), Screen.NEW_REWARD, new HitBuilders.EventBuilder().setCategory("Reward").setAction("Create").setLabel(reward.repeatable ? "Repeatable" : "One Time").setValue(reward.points));
            // The screen closes only after createReward emits, and FinishOnSuccess runs on the main
            // thread.
            repository.createReward(reward).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FinishOnSuccess(this));
        }
    }

    // ==========================================
    // PRIVATE METHOD
    // ==========================================

    private void setupToolbar() {
        // The toolbar must become the action bar before getSupportActionBar can return it to be
        // set up; the up arrow is shown and the built-in title is hidden.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void showIntroDialog() {
        // The dialog can't be cancelled, so the user must press OK, and only that button's
        // callback clears the flag; until then the intro shows on each onCreate.
        if (AppPreferences.getShowIntroNewReward(this)) {
            new MaterialDialog.Builder(this)
                    .title(R.string.new_reward_intro_title)
                    .titleColorRes(R.color.colorAccent)
                    .content(R.string.new_reward_intro_description)
                    .cancelable(false)
                    .positiveText(R.string.ok)
                    .onPositive(new IntroDismissCallback(this))
                    .show();
        }
    }

}
