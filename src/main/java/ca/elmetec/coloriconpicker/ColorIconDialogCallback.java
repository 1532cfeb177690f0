/*
 * Connects the combined picker view to its dialog. It forwards the chosen color and icon to the
 * dialog's listener when one is set, then closes the dialog either way.
 */
package ca.elmetec.coloriconpicker;

class ColorIconDialogCallback implements ColorIconSelectionListener {
    final ColorIconPickerDialog dialog;

    ColorIconDialogCallback(ColorIconPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onColorIconPicked(int color, int icon) {
        if (dialog.listener != null)
            dialog.listener.onDialogColorPicked(color, icon);
        dialog.dismiss();
    }
}
