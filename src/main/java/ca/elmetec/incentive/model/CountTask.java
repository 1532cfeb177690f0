package ca.elmetec.incentive.model;

/**
 * A task that is completed once it has been done a given number of times.
 */
public class CountTask extends Task {

    /** The number of completions left, -1 for no limit */
    public int remaining;

    @Override
    public void complete() {
        if (completed) throw new IllegalStateException("This task is already completed");
        // remaining of -1 never completes; with remaining 2, the second call sets completed.
        completed = (remaining == -1) ? false : --remaining == 0;
    }

    @Override
    public void undo() {
        // Clears completed and gives back one count unless unlimited, whether or not the task had
        // been completed.
        completed = false;
        if (remaining != -1) remaining++;
    }
}
