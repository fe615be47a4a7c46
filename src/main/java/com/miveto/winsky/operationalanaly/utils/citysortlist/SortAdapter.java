/*
 * Backs a list view of Brand rows read straight from the caller's list, showing each row's name
 * and a letter header on some rows. For each row, getView asks getPositionForSection for the first
 * index whose uppercased first letter matches. The header shows only when that index is the row
 * itself, so the list should already be grouped by first letter for each header to appear once at
 * the top of its group.
 */
package com.miveto.winsky.operationalanaly.utils.citysortlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.Brand;

import java.util.List;

/**
 * City list sorted by first letter; the first row of each letter shows the letter above the name.
 */
public class SortAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's own list is held, not copied, so the caller's later edits show after the next
     * redraw.
     */
    private List<Brand> list;

    public SortAdapter(Context mContext, List<Brand> list) {
        this.mContext = mContext;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city, parent, false);
        }
        Brand brand = list.get(position);
        TextView letter = (TextView) convertView.findViewById(R.id.item_sort_city_letter);
        // The header shows only on the first row in the list with this letter; e.g. for rows with
        // letters A, A, B, headers appear at positions 0 and 2 and are gone at 1.
        if (position == getPositionForSection(brand.getBfirstletter().charAt(0))) {
            letter.setVisibility(View.VISIBLE);
            letter.setText(brand.getBfirstletter());
        } else {
            letter.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.item_sort_city_name)).setText(brand.getName());
        return convertView;
    }

    /**
     * Index of the first city whose letter is the given one, or -1.
     */
    public int getPositionForSection(int section) {
        // This is a linear scan from the top, and getView runs it once per row drawn, so each bind
        // costs up to the length of the list.
        for (int i = 0; i < list.size(); i++) {
            // section is compared as a char code, e.g. 'B' is 66; getBfirstletter must be
            // non-empty, or charAt(0) throws.
            if (list.get(i).getBfirstletter().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
