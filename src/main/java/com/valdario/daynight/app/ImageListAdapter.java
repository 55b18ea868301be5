/*
 * Backs a list of image rows with the adapter's own copy of the ImageItem data. setItems replaces
 * that copy and refreshes the list. getView reuses recycled rows through a ViewHolder stored as
 * the row's tag. It shows the item's image, shows the selected label only for selected items, and
 * hides the locked label on every row.
 */
package com.valdario.daynight.app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fbs.daynight.autochange.wallpaper.R;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * The adapter's own list. setItems copies the elements in, so later adds or removes on the
     * caller's list do not reach the adapter.
     */
    private ArrayList<ImageItem> items = new ArrayList<>();
    private LayoutInflater inflater;

    public ImageListAdapter(Activity activity, View.OnClickListener itemClick) {
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<ImageItem> items) {
        try {
            // Clearing comes first, so a null argument leaves the adapter empty: its addAll throws
            // and is caught. The list is still notified afterwards.
            this.items.clear();
            this.items.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public ImageItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout params from the XML are not applied.
            // The view lookups below run only once for each new row.
            convertView = this.inflater.inflate(R.layout.list_image, null);
            holder = new ViewHolder();
            holder.selectedText = (TextView) convertView.findViewById(R.id.txt_selected);
            holder.lockedText = (TextView) convertView.findViewById(R.id.txt_locked);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.imageView.setImageResource(this.items.get(position).imageResId);
            // A null selected flag throws on unboxing. The catch then leaves the label with
            // whatever visibility the recycled row had before.
            if (this.items.get(position).selected.booleanValue()) {
                holder.selectedText.setVisibility(View.VISIBLE);
            } else {
                holder.selectedText.setVisibility(View.GONE);
            }
            holder.lockedText.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public class ViewHolder {
        private ImageView imageView;
        private TextView lockedText;
        private TextView selectedText;
    }

}
