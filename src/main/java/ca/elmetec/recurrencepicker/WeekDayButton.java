package ca.elmetec.recurrencepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Round weekday toggle; its background is a CheckableDrawable.
 */
public class WeekDayButton extends CompoundButton {

  public WeekDayButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Sets the checked state and shows the background's new state at once.
   */
  public void setCheckedNoAnimate(boolean checked) {
    setChecked(checked);
    jumpDrawablesToCurrentState();
  }
}
