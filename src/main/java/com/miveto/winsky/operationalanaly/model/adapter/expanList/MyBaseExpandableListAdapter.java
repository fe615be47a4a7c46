package com.miveto.winsky.operationalanaly.model.adapter.expanList;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.DealPeopleMessageBean;
import com.miveto.winsky.operationalanaly.model.bean.PeopleTreeBean;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Handler picker: departments with their people. Tapping a person posts a DealPeopleMessageBean
 * on the default EventBus and closes the picker.
 */
public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter {
    private ArrayList<Group> gData;
    private ArrayList<ArrayList<Item>> iData;
    private Context mContext;

    public MyBaseExpandableListAdapter(Map<String, Boolean> map, PeopleTreeBean peopleTreeBean, ExpandableListView listView,
                                       ArrayList<Group> gData, ArrayList<ArrayList<Item>> iData, Context mContext) {
        this.gData = gData;
        this.iData = iData;
        this.mContext = mContext;
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Item item = getChild(groupPosition, childPosition);
                EventBus.getDefault().post(new DealPeopleMessageBean(item.getId(), item.getUserName()));
                if (MyBaseExpandableListAdapter.this.mContext instanceof Activity) {
                    ((Activity) MyBaseExpandableListAdapter.this.mContext).finish();
                }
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
    public Item getChild(int groupPosition, int childPosition) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_people, parent, false);
        }
        Item item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.item_expand_people_name)).setText(item.getUserName());
        ((TextView) convertView.findViewById(R.id.item_expand_people_role)).setText(item.getRoleName());
        Glide.with(mContext).load(item.getHeadpPic()).into((ImageView) convertView.findViewById(R.id.item_expand_people_head));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
