/*
 * A dialog that shows a RecurrencePicker as its whole content, with the window title removed. Once
 * the view exists, the picker is initialized with a new default Recurrence. Any recurrence it
 * reports is passed to the optional listener, and then the dialog dismisses itself.
 */
package ca.elmetec.recurrencepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class RecurrencePickerDialogFragment extends DialogFragment {

  private RecurrencePicker recurrencePicker;

  /**
   * May stay null, in which case a choice only dismisses the dialog.
   */
  OnRecurrenceSetListener mListener;

  public RecurrencePickerDialogFragment() {}

  public static RecurrencePickerDialogFragment newInstance() {
    return new RecurrencePickerDialogFragment();
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The window feature is requested here because requestFeature must come before the content
    // view is set.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    recurrencePicker = new RecurrencePicker(getContext());
    return recurrencePicker;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A new Recurrence is passed each time the view is created, so the picker always starts from
    // the defaults.
    recurrencePicker.initializeData(new Recurrence(), new RecurrencePicker.OnRecurrenceSetListener() {
      @Override
      public void onRecurrenceSet(Recurrence recurrence) {
        if (mListener != null) {
          mListener.onRecurrenceSet(recurrence);
        }

        // Dismisses after forwarding, whether or not a listener is set.
        RecurrencePickerDialogFragment.this.dismiss();
      }
    });
  }

  public void setOnRecurrenceSetListener(OnRecurrenceSetListener listener) {
    mListener = listener;
  }

  public interface OnRecurrenceSetListener {
    void onRecurrenceSet(Recurrence recurrence);
  }
}
