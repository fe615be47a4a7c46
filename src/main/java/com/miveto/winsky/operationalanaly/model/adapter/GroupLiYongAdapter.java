/*
 * Supplies ListView rows of GroupLiyongBean.DataBean, one per group. Each row shows the group
 * name, the num text with a "%" suffix, and one progress bar sized from that num. getView reuses a
 * recycled row's ViewHolder from its tag, or inflates the shared equipment-failure row layout.
 * type "1" shows the blue bar and any other type the yellow one. The second name view is always
 * hidden. IniData replaces the list and the mode, then redraws.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GroupLiyongBean;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

import java.util.List;

public class GroupLiYongAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Read directly by getCount, getItem and getView, so it must not be null.
     */
    private List<GroupLiyongBean.DataBean> mPlanDetails;
    /**
     * Only "1" selects the blue bar. Null or any other value selects the yellow bar.
     */
    private String type;

    public GroupLiYongAdapter(Activity context, List<GroupLiyongBean.DataBean> planDetails, String type) {
        mContext = context;
        mPlanDetails = planDetails;
        this.type = type;
    }

    /**
     * Keeps the given list reference without copying it. notifyDataSetChanged makes the ListView
     * ask again for the count and rows.
     */
    public void IniData(List<GroupLiyongBean.DataBean> planDetails, String type) {
        mPlanDetails = planDetails;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPlanDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return mPlanDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable when IniData swaps the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_equipment_failure_reports_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The constant comes first in equals, so a null type falls to the yellow-bar branch.
        if ("1".equals(type)) {
            // Max and progress are set only when StringUtils.isEmpty says num is not empty.
            // Otherwise progress is reset to 0, so a recycled row does not show the
            // previous row's level.
            if (!StringUtils.isEmpty(mPlanDetails.get(position).getNum())) {
                holder.equipmentFailureReportsPrBlue.setMax(StringUtils.getStringLength(mPlanDetails.get(position).getNum()) * 100);
                holder.equipmentFailureReportsPrBlue.setProgress(StringUtils.getStringtoInt(mPlanDetails.get(position).getNum()));
            } else {
                holder.equipmentFailureReportsPrBlue.setProgress(0);
            }
            holder.equipmentFailureReportsPrBlue.setVisibility(View.VISIBLE);
            holder.equipmentFailureReportsPrYellow.setVisibility(View.GONE);
        } else {
            // Same empty-value guard as the blue branch, applied to the yellow bar.
            if (!StringUtils.isEmpty(mPlanDetails.get(position).getNum())) {
                holder.equipmentFailureReportsPrYellow.setMax(StringUtils.getStringLength(mPlanDetails.get(position).getNum()) * 100);
                holder.equipmentFailureReportsPrYellow.setProgress(StringUtils.getStringtoInt(mPlanDetails.get(position).getNum()));
            } else {
                holder.equipmentFailureReportsPrYellow.setProgress(0);
            }
            // Both bars get their visibility set in each branch. A recycled row from the other
            // mode would otherwise show two bars.
            holder.equipmentFailureReportsPrYellow.setVisibility(View.VISIBLE);
            holder.equipmentFailureReportsPrBlue.setVisibility(View.GONE);
        }
        // These three lines run in both modes. The name view is hidden because this list shows
        // only the group name.
        holder.equipmentFailureReportsPrZhuanghao.setText(mPlanDetails.get(position).getGroupName());
        holder.equipmentFailureReportsPrName.setVisibility(View.GONE);
        holder.equipmentFailureReportsPrBili.setText(mPlanDetails.get(position).getNum() + "%");
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. Its fields are package-private so the
     * binder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.equipment_failure_reports_pr_zhuanghao)
        TextView equipmentFailureReportsPrZhuanghao;
        @Bind(R.id.equipment_failure_reports_pr_name)
        TextView equipmentFailureReportsPrName;
        @Bind(R.id.equipment_failure_reports_pr_bili)
        TextView equipmentFailureReportsPrBili;
        @Bind(R.id.equipment_failure_reports_pr_blue)
        ProgressBar equipmentFailureReportsPrBlue;
        @Bind(R.id.equipment_failure_reports_pr_yellow)
        ProgressBar equipmentFailureReportsPrYellow;

        /**
         * Fills all five widget fields from the inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
