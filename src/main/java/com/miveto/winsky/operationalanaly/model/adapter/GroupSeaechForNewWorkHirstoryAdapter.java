/*
 * Shows a list of saved group search results, one row per entry, with the group name and a gray
 * background for the chosen entry and a white one for the rest. Tapping a row makes it the only
 * chosen entry and redraws the list. It then hands the group id and name back to the hosting
 * Activity as its result and finishes that Activity. The list is held by reference and shared with
 * the caller, and IniData swaps it for another and refreshes.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchSaveBean;
import com.miveto.winsky.operationalanaly.ui.myinterface.GroupSearchForNewWorkClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单 --搜索桩群
 */


public class GroupSeaechForNewWorkHirstoryAdapter extends BaseAdapter {
    private Activity mContext;
    private List<GroupSearchSaveBean> mPlanDetails;
    List<GroupSearchSaveBean> saveList = new ArrayList<>();
    private GroupSearchForNewWorkClickListener groupSearchForNewWorkClickListener;


    /**
     * The list is stored as given, not copied, so a null list makes getCount throw on the first
     * draw.
     */
    public GroupSeaechForNewWorkHirstoryAdapter(Activity context, List<GroupSearchSaveBean> content) {
        mContext = context;
        mPlanDetails = content;
    }

    public void setGroupSearchForNewWorkClickListener(GroupSearchForNewWorkClickListener groupSearchForNewWorkClickListener) {
        this.groupSearchForNewWorkClickListener = groupSearchForNewWorkClickListener;
    }

    /**
     * Replaces the shown list and asks the list view to redraw every visible row from it.
     */
    public void IniData(List<GroupSearchSaveBean> content) {
        mPlanDetails = content;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPlanDetails.size();
    }

    @Override
    public Object getItem(int i) {
        return mPlanDetails.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holer = null;
        if (view == null) {
            // A new row is inflated only when there is none to recycle, and its holder is kept as
            // the view's tag so later calls skip the lookups.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_work_order_serach_for_newwork, viewGroup, false);
            holer = new ViewHolder(view);
            view.setTag(holer);
        } else {
            holer = (ViewHolder) view.getTag();
        }
        // Both branches set a color because a recycled row would otherwise keep the background of
        // the entry it last showed.
        if (mPlanDetails.get(i).isChouse()) {
            holer.workOrderSerachRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        } else {
            holer.workOrderSerachRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }
        holer.workOrderSerachTv.setText(mPlanDetails.get(i).getGroupName());
        // The listener is set again on every call because a recycled row may now stand for a
        // different position i.
        holer.workOrderSerachRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every flag before setting one keeps at most one entry chosen. For
                // example, with three entries and the second tapped, only index 1 ends up true.
                for (int j = 0; j < mPlanDetails.size(); j++) {
                    mPlanDetails.get(j).setChouse(false);
                }
                mPlanDetails.get(i).setChouse(true);
                notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("groupID", mPlanDetails.get(i).getGroupId());
                intent.putExtra("groupName", mPlanDetails.get(i).getGroupName());
                // The Activity receives the result code from StaticInfomation and the extras
                // "groupID" and "groupName". Finishing it delivers them to whichever screen
                // started it for a result.
                mContext.setResult(StaticInfomation.gongdan_get_zhuangqun, intent);
                mContext.finish();
            }
        });

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.work_order_serach_tv)
        TextView workOrderSerachTv;
        @Bind(R.id.work_order_serach_relativeLayout)
        LinearLayout workOrderSerachRelativeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
