package ca.elmetec.incentive.ui.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;

/**
 * The snackbar's undo action. It reverts the task using the saved completion record.
 */
class UndoClickListener implements View.OnClickListener
{
    final TaskCompleteSubscriber parent;
    final ItemRef completion;

    UndoClickListener(TaskCompleteSubscriber parent, ItemRef completion)
    {
        this.parent = parent;
        this.completion = completion;
    }

    @Override
    public void onClick(View view)
    {
        // Read before the update starts, so TaskUpdateAction gets the state from completion time,
        // whatever updateTask then does to the task.
        boolean wasCompleted = parent.task.completed;
        parent.adapter.repository.updateTask(parent.task, completion)
                .b(f.h.j.b())
                .a(f.a.b.a_2.a())
                .a(new TaskUpdateAction(this, wasCompleted));

        AnalyticsTracker.trackEvent(
                parent.adapter.context,
                Screen.TASK_LIST,
                new com.google.android.gms.analytics.l()
                        .a("Task")
                        .b("Undo")
                        .c(parent.task.getClass().getSimpleName())
                        .a(parent.task.points)
        );
    }
}
