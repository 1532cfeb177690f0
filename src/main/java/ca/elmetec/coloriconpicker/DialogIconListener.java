/*
 * Host callback that receives the icon resource id chosen in IconPickerDialog.
 */
package ca.elmetec.coloriconpicker;

public interface DialogIconListener {
    void onDialogIconPicked(int iconId);
}
