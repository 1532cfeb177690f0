package ca.elmetec.incentive.model;

import ca.elmetec.recurrencepicker.Recurrence;
import ca.elmetec.recurrencepicker.Recurrence.Frequency;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;

import java.util.Comparator;

/**
 * For tasks that come up more than once in a period. For example:
 * <ul>
 * <li>Do workout A and B every 2 days</li>
 * <li>Do the dishes every Tuesday, Thursday and Saturday</li>
 * <li>Vacuum the house 2 times per week</li>
 * </ul>
 */
public class RecurringTask extends Task {

    public static Comparator<RecurringTask> dateComparator = new RecurringTaskComparator();

    public LocalDate dueDate = LocalDate.now();

    /** Completions still needed before the due date moves on */
    public int remaining;

    /** The number of times left to complete the task */
    public int completionsLeft;

    /** The recurrence options */
    public Recurrence recurrence;

    /**
     * On ON_SELECT_DAYS the task is only due when today's getDayOfWeek() value is in daysOfWeek; dueDate is
     * checked in both branches.
     */
    public boolean isDue() {
        LocalDate today = LocalDate.now();
        boolean result = true;
        if (recurrence.frequency == Frequency.ON_SELECT_DAYS) {
            if (!recurrence.daysOfWeek.contains(today.getDayOfWeek()) || dueDate.isAfter(today)) result = false;
        } else {
            if (dueDate.isAfter(today)) result = false;
        }
        return result;
    }

    @Override
    public void complete() {
        if (completed) throw new IllegalStateException("This task is already completed");

        LocalDate today = LocalDate.now();

        if (recurrence.frequency == Frequency.ON_SELECT_DAYS) {
            if (!today.isEqual(dueDate)) {
                dueDate = today;
                resetRemaining();
            }
            remaining--;
            if (remaining <= 0) {
                // daysOfWeek must not be empty, or this loop never ends.
                do {
                    dueDate = dueDate.plusDays(1L);
                } while (!recurrence.daysOfWeek.contains(dueDate.getDayOfWeek()));
                resetRemaining();
            }
        } else {
            Period period = recurrence.getPeriod();
            // Applies the period to dueDate repeatedly, restarting the count each time, until the
            // condition against today holds.
            while (!today.isBefore(dueDate.plus(period))) {
                dueDate = dueDate.plus(period);
                resetRemaining();
            }
            remaining--;
            if (remaining <= 0) {
                dueDate = dueDate.plus(period);
                resetRemaining();
            }
        }

        // completionsLeft of -1 means no limit, so the task never completes. Otherwise, with
        // completionsLeft 3, the third call sets completed.
        completed = (completionsLeft == -1) ? false : --completionsLeft == 0;
    }

    @Override
    public void undo() {
        LocalDate today = LocalDate.now();

        if (recurrence.frequency == Frequency.ON_SELECT_DAYS) {
            if (today.isEqual(dueDate)) {
                remaining++;
            } else if (remaining == recurrence.count) {
                dueDate = today;
                remaining = 1;
            }
        } else {
            Period period = recurrence.getPeriod();
            if (!dueDate.isAfter(today)) {
                remaining++;
            } else if (remaining == recurrence.count) {
                dueDate = dueDate.minus(period);
                remaining = 1;
            }
        }

        // completionsLeft is given back unless it is -1 (no limit), whether or not the task had
        // been completed.
        if (completionsLeft != -1) {
            completed = false;
            completionsLeft++;
        }
    }

    private void resetRemaining() {
        remaining = recurrence.count;
    }
}
