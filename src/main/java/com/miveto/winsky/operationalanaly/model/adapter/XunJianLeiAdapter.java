/*
 * Shows the steps of an inspection checklist as list rows, with one row per
 * XunJianLeiBean.DataBean. getView reuses a ButterKnife-bound ViewHolder, labels the row by its
 * position, and shows the step text. A finished step shows a normal or abnormal icon, and an open
 * step shows two result buttons instead. Tapping a button sends the step's config code with "1" or
 * "0" to the listener set through setXunJianCheckClickListener. IniData swaps in a new list and
 * redraws the rows.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.XunJianLeiBean;
import com.miveto.winsky.operationalanaly.ui.myinterface.XunJianCheckClickListener;
import com.miveto.winsky.operationalanaly.utils.DensityUtil;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

import java.util.List;

public class XunJianLeiAdapter extends BaseAdapter {
    private Activity mContext;
    private List<XunJianLeiBean.DataBean> mPlanDetails;
    /**
     * The row buttons call this listener directly, so it has to be set before any button is
     * tapped.
     */
    public void setXunJianCheckClickListener(XunJianCheckClickListener xunJianCheckClickListener){
        this.xunJianCheckClickListener = xunJianCheckClickListener;
    }
    private XunJianCheckClickListener xunJianCheckClickListener;
    public XunJianLeiAdapter(Activity context, List<XunJianLeiBean.DataBean> planDetails) {
        this.mContext = context;
        this.mPlanDetails = planDetails;
    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the list view asks for count
     * and rows again from the new data.
     */
    public void IniData(List<XunJianLeiBean.DataBean> planDetails){
        this.mPlanDetails = planDetails;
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

    /**
     * Declared static, so it holds no reference to the adapter. ButterKnife fills its annotated
     * fields from one row view.
     */
    static class ViewHolder {
        @Bind(R.id.xunlianlei_steps_type)
        TextView xunlianleiStepsType;
        @Bind(R.id.xunlianlei_iv_yichang)
        ImageView xunlianleiIvYichang;
        @Bind(R.id.xunlianlei_tv_mianshu)
        TextView xunlianleiTvMianshu;
        @Bind(R.id.xunlianlei_tv_beizhu)
        TextView xunlianleiTvBeizhu;
        @Bind(R.id.xunlianlei_ll_yichang_beizhu)
        LinearLayout xunlianleiLlYichangBeizhu;
        @Bind(R.id.xunlianlei_cardview)
        CardView xunlianleiCardview;
        @Bind(R.id.xunlianlei_zhengchang_click)
        TextView xunlianleiZhengchangClick;
        @Bind(R.id.xunlianlei_yichang_click)
        TextView xunlianleiYichangClick;
        @Bind(R.id.xunlianlei_rel_click)
        RelativeLayout xunlianleiRelClick;

        /**
         * Binding happens once per inflated row. Recycled rows get this holder back from the view
         * tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_xunlianlei_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The scrolling movement method lets long description and remark text scroll inside its
        // own TextView.
        holder.xunlianleiTvMianshu.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.xunlianleiTvBeizhu.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The label counts from 1, so position 0 shows "steps 1".
        holder.xunlianleiStepsType.setText("steps "+(position+1));
        holder.xunlianleiTvMianshu.setText(mPlanDetails.get(position).getValue());
        // Status and result are compared as strings, so null or any other value falls to the else
        // branch without an exception.
        if("0".equals(mPlanDetails.get(position).getStatus())){//0代表 已经点完
            holder.xunlianleiRelClick.setVisibility(View.GONE);//点击结果隐藏
            holder.xunlianleiIvYichang.setVisibility(View.VISIBLE);//显示 正常还是异常的标记
            if("1".equals(mPlanDetails.get(position).getResult())){//1代表正常 否则异常
                holder.xunlianleiIvYichang.setImageResource(R.drawable.xunjian_zhengchang);//1 正常
            }else{
                holder.xunlianleiIvYichang.setImageResource(R.drawable.xunjian_yichang);//其他异常
            }
        }else{
            holder.xunlianleiIvYichang.setVisibility(View.GONE);//不显示异常/正常标记
            holder.xunlianleiRelClick.setVisibility(View.VISIBLE);//未点击 只显示 点击结果
        }

        // An empty or missing remark hides the whole remark box. Otherwise the box is shown with
        // the remark text.
        if( StringUtils.isEmpty(mPlanDetails.get(position).getRemark())){//根据备注来显示有无异常备注
            holder.xunlianleiLlYichangBeizhu.setVisibility(View.GONE);
        }else{
            holder.xunlianleiLlYichangBeizhu.setVisibility(View.VISIBLE);
            holder.xunlianleiTvBeizhu.setText(mPlanDetails.get(position).getRemark());
        }

        // Both the card and the button area are sized to 6/7 of the window width with integer
        // division. For example, a 1080-pixel window gives 1080*6/7 = 925 pixels, and the height
        // wraps the content.
        ViewGroup.LayoutParams lp1 = holder.xunlianleiCardview.getLayoutParams();
        ViewGroup.LayoutParams lp2 = holder.xunlianleiRelClick.getLayoutParams();
        lp1.width = DensityUtil.getWindowWidth(mContext) * 6 / 7;
        lp1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp2.width = DensityUtil.getWindowWidth(mContext) * 6 / 7;
        lp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.xunlianleiCardview.setLayoutParams(lp1);
        holder.xunlianleiRelClick.setLayoutParams(lp2);
        // The listeners are replaced on every bind and capture this row's position, so they report
        // the config code of the item shown now.
        holder.xunlianleiZhengchangClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xunJianCheckClickListener.xunJianCheckClick(mPlanDetails.get(position).getConfigCode(),"1");
            }
        });
        holder.xunlianleiYichangClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The abnormal button sends "0" and the normal button above sends "1". Both pass
                // the same config code.
                xunJianCheckClickListener.xunJianCheckClick(mPlanDetails.get(position).getConfigCode(),"0");
            }
        });
        return convertView;
    }
}
