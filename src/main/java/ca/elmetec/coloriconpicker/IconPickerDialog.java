/*
 * Dialog fragment for picking an icon only. newInstance stores the icon ids and a tint color in
 * the arguments, and onCreateView builds an IconPickerView. onViewCreated then reads the arguments
 * and calls setup with an IconPickerDialogCallback, which notifies listener and dismisses the
 * dialog.
 */
package ca.elmetec.coloriconpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class IconPickerDialog extends DialogFragment {
    private static final String ARGUMENT_ICON_RES_IDS = "ARGUMENT_ICON_RES_IDS";
    private static final String ARGUMENT_DEFAULT_COLOR = "ARGUMENT_DEFAULT_COLOR";

    private IconPickerView pickerView;

    /**
     * Package-visible so that IconPickerDialogCallback can read it. It may be null, which that
     * callback checks.
     */
    DialogIconListener listener;

    public static IconPickerDialog newInstance(int[] iconResIds, int defaultColor) {
        IconPickerDialog dialog = new IconPickerDialog();
        Bundle arguments = new Bundle();
        arguments.putIntArray(ARGUMENT_ICON_RES_IDS, iconResIds);
        arguments.putInt(ARGUMENT_DEFAULT_COLOR, defaultColor);
        dialog.setArguments(arguments);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar; this must happen before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pickerView = new IconPickerView(getContext());

        return pickerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int[] iconResIds = getArguments().getIntArray(ARGUMENT_ICON_RES_IDS);
        int defaultColor = getArguments().getInt(ARGUMENT_DEFAULT_COLOR);
        // pickerView is already assigned, because onCreateView runs before this callback.
        pickerView.setup(iconResIds,defaultColor, new IconPickerDialogCallback(this));
    }

    public void setListener(DialogIconListener listener) {
        this.listener = listener;
    }
}
