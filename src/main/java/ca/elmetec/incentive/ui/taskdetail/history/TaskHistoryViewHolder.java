/*
 * Holds a history row's two text views. They are looked up once when the row is created, so
 * binding a position only has to set their text.
 */
package ca.elmetec.incentive.ui.taskdetail.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.elmetec.incentive.R;

public class TaskHistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView dateView;

    public TaskHistoryViewHolder(View v) {
        super(v);
        titleView = (TextView) v.findViewById(R.id.tv_title);
        dateView = (TextView) v.findViewById(R.id.tv_date);
    }
}
