/*
 * Backs a list of monthly fault rows for one fault category. Each row comes from a
 * GuZhangTypeBean.DataBean. A row whose bean is flagged first or bottom shows a heading and hides
 * the clickable month block. Every other row shows its month, a number and a unit. Tapping a month
 * block opens a detail screen, and which screen depends on whether subCompany is empty. IniData
 * swaps the list and all four text parameters at once and then redraws.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangTypeBean;
import com.miveto.winsky.operationalanaly.ui.activity.GuzhangDetalActivity;
import com.miveto.winsky.operationalanaly.ui.activity.GuzhangDetalListActivity;
import com.miveto.winsky.operationalanaly.utils.StringUtils;

import java.util.List;

public class GuzhangTypeAdapter extends BaseAdapter {
    private Activity mContext;
    /**
     * Order matters here: the isFirst and isIsbottom flags mark the heading rows, and for most
     * categories the count-or-hours choice is made by index, not by a field of the bean.
     */
    private List<GuZhangTypeBean.DataBean> mPlanDetails;
    /**
     * These four values are copied unchanged into the detail Intent on each tap. guzhangType is
     * also used in the heading text and chooses the unit logic in getView.
     */
    private String categoryId;
    private String guzhangType;
    private String subCompany;
    private String subCompanyNmae;


    public GuzhangTypeAdapter(Activity mContext, List<GuZhangTypeBean.DataBean> mPlanDetails, String guzhangType, String categoryId, String subCompany, String subCompanyNmae) {
        this.mContext = mContext;
        this.mPlanDetails = mPlanDetails;
        this.categoryId = categoryId;
        this.guzhangType = guzhangType;
        this.subCompany = subCompany;
        this.subCompanyNmae = subCompanyNmae;
    }

    /**
     * Replaces the list and every parameter together, so a tap after this call always sends the
     * new category and sub-company. notifyDataSetChanged makes the visible rows rebind against the
     * new list.
     */
    public void IniData(List<GuZhangTypeBean.DataBean> mPlanDetails, String guzhangType, String categoryId, String subCompany, String subCompanyNmae) {
        this.mPlanDetails = mPlanDetails;
        this.categoryId = categoryId;
        this.guzhangType = guzhangType;
        this.subCompany = subCompany;
        this.subCompanyNmae = subCompanyNmae;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null, because getCount, getItem and getView all read it directly.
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
        ViewHolder holder = null;
        // Views are inflated only when there is nothing to recycle. The holder stored in the tag
        // saves repeated findViewById calls on reused rows.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_guzhang_type_listview_item, parent, false);
            holder.repord_oder_number_item_type_biaoti = (TextView) convertView.findViewById(R.id.repord_oder_number_item_type_biaoti);
            holder.repord_oder_number_item_iv = (ImageView) convertView.findViewById(R.id.repord_oder_number_item_iv);
            holder.repord_oder_number_item_month = (TextView) convertView.findViewById(R.id.repord_oder_number_item_month);
            holder.repord_oder_number_item_number = (TextView) convertView.findViewById(R.id.repord_oder_number_item_number);
            holder.repord_oder_number_item_number_type = (TextView) convertView.findViewById(R.id.repord_oder_number_item_number_type);
            holder.repord_oder_number_item_type_rl = (RelativeLayout) convertView.findViewById(R.id.repord_oder_number_item_type_rl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // isFirst is tested before isIsbottom, so a bean flagged both ways gets the first heading.
        if (mPlanDetails.get(position).isFirst()) {
            holder.repord_oder_number_item_type_biaoti.setText(guzhangType + "(次数）");
            holder.repord_oder_number_item_type_biaoti.setVisibility(View.VISIBLE);
            holder.repord_oder_number_item_type_rl.setVisibility(View.GONE);
        } else if (mPlanDetails.get(position).isIsbottom()) {
            holder.repord_oder_number_item_type_biaoti.setText(guzhangType + "(平均时长/桩）");
            holder.repord_oder_number_item_type_biaoti.setVisibility(View.VISIBLE);
            holder.repord_oder_number_item_type_rl.setVisibility(View.GONE);
        } else {
            holder.repord_oder_number_item_type_biaoti.setVisibility(View.GONE);
            holder.repord_oder_number_item_type_rl.setVisibility(View.VISIBLE);

        }

        // The month text is also set on heading rows, but there it sits inside the hidden block
        // and does not show.
        holder.repord_oder_number_item_month.setText(mPlanDetails.get(position).getMonthStr());

        // For the one category compared here, every row shows its count with the count unit,
        // whatever its position.
        if ("配电异常".equals(guzhangType)) {
            holder.repord_oder_number_item_number_type.setText("次");
            holder.repord_oder_number_item_number.setText(mPlanDetails.get(position).getNum());
        } else {
            // Otherwise the list is split by integer halving. With size 10, positions 0–4 show num
            // as a count and 5–9 show time in hours. With size 7, 7/2 is 3, so positions 0–2 are
            // counts and 3–6 are hours, and the hours half gets the odd row.
            if (position >= mPlanDetails.size() / 2) {
                holder.repord_oder_number_item_number_type.setText("小时");
                holder.repord_oder_number_item_number.setText(mPlanDetails.get(position).getTime());
            } else {
                holder.repord_oder_number_item_number_type.setText("次");
                holder.repord_oder_number_item_number.setText(mPlanDetails.get(position).getNum());
            }
        }


        holder.repord_oder_number_item_iv.setImageResource(R.drawable.chulishichang_iv);


        // A new listener is set on every bind, so a recycled view always captures the current
        // position. Only the month block is clickable, and it is gone on heading rows.
        holder.repord_oder_number_item_type_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty subCompany opens the category-wide detail screen. Otherwise the list
                // screen opens and also gets the sub-company id and name.
                if (StringUtils.isEmpty(subCompany)) {
                    Intent intent = new Intent(mContext, GuzhangDetalActivity.class);
                    intent.putExtra("YichangTypeDetaltMonth", mPlanDetails.get(position).getMonth());
                    intent.putExtra("YichangTypeDetaltMonthStr", mPlanDetails.get(position).getMonthStr());
                    intent.putExtra("CategoryId", categoryId);
                    intent.putExtra("CategoryName", guzhangType);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, GuzhangDetalListActivity.class);
                    intent.putExtra("YichangTypeDetaltMonth", mPlanDetails.get(position).getMonth());
                    intent.putExtra("YichangTypeDetaltMonthStr", mPlanDetails.get(position).getMonthStr());
                    intent.putExtra("CategoryId", categoryId);
                    intent.putExtra("CategoryName", guzhangType);
                    intent.putExtra("SubCompany", subCompany);
                    intent.putExtra("SubCompanyName", subCompanyNmae);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the six looked-up views for one row. It lives in the row's tag for as long as that
     * view is recycled.
     */
    class ViewHolder {

        private TextView repord_oder_number_item_type_biaoti;
        private ImageView repord_oder_number_item_iv;
        private TextView repord_oder_number_item_month;
        private TextView repord_oder_number_item_number;
        private RelativeLayout repord_oder_number_item_type_rl;
        private TextView repord_oder_number_item_number_type;
    }
}
