/*
 * Feeds a RecyclerView with rows built from a list of tasks that it reads but does not own.
 * onCreateViewHolder inflates one row layout per holder. bindViewHolder copies a task's title,
 * optional description, icon, tint and points into the holder and sets a click listener. Both item
 * count and row content follow the list directly, so callers change the list and then notify the
 * adapter.
 */
package ca.elmetec.incentive.ui.goaldetail.tasklist;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.Task;
import ca.elmetec.incentive.util.IconRegistry;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter {
    /**
     * This is the same list instance that the fragment refills; the adapter keeps the reference
     * and does not copy it.
     */
    private final List<Task> tasks;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only source of holders and always
        // returns a TaskViewHolder.
        bindViewHolder((TaskViewHolder) holder, position);
    }

    public TaskListAdapter(List<Task> tasks) {
        this.tasks = tasks;
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_task, parent, false);

        return new TaskViewHolder(view);
    }

    public void bindViewHolder(TaskViewHolder holder, int position) {
        Task task = tasks.get(position);
        holder.title.setText(task.title);

        if (!TextUtils.isEmpty(task.description)) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(task.description);
        } else {
            // A recycled holder may still show another task's description
            holder.description.setVisibility(View.GONE);
        }

        // The icon name is resolved to a drawable id through IconRegistry, and the icon is then
        // tinted with the task's color.
        int iconResourceId = IconRegistry.getDrawableId(holder.itemView.getContext(), task.iconName);
        holder.icon.setImageResource(iconResourceId);
        holder.icon.setColorFilter(task.iconColor);
        holder.points.setText(String.valueOf(task.points));

        holder.itemView.setOnClickListener(new TaskItemClickListener(this, task));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
