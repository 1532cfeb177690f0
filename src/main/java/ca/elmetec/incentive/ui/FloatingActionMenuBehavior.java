/*
 * Lifts a FloatingActionMenu above any overlapping snackbar and hides or shows its menu button as
 * vertical nested scrolling moves the content. When a snackbar appears, moves or leaves,
 * moveFabAboveSnackbar asks getSnackbarTranslation for the needed offset and applies it, animating
 * only when the change equals one full snackbar height. The last applied offset is kept in
 * translationY, so an unchanged offset does nothing.
 */
package ca.elmetec.incentive.ui;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

public class FloatingActionMenuBehavior extends CoordinatorLayout.Behavior {

    /**
     * Last offset applied to the menu; each new offset is compared with it to skip repeats and to
     * choose between animating and jumping.
     */
    private float translationY;

    /**
     * This two-argument constructor lets the behavior be named in layout XML; its parameters are
     * not used.
     */
    public FloatingActionMenuBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only snackbars count as dependencies, so the dependent-view callbacks fire for them
        // alone.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if ((child instanceof FloatingActionMenu)
                && (dependency instanceof Snackbar.SnackbarLayout)) {
            moveFabAboveSnackbar(parent, child, dependency);
        }

        return false;
    }


    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        if ((child instanceof FloatingActionMenu)
                && (dependency instanceof Snackbar.SnackbarLayout)) {
            moveFabAboveSnackbar(parent, child, dependency);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Vertical nested scrolls are accepted here, so onNestedScroll receives their vertical
        // deltas.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        FloatingActionMenu fab = (FloatingActionMenu) child;
        // Positive dyConsumed hides the button and negative dyConsumed shows it again; the hidden
        // checks keep each scroll event from restarting the animation.
        if (dyConsumed > 0 && !fab.isMenuButtonHidden()) {
            fab.hideMenuButton(true);
        } else if (dyConsumed < 0 && fab.isMenuButtonHidden()) {
            fab.showMenuButton(true);
        }
    }

    private void moveFabAboveSnackbar(CoordinatorLayout parent, View fab, View snackbar) {
        float translationY = getSnackbarTranslation(parent, fab);
        if (translationY != this.translationY) {

            // Any running animation is cancelled first so it cannot overwrite the new offset.
            ViewCompat.animate(fab).cancel();

            // A change of exactly one snackbar height means a whole snackbar arrived or left, e.g.
            // 0 to -48 with height 48, so the move is animated; any other change, such as a
            // snackbar sliding in step by step, is applied at once to track it.
            if (Math.abs(translationY - this.translationY) == snackbar.getHeight()) {
                ViewCompat.animate(fab).translationY(translationY).setListener(null);
            } else {
                ViewCompat.setTranslationY(fab, translationY);
            }

            // Stored even while the animation is still running, so the next call compares against
            // the target rather than the current position.
            this.translationY = translationY;
        }
    }

    /**
     * Starts at 0 and keeps the minimum, so the result is never positive. With several snackbars
     * the lowest wins, and with none it is 0. For example, a translation of 0 with height 48 yields -48.
     */
    private float getSnackbarTranslation(CoordinatorLayout parent, View fab) {
        List<View> dependencies = parent.getDependencies(fab);
        float translation = 0;
        for (int i = 0, z = dependencies.size(); i < z; i++) {
            final View view = dependencies.get(i);
            // A snackbar that does not overlap the menu leaves the offset unchanged.
            if (view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(fab, view)) {
                translation = Math.min(translation, ViewCompat.getTranslationY(view) - view.getHeight());
            }
        }

        return translation;
    }
}
