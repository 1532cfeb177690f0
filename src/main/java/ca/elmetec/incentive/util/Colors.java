/*
 * Defines fixed color ints, parsed from hex strings once when the class loads, and gathers them
 * into PALETTE in the same order they are declared. Because the values are computed during class
 * initialization, a malformed string here would make the first access to any member of this class
 * fail.
 */
package ca.elmetec.incentive.util;

import android.graphics.Color;

@SuppressWarnings("WeakerAccess")
public final class Colors {

  /** Material Design Colors */
  public static final int RED         = Color.parseColor("#F44336");  // 500
  /**
   * Color.parseColor on a #RRGGBB string yields an opaque int with alpha 0xFF; for example,
   * #E91E63 becomes 0xFFE91E63.
   */
  public static final int PINK        = Color.parseColor("#E91E63");  // 500
  public static final int PURPLE      = Color.parseColor("#9C27B0");  // 500
  public static final int DEEP_PURPLE = Color.parseColor("#673AB7");  // 500
  public static final int INDIGO      = Color.parseColor("#3F51B5");  // 500
  public static final int BLUE        = Color.parseColor("#2196F3");  // 500
  public static final int LIGHT_BLUE  = Color.parseColor("#03A9F4");  // 500
  public static final int CYAN        = Color.parseColor("#00BCD4");  // 500
  public static final int TEAL        = Color.parseColor("#009688");  // 500
  public static final int GREEN       = Color.parseColor("#4CAF50");  // 500
  public static final int LIGHT_GREEN = Color.parseColor("#8BC34A");  // 500
  public static final int LIME        = Color.parseColor("#CDDC39");  // 500
  public static final int YELLOW      = Color.parseColor("#FFEB3B");  // 500
  public static final int AMBER       = Color.parseColor("#FFC107");  // 500
  public static final int ORANGE      = Color.parseColor("#FF9800");  // 500
  public static final int DEEP_ORANGE = Color.parseColor("#FF5722");  // 500
  public static final int BROWN       = Color.parseColor("#795548");  // 500
  public static final int GREY        = Color.parseColor("#9E9E9E");  // 500
  public static final int BLUE_GREY   = Color.parseColor("#607D8B");  // 500
  /**
   * Last entry in PALETTE, so PALETTE[19] is black and indices 0 to 18 hold the nineteen 500
   * shades, with RED at 0 and BLUE_GREY at 18.
   */
  public static final int BLACK       = Color.parseColor("#000000");

  /**
   * The palette of colors available to use on the app: the 500 shade of every Material Design
   * color above, plus black.
   */
  @SuppressWarnings("ArrayClass")
  public static final int[] PALETTE = {
      RED,
      PINK,
      PURPLE,
      DEEP_PURPLE,
      INDIGO,
      BLUE,
      LIGHT_BLUE,
      CYAN,
      TEAL,
      GREEN,
      LIGHT_GREEN,
      LIME,
      YELLOW,
      AMBER,
      ORANGE,
      DEEP_ORANGE,
      BROWN,
      GREY,
      BLUE_GREY,
      BLACK
  };
}
