/*
 * Shows a task's history records in a RecyclerView. Each row is inflated from the history entry
 * layout and then filled with the record's points and its formatted date.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.model.ItemRef;
import ca.elmetec.incentive.util.DateFormatter;

import java.util.List;

public class TaskHistoryAdapter extends RecyclerView.Adapter<TaskHistoryViewHolder> {

    /**
     * This is the caller's list, kept by reference, so the owner can change its contents and then
     * call notifyDataSetChanged to redraw the rows.
     */
    private final List<ItemRef> items;

    public TaskHistoryAdapter(List<ItemRef> items) {
        this.items = items;
    }

    @Override
    public TaskHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task_history_entry, parent, false);
        return new TaskHistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TaskHistoryViewHolder holder, int position) {
        ItemRef item = items.get(position);
        // The title view shows the record's points as text, not a name.
        holder.titleView.setText(String.valueOf(item.points));
        holder.dateView.setText(DateFormatter.formatDate(item.date));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
