/*
 * Base for expandable lists of Group rows with child rows of type C. It counts, fetches and draws
 * groups, while each subclass draws children through getChildView.
 */
package com.miveto.winsky.operationalanaly.model.adapter.expanList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;

import java.util.ArrayList;

/**
 * Named groups with their child rows; the subclasses draw the children and handle their taps.
 */
public abstract class GroupExpandableListAdapter<C> extends BaseExpandableListAdapter {
    private ArrayList<Group> gData;
    /**
     * Parallel to gData: iData.get(g) holds the children of group g, so both lists need the same
     * length or getChildrenCount throws.
     */
    private ArrayList<ArrayList<C>> iData;
    /**
     * Protected so subclasses can inflate views and start activities with it.
     */
    protected Context mContext;

    protected GroupExpandableListAdapter(ArrayList<Group> gData, ArrayList<ArrayList<C>> iData, Context mContext) {
        this.gData = gData;
        this.iData = iData;
        this.mContext = mContext;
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
    public C getChild(int groupPosition, int childPosition) {
        return iData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so two groups share ids. Returning false
        // from hasStableIds tells the list not to rely on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered. The name and arrow are reset on each
        // bind, showing ▲ when expanded and ▼ when collapsed.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_expand_group_name)).setText(getGroup(groupPosition).getName());
        ((TextView) convertView.findViewById(R.id.item_expand_group_arrow)).setText(isExpanded ? "▲" : "▼");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true keeps children enabled, so the subclasses' child click listeners receive
        // taps.
        return true;
    }
}
