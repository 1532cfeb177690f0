/*
 * Builds one image view per color in the given array, each showing a new oval drawable filled with
 * that color. An item view is inflated from the item layout only when the list offers no view to
 * reuse.
 */
package ca.elmetec.coloriconpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Adapter over colors, each drawn as a filled circle.
 */
public class ColorAdapter extends BaseAdapter {
    private int[] colors;

    public ColorAdapter(int[] colors) {
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int item) {
        return colors[item];
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids do not tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ImageView view;
        if (convertView == null)
            view = (ImageView) inflateView(viewGroup);
        else
            view = (ImageView) convertView;

        // A new drawable is built on every bind, so a reused view never keeps the color of the
        // position it showed before.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colors[position]);
        view.setImageDrawable(circle);

        return view;
    }

    private View inflateView(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing false leaves the view unattached; the parent still supplies layout params, and
        // the list adds the view itself.
        return inflater.inflate(R.layout.item_icon, parent, false);
    }
}
