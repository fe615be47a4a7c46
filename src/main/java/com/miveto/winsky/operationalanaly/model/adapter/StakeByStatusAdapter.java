/*
 * Lists the charging stakes of one group from a StakeByStatusBean. The status fixed at
 * construction chooses the group: 1 reads getFreeStakes, 2 getUseStakes, 3 getOfflineStakes and 4
 * getAlarmStakes. getCount, getItem and getView each switch on that same status to reach the same
 * stake list, so any other value gives an empty list. Each row shows the stake's code, power and
 * other info.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.StakeByStatusBean;

public class StakeByStatusAdapter extends BaseAdapter {
    /**
     * Holds the whole response, with all four groups, but only the group picked by status is read.
     */
    private StakeByStatusBean bean= null;
    /**
     * Set only in the constructor, so one adapter instance always shows the same group.
     */
    private int status;
    private Context mContext;

    public StakeByStatusAdapter(StakeByStatusBean bean, int status, Context mContext) {
        this.bean = bean;
        this.status = status;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Starts at 0, so a status outside 1 to 4 gives an empty list and getView is never asked
        // for a row.
        int count = 0;
        switch (status) {
            case 1:
                count = bean.getData().getFreeStakes().getStakes().size();
                break;
            case 2:
                count = bean.getData().getUseStakes().getStakes().size();
                break;
            case 3:
                count = bean.getData().getOfflineStakes().getStakes().size();
                break;
            case 4:
                count = bean.getData().getAlarmStakes().getStakes().size();
                break;
            default:
                break;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Stays null for a status outside 1 to 4; getCount is 0 then, so no position is requested.
        Object item = null;
        switch (status) {
            case 1:
                item = bean.getData().getFreeStakes().getStakes().get(position);
                break;
            case 2:
                item = bean.getData().getUseStakes().getStakes().get(position);
                break;
            case 3:
                item= bean.getData().getOfflineStakes().getStakes().get(position);
                break;
            case 4:
                item = bean.getData().getAlarmStakes().getStakes().get(position);
                break;
            default:
                break;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id within the one selected group.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root layout's XML layout params are not applied to
            // the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stake_by_status, null, false);
            holder = new ViewHolder();
            holder.tvPower = (TextView) convertView.findViewById(R.id.item_stake_by_status_watte);
            holder.tvSelfCode = (TextView) convertView.findViewById(R.id.item_stake_by_status_self_code);
            holder.tvContent = (TextView) convertView.findViewById(R.id.item_stake_by_status_free);
            holder.LinearLayout_one = (LinearLayout) convertView.findViewById(R.id.LinearLayout_stake_by_status_one);
            holder.LinearLayout_two = (LinearLayout) convertView.findViewById(R.id.LinearLayout_stake_by_status_two);
            holder.LinearLayout_three = (LinearLayout) convertView.findViewById(R.id.LinearLayout_stake_by_status_three);
            holder.LinearLayout_four = (LinearLayout) convertView.findViewById(R.id.LinearLayout_stake_by_status_four);
            holder.LinearLayout_five = (LinearLayout) convertView.findViewById(R.id.LinearLayout_stake_by_status_five);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows two and five are hidden on every bind, whatever the status. The other three keep
        // the visibility set in the layout.
        holder.LinearLayout_two.setVisibility(View.GONE);
        holder.LinearLayout_five.setVisibility(View.GONE);

        // Each branch reads the stake at position from the same group that getCount sized. The
        // code and power pass through String.valueOf, so a power of 7 shows "7". Other info is set
        // as is.
        switch (status) {
            case 1:
                holder.tvSelfCode.setText(String.valueOf(bean.getData().getFreeStakes().getStakes().get(position).getStakeCode()));
                holder.tvPower.setText(String.valueOf(bean.getData().getFreeStakes().getStakes().get(position).getPower()));
                holder.tvContent.setText(bean.getData().getFreeStakes().getStakes().get(position).getOtherInfo());
                break;
            case 2:
                holder.tvSelfCode.setText(String.valueOf(bean.getData().getUseStakes().getStakes().get(position).getStakeCode()));
                holder.tvPower.setText(String.valueOf(bean.getData().getUseStakes().getStakes().get(position).getPower()));
                holder.tvContent.setText(bean.getData().getUseStakes().getStakes().get(position).getOtherInfo());
                break;
            case 3:
                holder.tvSelfCode.setText(String.valueOf(bean.getData().getOfflineStakes().getStakes().get(position).getStakeCode()));
                holder.tvPower.setText(String.valueOf(bean.getData().getOfflineStakes().getStakes().get(position).getPower()));
                holder.tvContent.setText(bean.getData().getOfflineStakes().getStakes().get(position).getOtherInfo());
                break;
            case 4:
                holder.tvSelfCode.setText(String.valueOf(bean.getData().getAlarmStakes().getStakes().get(position).getStakeCode()));
                holder.tvPower.setText(String.valueOf(bean.getData().getAlarmStakes().getStakes().get(position).getPower()));
                holder.tvContent.setText(bean.getData().getAlarmStakes().getStakes().get(position).getOtherInfo());
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's views in the tag, so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        LinearLayout LinearLayout_one,LinearLayout_two,LinearLayout_three,LinearLayout_four,LinearLayout_five;
        TextView tvSelfCode,tvPower,tvContent;
    }
}
