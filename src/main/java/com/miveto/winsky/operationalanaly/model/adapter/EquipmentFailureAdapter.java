/*
 * Supplies ListView rows from a list of EquipmentFailureBean.DataBean; each row has a label, a
 * percentage text and one of two progress bars. getView inflates the row layout only when no
 * recycled view is passed in, keeps a ViewHolder in the view's tag, and then fills the row
 * according to two string modes. When type is "2", the row shows the stake code with the 号桩
 * suffix, the group name and the yellow bar. Any other type shows the group name and the blue bar.
 * An equipmentFailureType of "1" reads the value from getNum; any other value reads it from
 * getAccident. IniData swaps the list and both modes, then redraws the list.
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
import com.miveto.winsky.operationalanaly.model.bean.EquipmentFailureBean;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

import java.util.List;

public class EquipmentFailureAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Backs getCount, getItem and getView. It must not be null, because getCount calls size on it
     * directly.
     */
    private List<EquipmentFailureBean.DataBean> mPlanDetails;
    /**
     * Only "2" selects the stake-code layout with the yellow bar. Null or any other value selects
     * the group-name layout with the blue bar.
     */
    private String type;
    /**
     * Only "1" reads getNum; anything else, including null, reads getAccident.
     */
    private String equipmentFailureType;

    public EquipmentFailureAdapter(Activity context, List<EquipmentFailureBean.DataBean> planDetails, String type, String equipmentFailureType) {
        mContext = context;
        mPlanDetails = planDetails;
        this.type = type;
        this.equipmentFailureType = equipmentFailureType;
    }

    /**
     * Stores the given list reference as it is, without copying it. It then calls
     * notifyDataSetChanged so the ListView asks again for the count and the rows under the new
     * modes.
     */
    public void IniData(List<EquipmentFailureBean.DataBean> planDetails, String type, String equipmentFailureType) {
        mPlanDetails = planDetails;
        this.type = type;
        this.equipmentFailureType = equipmentFailureType;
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
        // The id is just the position, so it does not follow an item when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // holder is attached as the tag. Reused rows get the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_equipment_failure_reports_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The constant comes first in equals, so a null type takes the else branch instead of
        // throwing.
        if ("2".equals(type)) {
            holder.equipmentFailureReportsPrZhuanghao.setText(mPlanDetails.get(position).getStakeCode() + "号桩");
            holder.equipmentFailureReportsPrName.setVisibility(View.VISIBLE);
            holder.equipmentFailureReportsPrName.setText(mPlanDetails.get(position).getGroupName());
            if ("1".equals(equipmentFailureType)) {
                // The bar's max is StringUtils.getStringLength of the value text times 100, and
                // its progress is StringUtils.getStringtoInt of that same text. For example, if
                // those return 2 and 45, the bar runs from 0 to 200 and sits at 45, and the label
                // reads "45%".
                holder.equipmentFailureReportsPrYellow.setMax(StringUtils.getStringLength(mPlanDetails.get(position).getNum()) * 100);
                holder.equipmentFailureReportsPrYellow.setProgress(StringUtils.getStringtoInt(mPlanDetails.get(position).getNum()));
                holder.equipmentFailureReportsPrBili.setText(mPlanDetails.get(position).getNum() + "%");
            } else {
                holder.equipmentFailureReportsPrYellow.setMax(StringUtils.getStringLength(mPlanDetails.get(position).getAccident()) * 100);
                holder.equipmentFailureReportsPrYellow.setProgress(StringUtils.getStringtoInt(mPlanDetails.get(position).getAccident()));
                holder.equipmentFailureReportsPrBili.setText(mPlanDetails.get(position).getAccident() + "%");
            }

            // Both bars and the name view get their visibility set on every bind. A recycled row
            // may come from the other mode; without this, it could show both bars or a stale name.
            holder.equipmentFailureReportsPrBlue.setVisibility(View.GONE);
            holder.equipmentFailureReportsPrYellow.setVisibility(View.VISIBLE);
        } else {
            // In this layout the group name goes in the first text view, and the second name view
            // is hidden.
            holder.equipmentFailureReportsPrZhuanghao.setText(mPlanDetails.get(position).getGroupName());
            holder.equipmentFailureReportsPrName.setVisibility(View.GONE);
            if ("1".equals(equipmentFailureType)) {
                holder.equipmentFailureReportsPrBlue.setMax(StringUtils.getStringLength(mPlanDetails.get(position).getNum()) * 100);
                holder.equipmentFailureReportsPrBlue.setProgress(StringUtils.getStringtoInt(mPlanDetails.get(position).getNum()));
                holder.equipmentFailureReportsPrBili.setText(mPlanDetails.get(position).getNum() + "%");
            } else {
                holder.equipmentFailureReportsPrBlue.setMax(StringUtils.getStringLength(mPlanDetails.get(position).getAccident()) * 100);
                holder.equipmentFailureReportsPrBlue.setProgress(StringUtils.getStringtoInt(mPlanDetails.get(position).getAccident()));
                holder.equipmentFailureReportsPrBili.setText(mPlanDetails.get(position).getAccident() + "%");
            }
            holder.equipmentFailureReportsPrYellow.setVisibility(View.GONE);
            holder.equipmentFailureReportsPrBlue.setVisibility(View.VISIBLE);

        }

        return convertView;
    }

    /**
     * Holds the five row widgets. ButterKnife.bind fills them through the matching binder. The
     * fields are package-private so that binder can assign them.
     */
    class ViewHolder {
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
         * Fills all five fields from the inflated row. A missing id fails here, before getView
         * reads any field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
