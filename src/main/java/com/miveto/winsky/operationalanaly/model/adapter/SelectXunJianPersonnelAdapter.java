/*
 * Shows a list of personnel rows, each with a name, a role in parentheses and a selection icon,
 * and keeps at most one row selected through each bean's isChouse flag. Tapping a row posts that
 * user's id on the default EventBus, clears the flag on every bean, sets it on the tapped one and
 * redraws. The selection therefore lives in the data list, not in the views. intRefushData swaps
 * in a new list reference and redraws.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.PeopleTreeBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectXunJianPersonnelAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * The selection flags live on these beans, so a list passed to intRefushData brings its own
     * selection state with it.
     */
    private List<PeopleTreeBean.DataBean.UsersBean> mPlanDetails;

    public SelectXunJianPersonnelAdapter(Activity mContext, List<PeopleTreeBean.DataBean.UsersBean> mPlanDetails) {
        this.mContext = mContext;
        this.mPlanDetails = mPlanDetails;
    }

    //修改数据源重新刷新数据
    public void intRefushData(List<PeopleTreeBean.DataBean.UsersBean> mPlanDetails) {
        this.mPlanDetails = mPlanDetails;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_xunjian_processing_personnel_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both the icon and the background are set in each branch, so a recycled row never keeps
        // another row's highlight.
        if(mPlanDetails.get(position).isChouse()){
            holder.xunjianProcessingListIv.setImageResource(R.drawable.list_btn_selected);
            holder.xunjianProcessingListLl.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }else{
            holder.xunjianProcessingListIv.setImageResource(R.drawable.list_btn_default);
            holder.xunjianProcessingListLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        holder.xunjianProcessingListName.setText(mPlanDetails.get(position).getUserName());
        // The role is wrapped in parentheses by string concatenation, so role "X" shows "(X)" and
        // a null role shows "(null)".
        holder.xunjianProcessingListZhiwei.setText("("+mPlanDetails.get(position).getRoleName()+")");
        holder.xunjianProcessingListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击之后改变自身颜色 并且之前的颜色也回复到默认
                EventBus.getDefault().post(mPlanDetails.get(position).getId());
                for(int i= 0 ;i<mPlanDetails.size();i++){
                    mPlanDetails.get(i).setChouse(false);
                }
                mPlanDetails.get(position).setChouse(true);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. The fields are package-private so that the
     * ViewBinder class can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.xunjian_processing_list_name)
        TextView xunjianProcessingListName;
        @Bind(R.id.xunjian_processing_list_zhiwei)
        TextView xunjianProcessingListZhiwei;
        @Bind(R.id.xunjian_processing_list_iv)
        ImageView xunjianProcessingListIv;
        @Bind(R.id.xunjian_processing_list_ll)
        LinearLayout xunjianProcessingListLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
