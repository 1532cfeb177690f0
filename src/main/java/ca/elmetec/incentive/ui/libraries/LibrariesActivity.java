/*
 * Shows the credits list of the app's dependencies, built by AboutLibraries from the public fields
 * of StringResources, as a support fragment that fills the activity content.
 */
package ca.elmetec.incentive.ui.libraries;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ca.elmetec.incentive.StringResources;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

/**
 * Credits of third party dependencies used in this project
 */
public class LibrariesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LibsSupportFragment fragment = new LibsBuilder()
                .withFields(StringResources.class.getFields())
                .supportFragment();
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the slot is empty avoids stacking a second list.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
