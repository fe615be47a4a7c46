/*
 * Backs a list of meter-reading rows. Rows whose status is "0" are shown as saved and locked with
 * their stored result. Every other row is editable and has a save button. Text typed into an
 * editable row is kept in drafts, keyed by the row's config code, by a watcher that each holder
 * registers once. getView restores that text when the row is bound again. Tapping save with
 * non-empty text hands the config code and the typed text to the registered
 * MetersRecordClickListener.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.DianBiaoJiLuBean;
import com.miveto.winsky.operationalanaly.ui.myinterface.MetersRecordClickListener;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetersRecordAdapter extends BaseAdapter {
    private Activity mContext;
    private List<DianBiaoJiLuBean.DataBean> mPlanDetails;
    private MetersRecordClickListener metersRecordClickListener;
    /**
     * Keyed by String.valueOf(getConfigCode()), so a null code becomes the key "null". Neither
     * IniData nor a save clears entries, so drafts outlive list replacement whenever the codes
     * still match.
     */
    private Map<String, String> drafts = new HashMap<String, String>();

    /**
     * Must be set before any save button is tapped, because onClick calls this listener directly.
     */
    public void setMetersRecordClickListener(MetersRecordClickListener metersRecordClickListener) {
        this.metersRecordClickListener = metersRecordClickListener;
    }

    public MetersRecordAdapter(Activity mContext, List<DianBiaoJiLuBean.DataBean> mPlanDetails) {
        this.mContext = mContext;
        this.mPlanDetails = mPlanDetails;
    }

    /**
     * Only the list is replaced. Typed drafts stay and are restored for any row whose config code
     * matches.
     */
    public void IniData(List<DianBiaoJiLuBean.DataBean> mPlanDetails) {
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
        ViewHolder holderRef;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_meters_record_listview_item, parent, false);
            holderRef = new ViewHolder(convertView);
            convertView.setTag(holderRef);
        } else {
            holderRef = (ViewHolder) convertView.getTag();
        }
        holderRef.metersRecordZhuanghao.setText(mPlanDetails.get(position).getValue());
        holderRef.metersRecordTime.setText(mPlanDetails.get(position).getTimeStr());
        // The key has to be cleared before any setText below. setText fires afterTextChanged, and
        // if the key left from the row this view last showed were still set, that row's draft
        // would be overwritten with this row's text.
        holderRef.draftKey = null;
        // Any status other than "0", including null, falls into the editable branch.
        if ("0".equals(mPlanDetails.get(position).getStatus())) {
            holderRef.metersRecordDianbiaoShijian.setText(mPlanDetails.get(position).getResult());
            holderRef.metersRecordDianbiaoShijian.setEnabled(false);
            holderRef.metersRecordDianbiaoShijian.setClickable(false);
            holderRef.metersRecordShifouBaocun.setEnabled(false);
            holderRef.metersRecordShifouBaocun.setClickable(false);
            holderRef.metersRecordShifouBaocun.setText("已保存");
            holderRef.metersRecordShifouBaocun.setBackgroundResource(R.drawable.meters_record_press);
        } else {
            // Restores any reading typed into this unsaved row before it was rebound.
            String key = String.valueOf(mPlanDetails.get(position).getConfigCode());
            String draft = drafts.get(key);
            holderRef.metersRecordDianbiaoShijian.setText(draft != null ? draft : "");
            // The key is set only after the restoring setText, so putting the draft back does not
            // write into the map again.
            holderRef.draftKey = key;
            holderRef.metersRecordDianbiaoShijian.setEnabled(true);
            holderRef.metersRecordDianbiaoShijian.setClickable(true);
            holderRef.metersRecordShifouBaocun.setEnabled(true);
            holderRef.metersRecordShifouBaocun.setClickable(true);
            holderRef.metersRecordShifouBaocun.setText("保存");
            holderRef.metersRecordShifouBaocun.setBackgroundResource(R.drawable.meters_record_no_press);
        }

        // Copied into a final local so the anonymous listener below can capture it.
        final ViewHolder holder = holderRef;
        holder.metersRecordShifouBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input only shows a toast and sends nothing. Non-empty input goes to the
                // callback exactly as typed, with no parsing.
                if (!StringUtils.isEmpty(holder.metersRecordDianbiaoShijian.getText().toString())) {
                    metersRecordClickListener.metersRecordCheckClick(mPlanDetails.get(position).getConfigCode(), holder.metersRecordDianbiaoShijian.getText().toString());
                } else {
                    ToastUtils.show(mContext, "请先输入电表读数，再点击保存");
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.meters_record_zhuanghao)
        TextView metersRecordZhuanghao;
        @Bind(R.id.meters_record_time)
        TextView metersRecordTime;
        @Bind(R.id.meters_record_dianbiao_dushu)
        TextView metersRecordDianbiaoDushu;
        @Bind(R.id.meters_record_dianbiao_shijian)
        EditText metersRecordDianbiaoShijian;
        @Bind(R.id.meters_record_shifou_baocun)
        TextView metersRecordShifouBaocun;
        /**
         * Draft key of the row this holder currently shows. It is null for locked rows, so their
         * text is never stored.
         */
        String draftKey;

        ViewHolder(View view) {
            // ButterKnife.bind fills the @Bind fields through the binder above. The watcher is
            // added here once per holder rather than on each bind, so recycling never stacks
            // watchers.
            ButterKnife.bind(this, view);
            metersRecordDianbiaoShijian.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs for every edit of the reading field. It records the text only while an
                    // editable row is bound.
                    if (draftKey != null) {
                        drafts.put(draftKey, s.toString());
                    }
                }
            });
        }
    }
}
