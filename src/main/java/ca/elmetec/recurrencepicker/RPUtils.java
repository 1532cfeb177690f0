/*
 * Reads a colour from the current theme by its attribute id.
 */
package ca.elmetec.recurrencepicker;

import android.content.Context;
import android.util.TypedValue;

public class RPUtils {

    public static int getThemeColor(Context context, int resId) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, references are followed to the final value, whose data holds the
        // colour int; an attribute missing from the theme leaves data at 0.
        context.getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }
}
