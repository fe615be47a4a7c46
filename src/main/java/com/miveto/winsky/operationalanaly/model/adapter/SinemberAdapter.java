/*
 * Lists pile entries as their codeself value followed by 号桩, and reports taps. The constructor
 * puts its own item click listener on the given ListView. A tap marks the tapped row's icon and
 * passes that entry to the listener set later through setSineTheNumberListener.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.ZiBianhaoBean;
import com.miveto.winsky.operationalanaly.ui.myinterface.SineTheNumberListener;

import java.util.List;

/**
 * Lists the piles of a station by their own number. A tap marks the row and hands its entry to the
 * listener.
 */
public class SinemberAdapter extends BaseAdapter {
    private List<ZiBianhaoBean.DataBean> list;
    private Context mContext;
    private ListView listView;
    private SineTheNumberListener sineTheNumberListener;

    public SinemberAdapter(List<ZiBianhaoBean.DataBean> list, Context mContext, ListView listView) {
        this.list = list;
        this.mContext = mContext;
        this.listView = listView;
        // Setting this replaces any item click listener the ListView already had.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the tapped view's icon changes and earlier marks are not cleared. getView
            // resets a marked icon to default whenever that row is rebound, for example after
            // scrolling.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ImageView) view.findViewById(R.id.since_the_number_select_iv)).setImageResource(R.drawable.list_btn_selected);
                // Taps made before a listener is set only change the icon.
                if (sineTheNumberListener != null) {
                    sineTheNumberListener.onSineTheNumberClick(SinemberAdapter.this.list.get(position));
                }
            }
        });
    }

    public void setSineTheNumberListener(SineTheNumberListener sineTheNumberListener) {
        this.sineTheNumberListener = sineTheNumberListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every bind draws the default icon, so a recycled view never carries a mark from another
        // row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_since_the_number_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.since_the_number_select_tv)).setText(list.get(position).getCodeself() + "号桩");
        ((ImageView) convertView.findViewById(R.id.since_the_number_select_iv)).setImageResource(R.drawable.list_btn_default);
        return convertView;
    }
}
