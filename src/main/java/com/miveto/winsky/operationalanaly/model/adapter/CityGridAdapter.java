/*
 * Backs a grid of city names. The list is held by reference, each cell shows one string, and
 * getItem hands that string back to click handlers.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;

import java.util.List;

/**
 * One cell per city name; getItem returns the name.
 */
public class CityGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public CityGridAdapter(Context context, List<String> list) {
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
        // Positions double as ids, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the grid offers no recycled cell; a reused cell just gets new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_grid, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_city_grid_tv)).setText(list.get(position));
        return convertView;
    }
}
