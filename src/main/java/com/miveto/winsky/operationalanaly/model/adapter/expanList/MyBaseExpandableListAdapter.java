/*
 * Builds the handler picker on GroupExpandableListAdapter, with groups of Item rows each drawn
 * with name, role and head image. A child tap posts that person on the default EventBus, then
 * finishes the hosting Activity.
 */
package com.miveto.winsky.operationalanaly.model.adapter.expanList;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public class MyBaseExpandableListAdapter extends GroupExpandableListAdapter<Item> {

    public MyBaseExpandableListAdapter(Map<String, Boolean> map, PeopleTreeBean peopleTreeBean, ExpandableListView listView,
                                       ArrayList<Group> gData, ArrayList<ArrayList<Item>> iData, Context mContext) {
        super(gData, iData, mContext);
        // Installing this replaces any child click listener the view already had.
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Item item = getChild(groupPosition, childPosition);
                // A plain post reaches only subscribers registered at that moment, so the
                // receiving screen must be registered before the picker opens.
                EventBus.getDefault().post(new DealPeopleMessageBean(item.getId(), item.getUserName()));
                // Only an Activity context is finished; any other context leaves the picker open.
                if (MyBaseExpandableListAdapter.this.mContext instanceof Activity) {
                    ((Activity) MyBaseExpandableListAdapter.this.mContext).finish();
                }
                // True marks the click as handled.
                return true;
            }
        });
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_people, parent, false);
        }
        Item item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.item_expand_people_name)).setText(item.getUserName());
        ((TextView) convertView.findViewById(R.id.item_expand_people_role)).setText(item.getRoleName());
        // Loading into a recycled ImageView makes Glide drop its earlier request for that view, so
        // a reused row does not show another person's picture.
        Glide.with(mContext).load(item.getHeadpPic()).into((ImageView) convertView.findViewById(R.id.item_expand_people_head));
        return convertView;
    }
}
