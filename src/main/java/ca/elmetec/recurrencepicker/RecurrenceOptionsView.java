/*
 * Offers four preset choices. Daily, weekly and monthly set that frequency with interval 1 on the
 * held Recurrence and report it through Listener.onRecurrenceSet. The custom choice leaves the
 * Recurrence untouched and only calls onRequestCustomRecurrence. initializeData has to run before
 * any option is clicked, because onClick writes to mRecurrence.
 */
package ca.elmetec.recurrencepicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class RecurrenceOptionsView extends LinearLayout implements View.OnClickListener {

  private ArrayList<TextView> mRepeatOptionTextViews;

  private Recurrence mRecurrence;
  private Listener mListener;

  public RecurrenceOptionsView(Context context) {
    super(context);
    initializeLayout();
  }

  public RecurrenceOptionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeLayout();
  }

  public RecurrenceOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeLayout();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RecurrenceOptionsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initializeLayout();
  }

  /**
   * A null recurrence is replaced by a new default one.
   */
  public void initializeData(Recurrence recurrence, Listener listener) {
    mListener = listener;

    if (recurrence != null) {
      mRecurrence = recurrence;
    } else {
      mRecurrence = new Recurrence();
    }
  }

  private void initializeLayout() {
    LayoutInflater.from(getContext()).inflate(R.layout.recurrence_options_view, this);

    setOrientation(LinearLayout.VERTICAL);

    // Kept in the order day, week, month, custom. The list is only used to attach this view as the
    // click listener.
    mRepeatOptionTextViews = new ArrayList<>();
    mRepeatOptionTextViews.add(findViewById(R.id.tv_every_day));
    mRepeatOptionTextViews.add(findViewById(R.id.tv_every_week));
    mRepeatOptionTextViews.add(findViewById(R.id.tv_every_month));
    mRepeatOptionTextViews.add(findViewById(R.id.tv_custom));

    for(TextView tv : mRepeatOptionTextViews) {
      tv.setOnClickListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    // Dispatches on the view id. Only these four views are registered, so any other id throws.
    int id = v.getId();
    if (id == R.id.tv_every_day) {
      mRecurrence.frequency = Recurrence.Frequency.DAILY;
      mRecurrence.interval = 1;
    } else if (id == R.id.tv_every_week) {
      mRecurrence.frequency = Recurrence.Frequency.WEEKLY;
      mRecurrence.interval = 1;
    } else if (id == R.id.tv_every_month) {
      mRecurrence.frequency = Recurrence.Frequency.MONTHLY;
      mRecurrence.interval = 1;
    } else if (id == R.id.tv_custom) {
      // Returns early so a custom request never reports a recurrence.
      if (mListener != null) {
        mListener.onRequestCustomRecurrence();
      }
      return;
    } else {
      throw new IllegalArgumentException("This onClickListener is only for option textviews.");
    }

    if (mListener != null) {
      mListener.onRecurrenceSet(mRecurrence);
    }
  }

  public interface Listener {
    void onRecurrenceSet(Recurrence recurrence);
    void onRequestCustomRecurrence();
  }
}
