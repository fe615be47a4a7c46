/*
 * Builds the nationwide distribution list: province groups with GunGroupItem city rows showing
 * name and count. A child tap starts GunListActivity or GroupListActivity for that city, depending
 * on type.
 */
package com.miveto.winsky.operationalanaly.model.adapter.expanList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.AllGunBean;
import com.miveto.winsky.operationalanaly.ui.activity.GroupListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GunListActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Nationwide distribution: provinces with their cities and counts. Tapping a city opens its gun
 * list (type "gun") or its station list.
 */
public class MyBaseExpandableListForGunGroupAdapter extends GroupExpandableListAdapter<GunGroupItem> {
    /**
     * Only the exact string gun selects GunListActivity; any other value, null included, selects
     * GroupListActivity.
     */
    private String type;

    public MyBaseExpandableListForGunGroupAdapter(String type, Map<String, Boolean> map, AllGunBean allGunBean, ExpandableListView listView,
                                                  ArrayList<Group> gData, ArrayList<ArrayList<GunGroupItem>> iData, Context mContext) {
        super(gData, iData, mContext);
        this.type = type;
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                GunGroupItem item = getChild(groupPosition, childPosition);
                // Calling equals on the literal avoids a NullPointerException when type is null.
                Intent intent = new Intent(MyBaseExpandableListForGunGroupAdapter.this.mContext,
                        "gun".equals(MyBaseExpandableListForGunGroupAdapter.this.type) ? GunListActivity.class : GroupListActivity.class);
                // Both extras come from the tapped row; a null cityId or cityName is put as null.
                intent.putExtra("cityId", item.getCityId());
                intent.putExtra("cityName", item.getCityName());
                // Starts the activity with the adapter's Context and leaves the list screen
                // underneath, since nothing finishes it.
                MyBaseExpandableListForGunGroupAdapter.this.mContext.startActivity(intent);
                // True marks the tap as handled.
                return true;
            }
        });
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_city, parent, false);
        }
        // The count is shown exactly as the string stored in num, with no formatting.
        GunGroupItem item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.item_expand_city_name)).setText(item.getCityName());
        ((TextView) convertView.findViewById(R.id.item_expand_city_num)).setText(item.getNum());
        return convertView;
    }
}
