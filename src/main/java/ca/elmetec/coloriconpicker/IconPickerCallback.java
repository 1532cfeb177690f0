/*
 * Passes an icon tapped in IconPickerView's grid straight to that view's listener, with no color
 * attached.
 */
package ca.elmetec.coloriconpicker;

class IconPickerCallback implements IconSelectedListener {
    final IconPickerView view;

    IconPickerCallback(IconPickerView view) {
        this.view = view;
    }

    @Override
    public void onIconSelected(int icon) {
        view.listener.onIconPicked(icon);
    }
}
