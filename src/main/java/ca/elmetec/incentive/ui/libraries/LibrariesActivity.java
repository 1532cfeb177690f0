package ca.elmetec.incentive.ui.libraries;

import android.os.Bundle;
import android.support.v7.a.u;

import ca.elmetec.incentive.StringResources;

import com.mikepenz.aboutlibraries.g_2;
import com.mikepenz.aboutlibraries.ui.a_2;

/**
 * Credits of third party dependencies used in this project
 */
public class LibrariesActivity extends u {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getFields returns only public fields, so only public members of StringResources reach
        // the builder.
        a_2 fragment = new g_2()
                .a(StringResources.class.getFields())
                .a();
        // The fragment is added only while android.R.id.content is empty, so recreation does not
        // stack a second copy.
        if (f().a(android.R.id.content) == null) {
            f().a()
                    .a(android.R.id.content, fragment)
                    .a();
        }
    }
}
