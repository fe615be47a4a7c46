/*
 * Binds a list of work-order beans to the rows of a sticky-header list, groups the rows under day
 * headers, and opens a detail screen when a row is tapped. getHeaderId reduces each row's
 * createTime to a "yyyy-MM-dd" value, so rows from the same day share one header, and
 * getHeaderView labels that header as today, yesterday or the raw time. getView picks the icon,
 * title, status colour and status label from the order type, the alarm category code, the status,
 * and whether the next handler is the logged-in user read through UseBeanUtils. The caller's list
 * is held by reference, so clear() empties the caller's list too.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderListBean;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.ui.activity.WorkOrderDetailsReBackActivity;
import com.miveto.winsky.operationalanaly.ui.activity.XunjianOrderDetailsActivity;
import com.miveto.winsky.operationalanaly.utils.DataUtils;
import com.miveto.winsky.operationalanaly.utils.LogUtil;
import com.miveto.winsky.operationalanaly.utils.TimeUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.text.ParseException;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class RepairOrderAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Held as an Activity because the click listeners start activities from it and the status text
     * colours are read from its resources.
     */
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * This is the same List object the constructor received; it is not copied, so outside changes
     * to it show after notifyDataSetChanged. getCount calls size() on it, so it must not be null.
     */
    private List<WorkOrderListBean.DataBean.ListBean> mPlanDetails;


    public RepairOrderAdapter(Activity context, List<WorkOrderListBean.DataBean.ListBean> mPlanDetails) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mPlanDetails = mPlanDetails;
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
        // The position doubles as the id, so ids are not stable across clear() or a reordered
        // list.
        return position;
    }

    //修改数据源重新刷新数据
    public void clear() {
        // This empties the caller's own list, because the adapter shares it, and then redraws an
        // empty list.
        mPlanDetails.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the ListView offers no recycled view. Otherwise the holder
        // kept in the tag is reused, so every branch below sets the icon, title, colour and label
        // again, and a previous row's state does not show through.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_repairoeder_body, parent, false);
            holder.iv_reportorder_error_message = (ImageView) convertView.findViewById(R.id.iv_reportorder_error_message);
            holder.reportorder_charging_station_address = (TextView) convertView.findViewById(R.id.reportorder_charging_station_address);
            holder.reportorder_charging_station_Id = (TextView) convertView.findViewById(R.id.reportorder_charging_station_Id);
            holder.reportorder_charging_station_confirm = (TextView) convertView.findViewById(R.id.reportorder_charging_station_confirm);
            holder.linear_layout_reportorder = (LinearLayout) convertView.findViewById(R.id.linear_layout_reportorder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the click listener created below refers to this row's bean. A recycled view
        // gets a new listener on each bind, and the new one replaces the old.
        final WorkOrderListBean.DataBean.ListBean bodyList = mPlanDetails.get(position);
        if (bodyList != null) {
            // Order type "2" gets one fixed icon and the group name alone. Every other type gets
            // an icon chosen by its alarm category code.
            if ("2".equals(bodyList.getOrderType())) {
                holder.iv_reportorder_error_message.setImageResource(R.drawable.gongdang);
                holder.reportorder_charging_station_address.setText(bodyList.getGroupName());
            } else {
                // Four category codes each map to their own icon. Any other code, null included,
                // falls to the generic icon, because equals is called on the literal.
                if ("103002005001".equals(bodyList.getAlarmCategoryCode())) {
                    holder.iv_reportorder_error_message.setImageResource(R.drawable.list_icon_duanwang);
                } else if ("103002005002".equals(bodyList.getAlarmCategoryCode())) {
                    holder.iv_reportorder_error_message.setImageResource(R.drawable.list_icon_guzhang);
                } else if ("103002005003".equals(bodyList.getAlarmCategoryCode())) {
                    holder.iv_reportorder_error_message.setImageResource(R.drawable.list_yichangshuju);
                } else if ("103002005007".equals(bodyList.getAlarmCategoryCode())) {
                    holder.iv_reportorder_error_message.setImageResource(R.drawable.list_icon_peidianyichangshuju);
                } else {
                    holder.iv_reportorder_error_message.setImageResource(R.drawable.list_icon_yichangshuju);
                }

                // For this one category code the title is the group name only. For the other codes
                // the stake code and a suffix are appended, so group "A" with stake code "3" shows
                // "A3号桩".
                if ("103002005007".equals(bodyList.getAlarmCategoryCode())) {
                    holder.reportorder_charging_station_address.setText(bodyList.getGroupName());
                } else {
                    holder.reportorder_charging_station_address.setText(bodyList.getGroupName() + bodyList.getStakeCode() + "号桩");
                }
            }
            holder.reportorder_charging_station_Id.setText(bodyList.getWorkOrderno());
            // Status 4 greys the label; every other status uses the highlight colour.
            if (bodyList.getStatus() == 4) {
                holder.reportorder_charging_station_confirm.setTextColor(mContext.getResources().getColor(R.color.colorFF999999));
            } else {
                holder.reportorder_charging_station_confirm.setTextColor(mContext.getResources().getColor(R.color.tab_text_color_click));
            }

            //根据登录的id判断我要完成还是待我处理还是状态的描述
            if (bodyList.getStatus() == 3) {
                // equals is called on the bean's next-handler id, and the current user is read
                // from UseBeanUtils again on every bind. When the two ids differ, the status
                // description from the bean is shown instead of a fixed label.
                if (bodyList.getNextHandleId().equals(UseBeanUtils.getData(mContext).getId())) {
                    if ("2".equals(bodyList.getOrderType())) {
                        //我已完成
                        holder.reportorder_charging_station_confirm.setText("我已完成");
                    } else {
                        //我已完成维修
                        holder.reportorder_charging_station_confirm.setText("我已完成维修");
                    }
                } else {
                    holder.reportorder_charging_station_confirm.setText(bodyList.getStatusDesc());
                }
            } else {
                if (bodyList.getNextHandleId().equals(UseBeanUtils.getData(mContext).getId())) {
                    //待我处理
                    holder.reportorder_charging_station_confirm.setText("待我处理");
                } else {
                    holder.reportorder_charging_station_confirm.setText(bodyList.getStatusDesc());
                }
            }
            //listview的条目被点击
            holder.linear_layout_reportorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Type "2" opens XunjianOrderDetailsActivity with the extra key "workOrderNo".
                    // Other types open the rejection screen for status 4 and the normal detail
                    // screen otherwise, both with the key "workOrderno". The key's case differs
                    // per target, so each screen must read its own spelling.
                    if ("2".equals(bodyList.getOrderType())) {
                        Intent intent = new Intent(mContext, XunjianOrderDetailsActivity.class);
                        intent.putExtra("workOrderNo", bodyList.getWorkOrderno());
                        mContext.startActivity(intent);
                    } else {
                        if (bodyList.getStatus() == 4) {
                            //被驳回的工单处理页面
                            //进入工单驳回的详情处理页面
                            Intent intent = new Intent(mContext, WorkOrderDetailsReBackActivity.class);
                            intent.putExtra("workOrderno", bodyList.getWorkOrderno());
                            mContext.startActivity(intent);
                        } else {
                            //进入工单处理详情页面
                            Intent intent = new Intent(mContext, WorkOrderDetailsActivity.class);
                            intent.putExtra("workOrderno", bodyList.getWorkOrderno());
                            mContext.startActivity(intent);
                        }

                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.layout_repairoeder_head, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.reportorder_head_time);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The text comes from the row at the requested position. For days other than today or
        // yesterday, the full createTime string is shown unchanged.
        String headerText = mPlanDetails.get(position)
                .getCreateTime();

        LogUtil.d("xg", headerText + "555");
        // The DataUtils checks can throw ParseException on a time they cannot parse. In that case
        // the stack trace is printed and no text is set on the header.
        try {
            if (DataUtils.IsToday(headerText)) {
                holder.text.setText("今日");
            } else if (DataUtils.IsYesterday(headerText)) {
                holder.text.setText("昨日");
            } else {
                holder.text.setText(headerText);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Parsing with "yyyy-MM-dd" keeps only the date, so two rows created on the same day at
     * different times get equal ids. The sticky list starts a new header wherever neighbouring ids
     * differ, so the rows need to be ordered by day to get one header per day.
     */
    @Override
    public long getHeaderId(int position) {
//      将时间转成Long类型
        return TimeUtils.strToDate(mPlanDetails.get(position).getCreateTime(), "yyyy-MM-dd");
    }

    /**
     * Caches the header's TextView in the view tag, so the lookup runs only when a header is
     * inflated.
     */
    class HeaderViewHolder {
        TextView text;
    }

    /**
     * Caches the row's child views in the tag, so findViewById runs once per inflated row rather
     * than on every bind.
     */
    class ViewHolder {
        private ImageView iv_reportorder_error_message;
        private TextView reportorder_charging_station_address;
        private TextView reportorder_charging_station_Id;
        private TextView reportorder_charging_station_confirm;
        private LinearLayout linear_layout_reportorder;
    }
}
