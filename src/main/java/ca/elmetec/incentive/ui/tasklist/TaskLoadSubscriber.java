/*
 * Puts a freshly loaded, id-sorted task list into the fragment's sections on the main thread and
 * then refreshes the adapter. The empty view is shown only when no task came back. Recurring lists
 * split tasks by isDue into now and upcoming; tasks of other types all go into now.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.view.View;

import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.AppPreferences;

import java.util.List;

class TaskLoadSubscriber implements rx.functions.Action1<List<Task>>
{
    final TaskListFragment fragment;

    TaskLoadSubscriber(TaskListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Task> tasks)
    {
        if (tasks.size() > 0)
        {
            fragment.emptyView.setVisibility(View.GONE);
        }
        else
        {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
        // If screen is recurring
        if (fragment.taskType == RecurringTask.class)
        {
            // Clear tasks
            fragment.nowSection.items.clear();
            // upcomingSection is non-null here because TaskListFragment creates it for exactly
            // this task type.
            fragment.upcomingSection.items.clear();
            // Refresh Upcoming visibility and expand setting
            // If screen is Archives, hide Upcoming section
            boolean showUpcoming = AppPreferences.getShowUpcoming(fragment.getContext());
            // Read on each load so a changed preference applies when the screen resumes; the
            // section is also collapsed again every time.
            fragment.upcomingSection.headerVisible = showUpcoming && !fragment.completed;
            fragment.upcomingSection.expanded = false;
            fragment.upcomingSection.expandable = showUpcoming;

            for (Task task : tasks)
            {
                RecurringTask recurringTask = (RecurringTask) task;
                if (recurringTask.isDue())
                {
                    fragment.nowSection.items.add(recurringTask);
                }
                else
                {
                    fragment.upcomingSection.items.add(recurringTask);
                }
            }
        }
        else
        {
            // If screen is not recurring
            fragment.nowSection.items.clear();
            fragment.nowSection.items.addAll(tasks);
        }

        // Called after all list changes so the adapter redraws from the new contents.
        fragment.adapter.refresh();
    }
}
