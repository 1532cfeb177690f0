package ca.elmetec.incentive.util;

import e.a.a.j;

@SuppressWarnings("WeakerAccess")
public final class DateFormatter {

  /**
   * Static and not final, so this one formatter is shared by every call.
   */
  private static e.a.a.b.b_2 DATE_FORMAT = e.a.a.b.b_2.a("ccc, MMM dd");

  public static String formatDate(j date) {
    // Returns "None" only when date equals j.b. A null date does not equal it and throws on
    // date.a.
    return j.b.equals(date) ? "None" : date.a(DATE_FORMAT);
  }
}
