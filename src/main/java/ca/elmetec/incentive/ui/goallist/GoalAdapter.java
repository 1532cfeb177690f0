package ca.elmetec.incentive.ui.goallist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.a.t;
import android.support.v7.widget.eu;
import android.support.v7.widget.fu;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;

import java.util.List;

/**
 * Binds the shared goals list. Callers mutate that same list and then notify the adapter.
 */
public class GoalAdapter extends eu {

    final TaskRepository goalRepository;
    private final List<Goal> goals;

    public GoalAdapter(List<Goal> goals, TaskRepository goalRepository) {
        this.goals = goals;
        this.goalRepository = goalRepository;
    }

    @Override
    public void a(fu holder, int position) {
        // Holders always come from onCreateViewHolder, so the cast holds.
        onBindViewHolder((GoalViewHolder) holder, position);
    }

    @Override
    public fu b(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goal, parent, false);
        return new GoalViewHolder(view);
    }

    public void onBindViewHolder(GoalViewHolder holder, int position) {
        Goal goal = goals.get(position);
        holder.title.setText(goal.title);

        // An empty or null description leaves the view as the layout set it.
        if (!TextUtils.isEmpty(goal.description)) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(goal.description);
        }

        holder.icon.setImageResource(IconRegistry.getDrawableId(
                holder.a.getContext(), goal.iconName));
        holder.icon.setColorFilter(goal.iconColor);

        // The end date is shown only when it differs from e.a.a.j.b. It turns red for an
        // unachieved goal when c against e.a.a.j.a() holds.
        if (!e.a.a.j.b.equals(goal.endDate)) {
            holder.endDate.setText(DateFormatter.formatDate(goal.endDate));
            if (!goal.achieved && goal.endDate.c(e.a.a.j.a())) {
                holder.endDate.setTextColor(Colors.RED);
            }
        }

        holder.point.setText(Integer.toString(goal.points));

        if (goal.achieved) {
            holder.doneButton.setVisibility(View.GONE);
        } else {
            holder.doneButton.setVisibility(View.VISIBLE);
        }
        // Listeners are rebound on every bind because holders are reused, and each must capture
        // the goal now in the row.
        holder.doneButton.setOnClickListener(new AchieveClickListener(this, goal));

        // Long clicks let BaseRecyclerView open the row's context menu.
        holder.a.setLongClickable(true);
        holder.a.setOnClickListener(new OpenDetailClickListener(this, goal));
    }

    @Override
    public int a() {
        return goals.size();
    }

    public void confirmAchieve(Goal goal, View view) {
        // Only yes archives the goal. No has no listener.
        new t(view.getContext())
                .a(R.string.confirm_acheive)
                .b(R.string.confirm_achieve_goal)
                .a(R.string.yes, new AchieveConfirmListener(this, goal, view))
                .b(R.string.no, null)
                .c();
    }

    public void removeGoal(Goal goal) {
        // The index is read before removal. A missing goal gives -1, but the throw below stops it
        // before e.
        final int position = goals.indexOf(goal);
        // Removes the first equal goal, which is the same element indexOf found.
        boolean removed = this.goals.remove(goal);
        if (!removed) {
            // this shouldn't happen
            throw new RuntimeException("reward should be in the list.");
        }
        e(position);
    }
}
