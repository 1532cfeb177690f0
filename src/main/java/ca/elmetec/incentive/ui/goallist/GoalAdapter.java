/*
 * Binds goals to item_goal rows and runs the actions started from a row. It reads and removes from
 * the list it was given, which GoalListFragment shares, so a removal shows on both sides. A done
 * click or the context menu calls confirmAchieve, whose dialog leads to AchieveConfirmListener and
 * later to removeGoal, while a row click opens the goal's detail screen. The repository is
 * package-visible so the achieve listener can reach it.
 */
package ca.elmetec.incentive.ui.goallist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Goal;
import ca.elmetec.incentive.util.Colors;
import ca.elmetec.incentive.util.DateFormatter;
import ca.elmetec.incentive.util.IconRegistry;

import java.util.List;

public class GoalAdapter extends RecyclerView.Adapter {

    /**
     * Read by AchieveConfirmListener through adapter.goalRepository.
     */
    final TaskRepository goalRepository;
    /**
     * Held by reference, so whoever changes this list must notify this adapter.
     */
    private final List<Goal> goals;

    public GoalAdapter(List<Goal> goals, TaskRepository goalRepository) {
        this.goals = goals;
        this.goalRepository = goalRepository;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter uses the raw holder type, so this cast is needed; onCreateViewHolder creates
        // only GoalViewHolder instances.
        onBindViewHolder((GoalViewHolder) holder, position);
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goal, parent, false);
        return new GoalViewHolder(view);
    }

    public void onBindViewHolder(GoalViewHolder holder, int position) {
        Goal goal = goals.get(position);
        holder.title.setText(goal.title);

        // An empty or null description hides the view, which a recycled holder may still show.
        if (!TextUtils.isEmpty(goal.description)) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(goal.description);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        // The icon drawable is found by name through IconRegistry and then tinted with the goal's
        // colour.
        holder.icon.setImageResource(IconRegistry.getDrawableId(
                holder.itemView.getContext(), goal.iconName));
        holder.icon.setColorFilter(goal.iconColor);

        // The end date is shown only when it differs from LocalDate.MAX. It turns red for an
        // unachieved goal whose end date is before today, else it takes the title's colour back.
        if (!org.threeten.bp.LocalDate.MAX.equals(goal.endDate)) {
            holder.endDate.setText(DateFormatter.formatDate(goal.endDate));
            if (!goal.achieved && goal.endDate.isBefore(org.threeten.bp.LocalDate.now())) {
                holder.endDate.setTextColor(Colors.RED);
            } else {
                // Restoring the title's colours keeps a recycled row that was red from staying
                // red.
                holder.endDate.setTextColor(holder.title.getTextColors());
            }
        } else {
            // Cleared so a recycled row does not keep another goal's date.
            holder.endDate.setText("");
        }

        holder.point.setText(Integer.toString(goal.points));

        // Visibility is set in both branches so a recycled row does not keep a hidden or shown
        // state from an earlier goal.
        if (goal.achieved) {
            holder.doneButton.setVisibility(View.GONE);
        } else {
            holder.doneButton.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind captures this row's goal, so a recycled holder never acts on
        // the goal it showed before.
        holder.doneButton.setOnClickListener(new AchieveClickListener(this, goal));

        // A long press opens the context menu registered on BaseRecyclerView, which records this
        // row's adapter position.
        holder.itemView.setLongClickable(true);
        holder.itemView.setOnClickListener(new OpenDetailClickListener(this, goal));
    }

    @Override
    public int getItemCount() {
        return goals.size();
    }

    public void confirmAchieve(Goal goal, View view) {
        // The No button has a null listener and only dismisses the dialog; only Yes leads to
        // achieveGoal.
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.confirm_acheive)
                .setMessage(R.string.confirm_achieve_goal)
                .setPositiveButton(R.string.yes, new AchieveConfirmListener(this, goal, view))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public void removeGoal(Goal goal) {
        // The index is read before removal. A missing goal gives -1, but the throw below stops it
        // before notifyItemRemoved.
        final int position = goals.indexOf(goal);
        boolean removed = this.goals.remove(goal);
        if (!removed) {
            // this shouldn't happen
            throw new RuntimeException("goal should be in the list.");
        }
        // notifyItemRemoved updates just the one row, e.g. removing index 2 moves every later row
        // up by one without rebinding the whole list.
        notifyItemRemoved(position);
    }
}
