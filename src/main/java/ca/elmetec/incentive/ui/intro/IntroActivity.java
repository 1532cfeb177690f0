/*
 * Runs the first-launch intro as a six-slide pager built on AppIntro. init adds each slide through
 * IntroFragment.newInstance with a title, a description, a drawable and a background color, and
 * the library handles paging. Finishing the pager records in AppPreferences that the intro was
 * seen, then hands over to NewGoalActivity.
 */
package ca.elmetec.incentive.ui.intro;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.util.AppPreferences;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.ui.newgoal.NewGoalActivity;

/**
 * Intro slides shown to the user
 */
public class IntroActivity extends com.github.paolorotolo.appintro.AppIntro {

    @Override
    public void init(Bundle savedInstanceState) {
        // With the skip button hidden, the pager can only end through onDonePressed, so
        // onSkipPressed stays empty.
        showSkipButton(false);

        addSlide(IntroFragment.newInstance(getString(R.string.intro_title_1),
                getString(R.string.intro_description_1),
                R.drawable.intro_app_icon,
                Colors.BLUE_GREY));

        addSlide(IntroFragment.newInstance(getString(R.string.intro_title_2),
                getString(R.string.intro_description_2),
                R.drawable.intro_goal,
                Color.parseColor("#4DD0E1")));
        addSlide(IntroFragment.newInstance(getString(R.string.intro_title_3),
                getString(R.string.intro_description_3),
                R.drawable.intro_task,
                Color.parseColor("#4DB6AC")));
        addSlide(IntroFragment.newInstance(getString(R.string.intro_title_4),
                getString(R.string.intro_description_4),
                R.drawable.intro_reward,
                Color.parseColor("#81C784")));
        addSlide(IntroFragment.newInstance(getString(R.string.intro_title_5),
                getString(R.string.intro_description_5),
                R.drawable.intro_statistics,
                Color.parseColor("#AED581")));

        // Image id 0 makes IntroFragment hide its image view, so this last slide shows only text.
        addSlide(IntroFragment.newInstance(getString(R.string.intro_title_6),
                getString(R.string.intro_description_6),
                0,
                Color.parseColor("#90A4AE")));
    }

    @Override
    public void onSkipPressed() {

    }

    @Override
    public void onSlideChanged() {

    }

    // Intro finished: remember it and open the new goal screen
    @Override
    public void onDonePressed() {
        // The flag is written before leaving, and finish() removes this screen so Back from the
        // new goal screen does not reopen the intro.
        AppPreferences.setShowIntro(this, false);
        startActivity(new Intent(IntroActivity.this, NewGoalActivity.class));
        finish();
    }
}
