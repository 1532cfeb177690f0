package ca.elmetec.incentive.util;

import org.threeten.bp.LocalDate;

@SuppressWarnings("WeakerAccess")
public final class DateFormatter {

  /**
   * Static and not final, so this one formatter is shared by every call.
   */
  private static org.threeten.bp.format.DateTimeFormatter DATE_FORMAT = org.threeten.bp.format.DateTimeFormatter.ofPattern("ccc, MMM dd");

  public static String formatDate(LocalDate date) {
    // Returns "None" only when date equals LocalDate.MAX. A null date does not equal it and throws on
    // date.format.
    return LocalDate.MAX.equals(date) ? "None" : date.format(DATE_FORMAT);
  }
}
