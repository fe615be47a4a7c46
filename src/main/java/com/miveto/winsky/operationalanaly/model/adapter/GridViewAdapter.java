/*
 * Fills the home grid from GridItem objects, one cell each, drawing the item's image and title.
 * The list is kept by reference, so callers change it and then notify the adapter.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GridItem;

import java.util.List;

/**
 * Home grid: one cell per count, with its icon.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context context;
    private List<GridItem> list;

    public GridViewAdapter(Context context, List<GridItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are inflated once and then recycled. Each bind sets both the image and the
            // text, so nothing from a recycled cell survives.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_count, parent, false);
        }
        // getImageId must be a drawable resource id, since it goes to setImageResource.
        GridItem item = list.get(position);
        ((ImageView) convertView.findViewById(R.id.item_grid_count_iv)).setImageResource(item.getImageId());
        ((TextView) convertView.findViewById(R.id.item_grid_count_tv)).setText(item.getTitle());
        return convertView;
    }
}
