/*
 * Fills a ListView with one row per CityGroupZhuangBean.DataBean, showing its name and an image
 * that marks the single selected row. getView fills each row through a ViewHolder and also sets
 * the item-click handler on the ListView passed to the constructor. A click clears the image on
 * every visible row, marks the clicked one, saves its position in selectedPosition and reports the
 * item's name and id to the GroupSationListener. setGroupSationListener has to be called before
 * the first click, because the handler calls the listener without a null check.
 */
package com.miveto.winsky.operationalanaly.model.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.ui.myinterface.GroupSationListener;

import java.util.List;

public class GroupStationAdapter extends BaseAdapter {

    /**
     * Kept by reference, not copied, and read directly by getCount, getItem and getView, so it
     * must not be null.
     */
    private List<CityGroupZhuangBean.DataBean> list;
    private Context mContext;

    private GroupSationListener groupSationListener;

    /**
     * The ListView the rows live in; the adapter needs it to set the click handler and to reach
     * the on-screen rows when clearing the selection.
     */
    private ListView listGroupSataion;

    /**
     * -1 means no selection, so no row shows the selected image until the first click.
     */
    private int selectedPosition = -1;

    public void setGroupSationListener(GroupSationListener groupSationListener) {
        this.groupSationListener = groupSationListener;
    }

    public GroupStationAdapter(List<CityGroupZhuangBean.DataBean> list, Context mContext, ListView mlist) {
        this.list = list;
        this.mContext = mContext;
        this.listGroupSataion = mlist;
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
        // The position doubles as the id, so an id points to whatever item currently sits at that
        // index.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when the ListView has none to reuse; a reused row already
        // carries its ViewHolder as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_since_the_number_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Throws IndexOutOfBoundsException if the list shrank without the ListView being told,
        // since position then points past its end.
        holder.sinceTheNumberSelectTv.setText(list.get(position).getName());
        // Every bound row is set from the stored selection, because a recycled view may still show
        // the selected image from another position.
        holder.sinceTheNumberSelectIv.setImageResource(position == selectedPosition
                ? R.drawable.list_btn_selected : R.drawable.list_btn_default);
        // Each getView call replaces the ListView's single item-click handler with a new one that
        // does the same work, so the handler in effect is the one set by the most recently bound
        // row.
        listGroupSataion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RelativeLayout mRelayout = (RelativeLayout) view.findViewById(R.id.since_the_number_relativeLayout_select);
                // 循环，ListView下的所有子项
                for (int i = 0; i < listGroupSataion.getChildCount(); i++) {
                    // 得到listView 的 某个控件的值，这样可以过去 对应的 里面的子控件内容
                    View viewChild = listGroupSataion.getChildAt(i);
                    RelativeLayout layMain = (RelativeLayout) viewChild.findViewById(R.id.since_the_number_relativeLayout_select);
                    ImageView layMian_03 = (ImageView) layMain.findViewById(R.id.since_the_number_select_iv);

                    layMian_03.setImageResource(R.drawable.list_btn_default);
                }
                ImageView iv = (ImageView) mRelayout.findViewById(R.id.since_the_number_select_iv);
                TextView tv = (TextView) mRelayout.findViewById(R.id.since_the_number_select_tv);
                iv.setImageResource(R.drawable.list_btn_selected);
                // With row 1 selected and row 3 tapped, the loop clears row 1, row 3 gets the
                // selected image, and selectedPosition becomes 3 so later getView calls keep row 3
                // marked.
                selectedPosition = position;
                groupSationListener.onGroupSationClick(list.get(position).getName(), list.get(position).getId());
            }
        });

        return convertView;
    }


    /**
     * Created once per inflated row and stored as the row's tag; ButterKnife.bind fills its three
     * fields from that row's views.
     */
    static class ViewHolder {
        @Bind(R.id.since_the_number_select_tv)
        TextView sinceTheNumberSelectTv;
        @Bind(R.id.since_the_number_select_iv)
        ImageView sinceTheNumberSelectIv;
        @Bind(R.id.since_the_number_relativeLayout_select)
        RelativeLayout sinceTheNumberRelativeLayoutSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
