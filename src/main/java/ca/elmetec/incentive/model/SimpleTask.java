/*
 * A one-time task: complete() sets the completed flag once and throws if it is called again, and
 * undo() clears the flag.
 */
package ca.elmetec.incentive.model;

import org.threeten.bp.LocalDate;

public class SimpleTask extends Task {

    public LocalDate date;

    @Override
    public void complete() {
        if (completed) throw new IllegalStateException("This task is already completed");
        completed = true;
    }

    @Override
    public void undo() {
        completed = false;
    }
}
