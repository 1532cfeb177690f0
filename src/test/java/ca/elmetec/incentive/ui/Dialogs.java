package ca.elmetec.incentive.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.shadows.ShadowDialog;

/** Test help: answers the dialog on top as a user would, and finds views by type. */
public final class Dialogs {

  public static MaterialDialog latest() {
    shadowOf(Looper.getMainLooper()).idle();
    return (MaterialDialog) ShadowDialog.getLatestDialog();
  }

  /** Types the text into the input dialog on top and confirms it. */
  public static void input(String text) {
    MaterialDialog dialog = latest();
    dialog.getInputEditText().setText(text);
    press(dialog, DialogAction.POSITIVE);
  }

  public static void press(MaterialDialog dialog, DialogAction action) {
    dialog.getActionButton(action).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps the item at the position of the list dialog on top. */
  public static void pick(int position) {
    MaterialDialog dialog = latest();
    dialog.getRecyclerView().findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static <T extends View> T find(View root, Class<T> type) {
    if (type.isInstance(root)) {
      return type.cast(root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        T found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
