/*
 * Backs the reward RecyclerView with a list shared with the fragment. Each bind puts a reward's
 * title, icon, description and points into a row and attaches tap and redeem listeners. Redeeming
 * starts here: redeem fetches the balance first, then RedeemCallback decides whether to go on.
 * remove and insert change the list and notify the view of the single affected position, so only
 * that row changes instead of the whole list redrawing.
 */
package ca.elmetec.incentive.ui.rewardlist;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.elmetec.incentive.R;
import ca.elmetec.incentive.data.TaskRepository;
import ca.elmetec.incentive.model.Reward;
import ca.elmetec.incentive.util.IconRegistry;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter<RewardViewHolder> {

    List<Reward> rewards;
    TaskRepository repository;

    public RewardListAdapter(TaskRepository repository, List<Reward> rewards) {
        this.repository = repository;
        this.rewards = rewards;
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward, parent, false);
        return new RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        Reward reward = rewards.get(position);
        holder.title.setText(reward.title);
        holder.icon.setImageResource(IconRegistry.getDrawableId(holder.itemView.getContext(), reward.iconName));
        holder.icon.setColorFilter(reward.iconColor);
        // An empty or null description hides the text view, so rows without one take no space.
        if (!TextUtils.isEmpty(reward.description)) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(reward.description);
        } else {
            holder.description.setVisibility(View.GONE);
        }
        holder.points.setText(String.valueOf(reward.points));

        holder.itemView.setLongClickable(true);
        // New listeners are made on each bind so they capture the reward now shown at this
        // position, since holders are reused.
        holder.itemView.setOnClickListener(new RewardDetailClickListener(this, reward));
        holder.doneButton.setOnClickListener(new RedeemClickListener(this, reward));
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    // Loads the current point balance, then redeems the reward if it is affordable.
    public void redeem(Reward reward, View view) {
        // first() takes a single balance value, so later point changes don't set off another
        // redeem.
        repository.getPoints().first()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RedeemCallback(this, reward, view));
    }

    public void remove(Reward reward) {
        // The index is read before removal because notifyItemRemoved needs the old position. A
        // reward absent from the list throws rather than notifying with -1.
        int i = rewards.indexOf(reward);
        if (!rewards.remove(reward)) {
            throw new RuntimeException("reward should be in the list.");
        }
        notifyItemRemoved(i);
    }

    public void insert(int position, Reward reward) {
        rewards.add(position, reward);
        notifyItemInserted(position);
    }
}
