/*
 * Holds a header row's title text view, looked up once by id when the holder is created.
 */
package ca.elmetec.incentive.ui.tasklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.elmetec.incentive.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
    }
}
