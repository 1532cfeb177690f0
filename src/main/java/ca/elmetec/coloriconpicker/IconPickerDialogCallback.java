/*
 * Passes an icon chosen in the icon-only picker to the dialog's listener when one is set, then
 * dismisses the dialog in either case.
 */
package ca.elmetec.coloriconpicker;

class IconPickerDialogCallback implements IconPickedListener {
    final IconPickerDialog dialog;

    IconPickerDialogCallback(IconPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onIconPicked(int iconId) {
        if (dialog.listener != null)
            dialog.listener.onDialogIconPicked(iconId);
        dialog.dismiss();
    }
}
