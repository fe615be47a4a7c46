/*
 * Draws a vertical timeline of work-order processing records, with one row for each
 * OrderRecordBean in the list given to the constructor. getView reuses a ViewHolder kept in the
 * row's tag and fills in the operator's avatar, name, time and status text. It picks the timeline
 * connectors and the dot icon from the row's position, and shows the description and picture strip
 * only on rows after the first. workOrderDetailsGetShowImage adds one thumbnail per picture URL to
 * a row's gallery. On any row after the first that has a description or pictures, tapping its
 * detail area or its gallery opens DealWithDetailsActivity with that record's pictures,
 * description and time.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.WorkOrderDetalBean;
import com.miveto.winsky.operationalanaly.ui.activity.DealWithDetailsActivity;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetalAdatpter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * The constructor stores this list by reference, and every adapter call reads it by position,
     * so getCount and the last-row checks follow its current size.
     */
    private List<WorkOrderDetalBean.DataBean.OrderRecordBean> workOrderDetalListItemBeen;
    /**
     * getView compares this with "2". That value hides the description block on every row after
     * the first.
     */
    String orderType;
    public WorkOrderDetalAdatpter(Activity activity, List<WorkOrderDetalBean.DataBean.OrderRecordBean> workOrderDetalListItemBeen,String orderType) {
        this.mContext = activity;
        // The inflater is taken once from the hosting activity and used for every new row.
        inflater = activity.getLayoutInflater();
        this.workOrderDetalListItemBeen = workOrderDetalListItemBeen;
        this.orderType = orderType;
    }

    @Override
    public int getCount() {
        return workOrderDetalListItemBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return workOrderDetalListItemBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int  position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row runs the view lookups once and stores the results in the holder. Recycled rows
        // get the holder back from the tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_work_order_details_list_item,parent,false);
            holder.dotIv = (ImageView) convertView.findViewById(R.id.dot_iv);
            holder.timeLineViewAbove = (ImageView) convertView.findViewById(R.id.time_line_view_above);
            holder.timeLineView = (ImageView) convertView.findViewById(R.id.time_line_view);
            holder.workOrderDetailsFourFourListItemHead = (ImageView) convertView.findViewById(R.id.work_order_details_four_four_list_item_head);
            holder.workOrderDetailsFourFourGongdanName = (TextView) convertView.findViewById(R.id.work_order_details_four_four_gongdan_name);
            holder.workOrderDetailsFourFourGongdanTime = (TextView) convertView.findViewById(R.id.work_order_details_four_four_gongdan_time);
            holder.workOrderDetailsFourFourGongdanIsdone = (TextView) convertView.findViewById(R.id.work_order_details_four_four_gongdan_isdone);
            holder.scrollAlwaysTextView = (TextView) convertView.findViewById(R.id.scrollAlwaysTextView);
            holder.relativeLayoutWorkOrderDetailsFourFourIsdoneMessage = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_work_order_details_four_four_isdone_message);
            holder.workOrderDetailsFourFourGallery= (LinearLayout) convertView.findViewById(R.id.work_order_details_four_four_gallery);
            holder.HorizontalScrollViewWorkOrderDetailsFourGallery = (HorizontalScrollView) convertView.findViewById(R.id.HorizontalScrollView_work_order_details_four_gallery);
            holder.work_order_details_four_four_relativeLayout_chakan_isdone =(LinearLayout) convertView.findViewById(R.id.work_order_details_four_four_relativeLayout_chakan_isdone);
            // This uses the same id as the line above, so both holder fields point to one view.
            // The click listener below is attached through the snake_case field.
            holder.workOrderDetailsFourFourRelativeLayoutChakanIsdone = (LinearLayout) convertView.findViewById(R.id.work_order_details_four_four_relativeLayout_chakan_isdone);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Glide shows ic_moren_head while the avatar URL loads.
        Glide.with(mContext).load(workOrderDetalListItemBeen.get(position).getCreateHeadPic()).placeholder(R.drawable.ic_moren_head).into(holder.workOrderDetailsFourFourListItemHead);
        holder.workOrderDetailsFourFourGongdanName.setText(workOrderDetalListItemBeen.get(position).getOperateUserName());
        holder.workOrderDetailsFourFourGongdanTime.setText(workOrderDetalListItemBeen.get(position).getOperateTimeStr());
        // Status 1 gets the done colour and any other status gets the dark default. Both branches
        // set a colour because a recycled row would otherwise keep the previous row's colour.
        if(1 == workOrderDetalListItemBeen.get(position).getStatus() ){
            holder.workOrderDetailsFourFourGongdanIsdone.setTextColor(mContext.getResources().getColor(R.color.color_task_process_doneprogess));
        }else {
            holder.workOrderDetailsFourFourGongdanIsdone.setTextColor(mContext.getResources().getColor(R.color.colorFF333333));
        }
        holder.workOrderDetailsFourFourGongdanIsdone.setText(workOrderDetalListItemBeen.get(position).getStatusDesc());


        // For a list of 3 rows: row 0 hides the upper connector, row 1 shows both connectors with
        // icon_1, and row 2 hides the lower connector.
        if (position == 0) {
            holder.timeLineViewAbove.setVisibility(View.GONE);
        } else {
            holder.timeLineViewAbove.setVisibility(View.VISIBLE);
        }
        // Only the last row ends the line. Its dot is icon_3 when its status is 3, otherwise
        // icon_2.
        if (position == workOrderDetalListItemBeen.size() - 1) {
            holder.timeLineView.setVisibility(View.GONE);
            if(workOrderDetalListItemBeen.get(workOrderDetalListItemBeen.size() - 1).getStatus()== 3){
                holder.dotIv.setImageResource(R.drawable.icon_3);
            }else {
                holder.dotIv.setImageResource(R.drawable.icon_2);
            }
        } else {
            holder.timeLineView.setVisibility(View.VISIBLE);
            holder.dotIv.setImageResource(R.drawable.icon_1);
        }

        // The first row never shows a description or pictures. Later rows show or hide them from
        // orderType and the record's own data.
        if (position == 0){
            holder.relativeLayoutWorkOrderDetailsFourFourIsdoneMessage.setVisibility(View.GONE);
            holder.HorizontalScrollViewWorkOrderDetailsFourGallery.setVisibility(View.GONE);
        }else {
            if("2".equals(orderType)){
                holder.relativeLayoutWorkOrderDetailsFourFourIsdoneMessage.setVisibility(View.GONE);
            }else{
                holder.relativeLayoutWorkOrderDetailsFourFourIsdoneMessage.setVisibility(View.VISIBLE);
            }
            holder.HorizontalScrollViewWorkOrderDetailsFourGallery.setVisibility(View.VISIBLE);
            // A null picture list hides the strip. Otherwise the old thumbnails are cleared first,
            // because a recycled row would otherwise pile new images on top of the previous row's
            // images.
            if(workOrderDetalListItemBeen.get(position).getOperatePicList()== null){
                holder.HorizontalScrollViewWorkOrderDetailsFourGallery.setVisibility(View.GONE);
            }else {
                holder.workOrderDetailsFourFourGallery.removeAllViews();
                workOrderDetailsGetShowImage(mContext, workOrderDetalListItemBeen.get(position),holder.workOrderDetailsFourFourGallery);
            }

            // A null description hides the message block even when orderType would show it.
            if(workOrderDetalListItemBeen.get(position).getOperateDesc()==null){
                holder.relativeLayoutWorkOrderDetailsFourFourIsdoneMessage.setVisibility(View.GONE);

            }else {
                holder.scrollAlwaysTextView.setText(workOrderDetalListItemBeen.get(position).getOperateDesc());
            }
        }


        // The final copies are captured by the click listeners. A null picture list counts as 0
        // pictures, so only a non-empty description or at least one picture makes a tap open the
        // details screen.
        final String OperateDesc = workOrderDetalListItemBeen.get(position).getOperateDesc();
        final int peratePicList= workOrderDetalListItemBeen.get(position).getOperatePicList() == null ? 0 : workOrderDetalListItemBeen.get(position).getOperatePicList().size();
        // The listener is reset on every bind, which replaces the one left on a recycled row. It
        // reads the position captured for this bind.
        holder.work_order_details_four_four_relativeLayout_chakan_isdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position > 0){
                    if(!StringUtils.isEmpty(OperateDesc)||peratePicList>0){
                        Intent intent = new Intent(mContext, DealWithDetailsActivity.class);
                        if(position == workOrderDetalListItemBeen.size()-1){//最后一个传
                            intent.putExtra("wancheng","wancheng");
                        }
                        // The picture list is passed through as it is, so the details screen can
                        // receive null when the record has no pictures.
                        intent.putStringArrayListExtra("operatePicList", (ArrayList<String>) workOrderDetalListItemBeen.get(position).getOperatePicList());
                        intent.putExtra("operateDesc",workOrderDetalListItemBeen.get(position).getOperateDesc());
                        intent.putExtra("operateTime",workOrderDetalListItemBeen.get(position).getOperateTimeStr());
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        // The gallery uses the same tap rules and extras as the detail area. This lets taps on the
        // thumbnails open the same screen.
        holder.workOrderDetailsFourFourGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(position > 0){
                    if(!StringUtils.isEmpty(OperateDesc)||peratePicList>0){
                        Intent intent = new Intent(mContext, DealWithDetailsActivity.class);
                        if(position == workOrderDetalListItemBeen.size()-1){//最后一个传
                            intent.putExtra("wancheng","wancheng");
                        }
                        intent.putStringArrayListExtra("operatePicList", (ArrayList<String>) workOrderDetalListItemBeen.get(position).getOperatePicList());
                        intent.putExtra("operateDesc",workOrderDetalListItemBeen.get(position).getOperateDesc());
                        intent.putExtra("operateTime",workOrderDetalListItemBeen.get(position).getOperateTimeStr());
                        mContext.startActivity(intent);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the looked-up child views of one row so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView workOrderDetailsFourFourGongdanName;
        TextView workOrderDetailsFourFourGongdanTime;
        ImageView workOrderDetailsFourFourListItemHead;
        TextView workOrderDetailsFourFourGongdanIsdone;
        TextView scrollAlwaysTextView;
        RelativeLayout relativeLayoutWorkOrderDetailsFourFourIsdoneMessage;
        LinearLayout workOrderDetailsFourFourGallery;
        HorizontalScrollView HorizontalScrollViewWorkOrderDetailsFourGallery;
        LinearLayout workOrderDetailsFourFourRelativeLayoutChakanIsdone;
        ImageView dotIv;
        ImageView timeLineViewAbove;
        ImageView timeLineView;
        LinearLayout work_order_details_four_four_relativeLayout_chakan_isdone;
    }

    /**
     * A null picture list hides the given container. Otherwise the URLs are copied into a new
     * list, and one layout_wrk_order_detals_iv view is inflated per URL and appended in list
     * order, with a placeholder while each image loads. Existing children are not removed here, so
     * the caller clears the container first.
     */
    public void workOrderDetailsGetShowImage(Context context, WorkOrderDetalBean.DataBean.OrderRecordBean workOrderDetalBean, LinearLayout idWorkOrderDetailsThreeGalleryIv) {
        if (workOrderDetalBean.getOperatePicList() == null) {
            idWorkOrderDetailsThreeGalleryIv.setVisibility(View.GONE);
        } else {
            ArrayList<String> mPictureListPic1 = new ArrayList<>();
            for (int i = 0; i < workOrderDetalBean.getOperatePicList().size(); i++) {
                mPictureListPic1.add(workOrderDetalBean.getOperatePicList().get(i));
            }
            for (int k = 0; k < mPictureListPic1.size(); k++) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_wrk_order_detals_iv, idWorkOrderDetailsThreeGalleryIv, false);
                ImageView iv = (ImageView) view.findViewById(R.id.img);
                Glide.with(context).load(mPictureListPic1.get(k)).placeholder(R.drawable.list_btn_tianjiaxiangpian).into(iv);
                idWorkOrderDetailsThreeGalleryIv.addView(view);
            }
        }
    }

}
