/*
 * Builds a long-duration Snackbar on the given view with its background tinted to the app's
 * primary color; Snackbar.make does not display it, so the caller must still call show() on the
 * result.
 */
package ca.elmetec.incentive.util;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import ca.elmetec.incentive.R;

public final class Snackbars {

    public static Snackbar createSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        int color = ContextCompat.getColor(view.getContext(), R.color.colorPrimary);
        snackbarView.setBackgroundColor(color);
        return snackbar;
    }
}
