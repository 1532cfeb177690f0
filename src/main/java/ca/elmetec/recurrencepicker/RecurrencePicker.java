/*
 * Holds the options view and the details view in one frame and shows only the one named by
 * mCurrentView. The custom option switches to DETAIL, and back in the details view switches to
 * OPTION. Both child listeners forward onRecurrenceSet to the OnRecurrenceSetListener given to
 * initializeData. That call must follow construction so the children have data and listeners.
 */
package ca.elmetec.recurrencepicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class RecurrencePicker extends FrameLayout {

  private RecurrenceOptionsView recurrenceOptionsView;
  private RecurrenceDetailsView recurrenceDetailsView;

  /**
   * Starts at OPTION, so the updateView call from the constructor shows the presets first.
   */
  CurrentView mCurrentView = CurrentView.OPTION;
  OnRecurrenceSetListener mListener;

  private RecurrenceOptionsView.Listener mOptionListener = new RecurrenceOptionsView.Listener() {
    @Override
    public void onRequestCustomRecurrence() {
      mCurrentView = CurrentView.DETAIL;
      updateView();
    }

    @Override
    public void onRecurrenceSet(Recurrence recurrence) {
      if (mListener != null) {
        mListener.onRecurrenceSet(recurrence);
      }
    }
  };
  private RecurrenceDetailsView.Listener mDetailListener = new RecurrenceDetailsView.Listener() {
    @Override
    public void onBack() {
      mCurrentView = CurrentView.OPTION;
      updateView();
    }

    @Override
    public void onRecurrenceSet(Recurrence recurrence) {
      if (mListener != null) {
        mListener.onRecurrenceSet(recurrence);
      }
    }
  };

  public RecurrencePicker(Context context) {
    super(context);
    initializeLayout();
  }

  public RecurrencePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    initializeLayout();
  }

  public RecurrencePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initializeLayout();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RecurrencePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initializeLayout();
  }

  /**
   * The options view gets null and so builds its own Recurrence, separate from the one passed in.
   * A preset choice therefore reports that separate object and does not touch the details view's
   * recurrence.
   */
  public void initializeData(Recurrence recurrence, OnRecurrenceSetListener listener) {
    mListener = listener;
    recurrenceOptionsView.initializeData(null, mOptionListener);
    recurrenceDetailsView.initializeData(recurrence, mDetailListener);
  }

  private void initializeLayout() {
    LayoutInflater.from(getContext()).inflate(R.layout.recurrence_picker_view, this);

    recurrenceOptionsView = findViewById(R.id.recurrence_options_view);
    recurrenceDetailsView = findViewById(R.id.recurrence_details_view);

    updateView();
  }

  final void updateView() {
    // Exactly one child is visible at a time, and the other is GONE so it takes no space in the
    // frame.
    if (mCurrentView == CurrentView.OPTION) {
      recurrenceDetailsView.setVisibility(View.GONE);
      recurrenceOptionsView.setVisibility(View.VISIBLE);
    } else if (mCurrentView == CurrentView.DETAIL) {
      recurrenceOptionsView.setVisibility(View.GONE);
      recurrenceDetailsView.setVisibility(View.VISIBLE);
    }
  }

  enum CurrentView {
    OPTION,
    DETAIL
  }

  public interface OnRecurrenceSetListener {
    void onRecurrenceSet(Recurrence recurrence);
  }
}
