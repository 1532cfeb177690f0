/*
 * Shows each icon resource id as an ImageView tinted with one shared color. setColor changes the
 * tint and calls notifyDataSetChanged so that the visible cells rebind with the new filter.
 */
package ca.elmetec.coloriconpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class IconAdapter extends BaseAdapter {
    private int[] icons;
    private int   color;

    public IconAdapter(int[] icons, int color) {
        this.icons = icons;
        this.color = color;
    }

    public void setColor(int color) {
        this.color = color;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int item) {
        return icons[item];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart; the click handlers in this
        // package go by position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ImageView view;
        // Reuses a recycled view when one is given; otherwise it inflates item_icon. The result is
        // cast to ImageView, so that layout's root must be an ImageView.
        if (convertView == null)
            view = (ImageView) inflateView(viewGroup);
        else
            view = (ImageView) convertView;

        view.setImageResource(icons[position]);
        // The tint is reapplied on every bind, so recycled views pick up the current color. The
        // single-argument setColorFilter uses SRC_ATOP mode.
        view.setColorFilter(color);

        return view;
    }

    private View inflateView(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        return inflater.inflate(R.layout.item_icon, parent, false);
    }
}
