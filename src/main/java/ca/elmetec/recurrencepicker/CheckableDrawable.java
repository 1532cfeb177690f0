/*
 * Draws a filled circle of the given diameter, centered in its bounds, only while checked, and
 * draws nothing otherwise. The checked flag starts from the constructor. After that it follows the
 * view's drawable state through onStateChange, which redraws only when the flag flips.
 */
package ca.elmetec.recurrencepicker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

/**
 * A circle of diameter circleSize in color, drawn only while the state holds state_checked.
 */
public class CheckableDrawable extends Drawable {
  private static final int[] STATE_CHECKED = {android.R.attr.state_checked};

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int circleSize;
  private boolean checked;

  public CheckableDrawable(int color, boolean checked, int circleSize) {
    paint.setColor(color);
    this.checked = checked;
    this.circleSize = circleSize;
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  protected boolean onStateChange(int[] state) {
    // The set matches when it contains state_checked: {pressed, checked} gives true, while
    // {pressed} gives false.
    boolean nowChecked = StateSet.stateSetMatches(STATE_CHECKED, state);
    if (nowChecked == checked) {
      // Returning false tells the caller that nothing visible changed.
      return false;
    }
    checked = nowChecked;
    invalidateSelf();
    return true;
  }

  @Override
  public void draw(Canvas canvas) {
    if (checked) {
      Rect bounds = getBounds();
      // The radius is half the diameter and does not depend on the bounds. With circleSize 40 and
      // bounds of 100 by 100, the circle sits at (50, 50) with radius 20.
      canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), circleSize / 2f, paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
