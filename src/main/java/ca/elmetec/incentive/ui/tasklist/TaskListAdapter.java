/*
 * Adapts grouped task sections to a RecyclerView through ExpandableAdapter: section headers become
 * title rows and each item becomes a task row. bindTask fills a row from a Task and attaches
 * listeners that open the detail screen or complete the task, and completeTask runs the repository
 * completion and hands its result to TaskCompleteSubscriber. The context and repository fields are
 * also read by those listeners and subscribers.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.expandable.ExpandableAdapter;
import ca.elmetec.expandable.Section;
import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.CountTask;
import ca.elmetec.incentive.model.RecurringTask;
import ca.elmetec.incentive.model.SimpleTask;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;

import java.util.List;

public class TaskListAdapter extends ExpandableAdapter
{
    final Context context;
    final TaskRepository repository;

    public TaskListAdapter(Context context, List<Section> sections, TaskRepository repository)
    {
        super(sections);
        this.context = context;
        this.repository = repository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent)
    {
        return createTaskViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent)
    {
        return createHeaderViewHolder(parent);
    }

    /**
     * Items arrive as Object; the sections given to this adapter must hold only Task instances,
     * because bindTask casts them.
     */
    @Override
    public void bindChildViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, Object item)
    {
        bindTask((TaskViewHolder) holder, sectionIndex, item);
    }

    @Override
    public void bindGroupViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, Section section)
    {
        bindHeader((TitleViewHolder) holder, sectionIndex, section);
    }

    public TitleViewHolder createHeaderViewHolder(ViewGroup parent)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_section_header, parent, false);

        return new TitleViewHolder(view);
    }

    public TaskViewHolder createTaskViewHolder(ViewGroup parent)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task, parent, false);

        return new TaskViewHolder(view);
    }

    public void bindHeader(TitleViewHolder holder, int position, Section section)
    {
        holder.titleView.setText(section.title);
    }

    public void bindTask(TaskViewHolder holder, int position, Object item)
    {
        Task item1 = (Task) item;

        // The done button is hidden for completed tasks; the recurring branch below can hide it
        // again for a task not yet due.
        if (item1.completed)
        {
            holder.doneButton.setVisibility(View.GONE);
        }
        else
        {
            holder.doneButton.setVisibility(View.VISIBLE);
        }

        holder.iconView.setImageResource(
                IconRegistry.getDrawableId(context, item1.iconName)
        );
        holder.iconView.setColorFilter(item1.iconColor);

        holder.titleView.setText(item1.title);

        if (!TextUtils.isEmpty(item1.description))
        {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(item1.description);
        }
        else
        {
            // Recycled holders may still show a previous description
            holder.descriptionView.setVisibility(View.GONE);
        }

        holder.pointView.setText(String.valueOf(item1.points));

        if (item1 instanceof RecurringTask)
        {
            RecurringTask task = (RecurringTask) item1;

            if (task.isDue())
            {
                // Shows the smaller of remaining and completionsLeft, with -1 in completionsLeft
                // meaning no limit: remaining 3 with completionsLeft 2 shows 2, while
                // completionsLeft 5 or -1 shows 3.
                int remaining = task.completionsLeft == -1 || task.completionsLeft >= task.remaining ?
                        task.remaining : task.completionsLeft;
                holder.countView.setText(context.getString(R.string.left, remaining));
            }
            else
            {
                // A recurring task not yet due cannot be completed from its row, so the button is
                // hidden and the row shows days until dueDate instead; a dueDate two days ahead
                // gives days = 2 as both the plural quantity and the number shown.
                holder.doneButton.setVisibility(View.GONE);
                int days = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(org.threeten.bp.LocalDate.now(), task.dueDate);
                String countString = context.getResources().getQuantityString(
                        R.plurals.daily_days,
                        days,
                        days
                );
                holder.countView.setText(countString);
            }
        }
        else if (item1 instanceof SimpleTask)
        {
            SimpleTask task = (SimpleTask) item1;
            // Day count from today to the task date, positive in the future: a date three days
            // ahead shows the formatted date, one day shows tomorrow, today gives 0 and any past
            // date gives overdue.
            int days = (int) org.threeten.bp.temporal.ChronoUnit.DAYS.between(org.threeten.bp.LocalDate.now(), task.date);
            if (days > 1)
            {
                holder.countView.setText(DateFormatter.formatDate(task.date));
            }
            else if (days == 1)
            {
                holder.countView.setText(R.string.tomorrow);
            }
            else if (days == 0)
            {
                holder.countView.setText(R.string.today);
            }
            else if (days < 0)
            {
                holder.countView.setText(R.string.overdue);
            }
        }
        else if (item1 instanceof CountTask)
        {
            // A remaining value of -1 leaves the count text blank; any other value, including 0,
            // is shown with the left string.
            if (((CountTask) item1).remaining != -1)
            {
                holder.countView.setText(
                        context.getString(
                                R.string.left,
                                ((CountTask) item1).remaining
                        )
                );
            }
            else
            {
                // Recycled holders may still show a previous count
                holder.countView.setText("");
            }
        }

        // Listeners are rebuilt on each bind so they point at the task now shown in this recycled
        // holder.
        holder.itemView.setLongClickable(true);
        holder.itemView.setOnClickListener(new TaskClickListener(this, item1));
        holder.doneButton.setOnClickListener(new TaskMenuClickListener(this, item1));
    }

    /**
     * Completion runs on the computation scheduler and the result is delivered on the main thread,
     * where TaskCompleteSubscriber changes adapter rows; view anchors its snackbar.
     */
    public void completeTask(Task task, View view)
    {
        repository.completeTask(task)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaskCompleteSubscriber(this, task, view));
    }
}
