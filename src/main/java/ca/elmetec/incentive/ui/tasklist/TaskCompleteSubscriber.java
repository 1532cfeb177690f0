/*
 * Updates the task list on the main thread after the repository records a completion, then logs an
 * analytics event and offers an undo snackbar. How the row changes depends on the task after
 * completion: a completed task leaves the list, a recurring task still due is redrawn, one no
 * longer due moves to the upcoming section, and a count task is redrawn. The ItemRef received is
 * handed to UndoClickListener so undo can reverse this exact completion.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.view.View;

import ca.elmetec.expandable.Section;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.AnalyticsTracker;
import ca.elmetec.incentive.util.Screen;
import ca.elmetec.incentive.util.Snackbars;

import java.util.Collections;
import java.util.List;

class TaskCompleteSubscriber implements rx.functions.Action1<ItemRef>
{
    final TaskListAdapter adapter;
    final Task task;
    final View view;

    TaskCompleteSubscriber(TaskListAdapter adapter, Task task, View view)
    {
        this.adapter = adapter;
        this.task = task;
        this.view = view;
    }

    @Override
    public void call(ItemRef completion)
    {
        // Looked up once, before the row is removed or changed, and used by every branch below.
        int position = adapter.indexOfItem(task);

        // If task is completed
        if (task.completed)
        {
            adapter.removeItemAt(position);
        }
        // If task is recurring
        else if (task instanceof RecurringTask)
        {
            RecurringTask updated = (RecurringTask) task;
            if (updated.isDue())
            {
                adapter.notifyItemChanged(position);
            }
            else
            {
                adapter.removeItemAt(position);
                // If upcoming section is expandable
                if (((Section) adapter.sections.get(1)).expandable)
                {
                    // Section index 1 exists only for recurring lists, where TaskListFragment adds
                    // the upcoming section. The task is added, the list resorted by id and its new
                    // index reported: for example upcoming ids 3 and 8 with this task at id 5 sort
                    // to 3, 5, 8, so insertChild(1, 1) is called.
                    List upcomingItems = ((Section) adapter.sections.get(1)).items;
                    upcomingItems.add(updated);
                    Collections.sort(upcomingItems, Task.idComparator);
                    int upcomingIndex = upcomingItems.indexOf(updated);
                    adapter.insertChild(1, upcomingIndex);
                }
            }
        }
        // If task is a count task
        else if (task instanceof CountTask)
        {
            adapter.notifyItemChanged(position);
        }

        AnalyticsTracker.trackEvent(
                adapter.context,
                Screen.TASK_LIST,
                new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Task")
                        .setAction("Complete")
                        .setLabel(task.getClass().getSimpleName())
                        .setValue(task.points)
        );

        String message = task.title + adapter.context.getString(R.string.completed);
        Snackbars.createSnackbar(view, message)
                .setAction(
                        adapter.context.getString(R.string.undo),
                        new UndoClickListener(this, completion)
                )
                .show();
    }
}
