/*
 * Tests that a Recurrence's period and its text, read from app resources, follow its frequency,
 * interval and count.
 */
package ca.elmetec.recurrencepicker;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Period;

@RunWith(RobolectricTestRunner.class)
public class RecurrenceTest {

  @Test
  public void periodAndTextFollowTheFrequency() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    Recurrence recurrence = new Recurrence();
    recurrence.frequency = Recurrence.Frequency.MONTHLY;
    recurrence.interval = 2;
    recurrence.count = 3;
    assertEquals(Period.ofMonths(2), recurrence.getPeriod());
    assertEquals("3 times, every 2 months", recurrence.toString(res));

    recurrence.frequency = Recurrence.Frequency.ON_SELECT_DAYS;
    recurrence.count = 1;
    // The interval is still 2 from the monthly case, yet the period is one week. EnumSet iterates
    // in DayOfWeek order, so Monday is listed before Friday; a count of 1 reads "1 time".
    recurrence.daysOfWeek = EnumSet.of(DayOfWeek.FRIDAY, DayOfWeek.MONDAY);
    assertEquals(Period.ofWeeks(1), recurrence.getPeriod());
    assertEquals("1 time, on Mon, Fri", recurrence.toString(res));
  }
}
