package com.miveto.winsky.operationalanaly.model.adapter.expanList;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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
public class MyBaseExpandableListForGunGroupAdapter extends BaseExpandableListAdapter {
    private String type;
    private ArrayList<Group> gData;
    private ArrayList<ArrayList<GunGroupItem>> iData;
    private Context mContext;

    public MyBaseExpandableListForGunGroupAdapter(String type, Map<String, Boolean> map, AllGunBean allGunBean, ExpandableListView listView,
                                                  ArrayList<Group> gData, ArrayList<ArrayList<GunGroupItem>> iData, Context mContext) {
        this.type = type;
        this.gData = gData;
        this.iData = iData;
        this.mContext = mContext;
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                GunGroupItem item = getChild(groupPosition, childPosition);
                Intent intent = new Intent(MyBaseExpandableListForGunGroupAdapter.this.mContext,
                        "gun".equals(MyBaseExpandableListForGunGroupAdapter.this.type) ? GunListActivity.class : GroupListActivity.class);
                intent.putExtra("cityId", item.getCityId());
                intent.putExtra("cityName", item.getCityName());
                MyBaseExpandableListForGunGroupAdapter.this.mContext.startActivity(intent);
                return true;
            }
        });
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return iData.get(groupPosition).size();
    }

    @Override
    public Group getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public GunGroupItem getChild(int groupPosition, int childPosition) {
        return iData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_expand_group_name)).setText(getGroup(groupPosition).getName());
        ((TextView) convertView.findViewById(R.id.item_expand_group_arrow)).setText(isExpanded ? "▲" : "▼");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_city, parent, false);
        }
        GunGroupItem item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.item_expand_city_name)).setText(item.getCityName());
        ((TextView) convertView.findViewById(R.id.item_expand_city_num)).setText(item.getNum());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
