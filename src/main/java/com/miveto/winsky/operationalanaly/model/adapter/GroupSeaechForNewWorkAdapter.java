/*
 * Lists group search results. Each row shows the group name with the search term highlighted by
 * TextHighLight.matcherSearchTitle, and a gray background when its isChouse flag is set. Tapping a
 * row stores the group as a GroupSearchSaveBean through LitePal, unless that group id is already
 * stored. It then marks only that row as chosen, returns groupID and groupName to the hosting
 * Activity with result code StaticInfomation.gongdan_get_zhuangqun, and finishes that Activity.
 * IniData swaps the result list and the search term.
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
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchSaveBean;
import com.miveto.winsky.operationalanaly.ui.myinterface.GroupSearchForNewWorkClickListener;
import com.miveto.winsky.operationalanaly.utils.TextHighLight;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GroupSeaechForNewWorkAdapter extends BaseAdapter {
    private Activity mContext;
    private List<GroupSearchBean.DataBean> mPlanDetails;
    /**
     * The search text passed to the highlighter for every row name.
     */
    private String tempName;
    /**
     * Lives as long as the adapter and gains one bean per saved click. Each save passes the whole
     * list to DataSupport.saveAll, not only the new bean.
     */
    List<GroupSearchSaveBean> saveList = new ArrayList<>();

    private GroupSearchForNewWorkClickListener groupSearchForNewWorkClickListener;

    public void setGroupSearchForNewWorkClickListener(GroupSearchForNewWorkClickListener groupSearchForNewWorkClickListener) {
        this.groupSearchForNewWorkClickListener = groupSearchForNewWorkClickListener;
    }

    public GroupSeaechForNewWorkAdapter(Activity context, List<GroupSearchBean.DataBean> planDetails, String tempName) {
        mContext = context;
        mPlanDetails = planDetails;
        this.tempName = tempName;
    }

    /**
     * Replaces the list reference and the highlight term, then redraws the rows with both.
     */
    public void IniData(List<GroupSearchBean.DataBean> planDetails, String tempName) {
        mPlanDetails = planDetails;
        this.tempName = tempName;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_work_order_serach_for_newwork, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background is set in both branches because recycled rows keep the last color they
        // were given.
        if (mPlanDetails.get(position).isChouse()) {
            holder.workOrderSerachRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));

        } else {
            holder.workOrderSerachRelativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        holder.workOrderSerachTv.setText(TextHighLight.matcherSearchTitle(mPlanDetails.get(position).getName(), tempName));

        // A new listener is attached on every bind, so a recycled row always acts on its current
        // position.
        holder.workOrderSerachRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the group id of every stored history bean, so the clicked group can be
                // skipped if its id is already saved.
                List<String> listhistoryID = new ArrayList<>();
                List<GroupSearchSaveBean> listhistory = DataSupport.findAll(GroupSearchSaveBean.class);
                // An empty history table needs no duplicate check, so the else branch saves the
                // clicked group at once.
                if (listhistory.size() > 0) {
                    GroupSearchSaveBean dataBean = new GroupSearchSaveBean();
                    for (int i = 0; i < listhistory.size(); i++) {
                        listhistoryID.add(listhistory.get(i).getGroupId());
                    }
                    // The check uses contains, so ids are compared with equals. A group whose id
                    // is already stored is not saved again, but it is still selected and returned.
                    if (!listhistoryID.contains(mPlanDetails.get(position).getId())) {
                        dataBean.setGroupId(mPlanDetails.get(position).getId());
                        dataBean.setGroupName(mPlanDetails.get(position).getName());
                        dataBean.setChouse(mPlanDetails.get(position).isChouse());
                        saveList.add(dataBean);
                        DataSupport.saveAll(saveList);
                    }
                } else {
                    GroupSearchSaveBean dataBean = new GroupSearchSaveBean();
                    dataBean.setGroupId(mPlanDetails.get(position).getId());
                    dataBean.setGroupName(mPlanDetails.get(position).getName());
                    dataBean.setChouse(mPlanDetails.get(position).isChouse());
                    saveList.add(dataBean);
                    DataSupport.saveAll(saveList);
                }
                // Clears every flag before setting the clicked one, so at most one row is marked
                // as chosen.
                for (int i = 0; i < mPlanDetails.size(); i++) {
                    mPlanDetails.get(i).setChouse(false);
                }
                mPlanDetails.get(position).setChouse(true);
                notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("groupID", mPlanDetails.get(position).getId());
                intent.putExtra("groupName", mPlanDetails.get(position).getName());
                // setResult runs before finish so the calling Activity receives the group id and
                // name under this result code.
                mContext.setResult(StaticInfomation.gongdan_get_zhuangqun, intent);
                mContext.finish();
            }
        });
        return convertView;
    }

    /**
     * Static holder for the name text and the row container that takes the click and the
     * background color.
     */
    static class ViewHolder {
        @Bind(R.id.work_order_serach_tv)
        TextView workOrderSerachTv;
        @Bind(R.id.work_order_serach_relativeLayout)
        LinearLayout workOrderSerachRelativeLayout;

        /**
         * Fills both fields from the inflated search row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
