/*
 * Fills a list view with the charging guns of one status taken from a GunByStatusBean. The status
 * mStaus, fixed at construction, picks which of five gun lists every method reads: free,
 * appointment, charging, unused or unback. getCount, getItem and getView all switch on that same
 * value, so they agree on the list. The static Socselect flag is shared by every instance and
 * decides, for statuses 3 and 4, whether rows appear in list order or reversed. Socse changes the
 * flag and redraws.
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
import com.miveto.winsky.operationalanaly.model.bean.GunByStatusBean;

/**
 * 桩群分析列表
 */
public class GunByStatusAdapter extends BaseAdapter {
    private Context mContext;
    private GunByStatusBean bean;
    /**
     * 1 is free, 2 appointment, 3 charging, 4 unused and 5 unback. Any other value makes the list
     * empty.
     */
    private int mStaus;
    /**
     * Static, so one value serves all adapters at once. Only statuses 3 and 4 read it: true draws
     * the list in order and false draws it reversed.
     */
    public static boolean Socselect = false;
    public GunByStatusAdapter(Context context, GunByStatusBean gunstatus, int staus) {
        this.mContext = context;
        this.bean = gunstatus;
        this.mStaus = staus;
    }

    /**
     * Redraws only this adapter. Other instances pick up the new flag the next time they draw
     * their rows.
     */
    public void Socse(boolean status) {
        Socselect = status;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // It stays 0 when mStaus is outside 1 to 5, so getView is never asked for a row. A null
        // data object or gun group in the bean makes the chained calls throw.
        int count = 0;
        switch (mStaus) {
            case 1:
                count = bean.getData().getFreeGuns().getGuns().size();
                break;
            case 2:
                count = bean.getData().getAppointmentGuns().getGuns().size();
                break;
            case 3:
                count = bean.getData().getChargeGuns().getGuns().size();
                break;
            case 4:
                count = bean.getData().getUnuseGuns().getGuns().size();
                break;
            case 5:
                count = bean.getData().getUnbackGuns().getGuns().size();
                break;
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an unknown status. It indexes the chosen list directly by position,
        // without the reversal getView applies when Socselect is false.
        Object data = null;
        switch (mStaus) {
            case 1:
                data = bean.getData().getFreeGuns().getGuns().get(i);
                break;
            case 2:
                data = bean.getData().getAppointmentGuns().getGuns().get(i);
                break;
            case 3:
                data = bean.getData().getChargeGuns().getGuns().get(i);
                break;
            case 4:
                data = bean.getData().getUnuseGuns().getGuns().get(i);
                break;
            case 5:
                data = bean.getData().getUnbackGuns().getGuns().get(i);
                break;
        }
        return data;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holer;
        if (view == null) {
            // The row is inflated with no parent, so it gets no layout parameters from the list
            // view at this point.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_stake_by_status, null, false);
            holer = new ViewHolder();
            holer.tvSelfCode = (TextView) view.findViewById(R.id.item_stake_by_status_self_code);
            holer.tvGunCode = (TextView) view.findViewById(R.id.item_stake_by_status_watte);
            holer.tvPower = (TextView) view.findViewById(R.id.item_stake_by_status_gonglv);
            holer.tvContent = (TextView) view.findViewById(R.id.item_stake_by_status_free);
            holer.tvSoc = (TextView) view.findViewById(R.id.item_stake_by_status_soc);

            // All ten views are looked up once per inflated row and cached in the holder stored as
            // the view's tag.
            holer.LinearLayout_one = (LinearLayout) view.findViewById(R.id.LinearLayout_stake_by_status_one);
            holer.LinearLayout_two = (LinearLayout) view.findViewById(R.id.LinearLayout_stake_by_status_two);
            holer.LinearLayout_three = (LinearLayout) view.findViewById(R.id.LinearLayout_stake_by_status_three);
            holer.LinearLayout_four = (LinearLayout) view.findViewById(R.id.LinearLayout_stake_by_status_four);
            holer.LinearLayout_five = (LinearLayout) view.findViewById(R.id.LinearLayout_stake_by_status_five);
            view.setTag(holer);
        } else {
            holer = (ViewHolder) view.getTag();
        }
        switch (mStaus) {

            // Each case sets the visibility of the fifth row because a recycled row may come from
            // a status that showed it.
            case 1://free
                holer.LinearLayout_five.setVisibility(View.GONE);
                // String.valueOf makes sure setText receives text, since a bare int would be taken
                // as a resource id.
                holer.tvSelfCode.setText(String.valueOf(bean.getData().getFreeGuns().getGuns().get(i).getStakeCode()));
                holer.tvGunCode.setText(bean.getData().getFreeGuns().getGuns().get(i).getGunNo());
                holer.tvPower.setText(String.valueOf(bean.getData().getFreeGuns().getGuns().get(i).getPower()));
                holer.tvContent.setText(bean.getData().getFreeGuns().getGuns().get(i).getOtherInfo());
                break;
            case 2://appointmented
                holer.LinearLayout_five.setVisibility(View.GONE);
                holer.tvSelfCode.setText(String.valueOf(bean.getData().getAppointmentGuns().getGuns().get(i).getStakeCode()));
                holer.tvGunCode.setText(bean.getData().getAppointmentGuns().getGuns().get(i).getGunNo());
                holer.tvPower.setText(String.valueOf(bean.getData().getAppointmentGuns().getGuns().get(i).getPower()));
                holer.tvContent.setText(bean.getData().getAppointmentGuns().getGuns().get(i).getOtherInfo());
                break;
            case 3://charging
                // Only the charging status shows the fifth row, which holds the SOC text.
                holer.LinearLayout_five.setVisibility(View.VISIBLE);
                if (Socselect) {
                    holer.tvSelfCode.setText(String.valueOf(bean.getData().getChargeGuns().getGuns().get(i).getStakeCode()));
                    holer.tvGunCode.setText(bean.getData().getChargeGuns().getGuns().get(i).getGunNo());
                    holer.tvPower.setText(String.valueOf(bean.getData().getChargeGuns().getGuns().get(i).getPower()));
                    holer.tvContent.setText(bean.getData().getChargeGuns().getGuns().get(i).getOtherInfo());
                    holer.tvSoc.setText(bean.getData().getChargeGuns().getGuns().get(i).getSoc());
                } else {
                    // The index size - i - 1 walks the list from its end. With 4 guns, row 0 shows
                    // index 3 and row 3 shows index 0.
                    holer.tvSelfCode.setText(String.valueOf(bean.getData().getChargeGuns().getGuns().get(bean.getData().getChargeGuns().getGuns().size() - i - 1).getStakeCode()));
                    holer.tvGunCode.setText(bean.getData().getChargeGuns().getGuns().get(bean.getData().getChargeGuns().getGuns().size() - i - 1).getGunNo());
                    holer.tvPower.setText(String.valueOf(bean.getData().getChargeGuns().getGuns().get(bean.getData().getChargeGuns().getGuns().size() - i - 1).getPower()));
                    holer.tvContent.setText(bean.getData().getChargeGuns().getGuns().get(bean.getData().getChargeGuns().getGuns().size() - i - 1).getOtherInfo());
                    holer.tvSoc.setText(bean.getData().getChargeGuns().getGuns().get(bean.getData().getChargeGuns().getGuns().size() - i - 1).getSoc());
                }
                break;
            case 4://unuse
                holer.LinearLayout_five.setVisibility(View.GONE);
                // The SOC text is written here even though the fifth row stays hidden for this
                // status.
                if (Socselect) {
                    holer.tvSelfCode.setText(String.valueOf(bean.getData().getUnuseGuns().getGuns().get(i).getStakeCode()));
                    holer.tvGunCode.setText(bean.getData().getUnuseGuns().getGuns().get(i).getGunNo());
                    holer.tvPower.setText(String.valueOf(bean.getData().getUnuseGuns().getGuns().get(i).getPower()));
                    holer.tvContent.setText(bean.getData().getUnuseGuns().getGuns().get(i).getOtherInfo());
                    holer.tvSoc.setText(bean.getData().getUnuseGuns().getGuns().get(i).getSoc());
                } else {
                    holer.tvSelfCode.setText(String.valueOf(bean.getData().getUnuseGuns().getGuns().get(bean.getData().getUnuseGuns().getGuns().size() - i - 1).getStakeCode()));
                    holer.tvGunCode.setText(bean.getData().getUnuseGuns().getGuns().get(bean.getData().getUnuseGuns().getGuns().size() - i - 1).getGunNo());
                    holer.tvPower.setText(String.valueOf(bean.getData().getUnuseGuns().getGuns().get(bean.getData().getUnuseGuns().getGuns().size() - i - 1).getPower()));
                    holer.tvContent.setText(bean.getData().getUnuseGuns().getGuns().get(bean.getData().getUnuseGuns().getGuns().size() - i - 1).getOtherInfo());
                    holer.tvSoc.setText(bean.getData().getUnuseGuns().getGuns().get(bean.getData().getUnuseGuns().getGuns().size() - i - 1).getSoc());
                }
                break;
            case 5://Unbacked
                holer.LinearLayout_five.setVisibility(View.GONE);

                // This status fills only the stake code, gun number and power. It hides the fourth
                // row as well as the fifth.
                holer.tvSelfCode.setText(String.valueOf(bean.getData().getUnbackGuns().getGuns().get(i).getStakeCode()));
                holer.tvGunCode.setText(bean.getData().getUnbackGuns().getGuns().get(i).getGunNo());
                holer.tvPower.setText(String.valueOf(bean.getData().getUnbackGuns().getGuns().get(i).getPower()));
                holer.LinearLayout_four.setVisibility(View.GONE);
                holer.LinearLayout_five.setVisibility(View.GONE);
                break;

        }
        return view;
    }

    /**
     * Holds the five text views and five row layouts of one item so that recycled rows skip the
     * findViewById lookups.
     */
    private class ViewHolder {
        TextView tvSelfCode;
        TextView tvGunCode;
        TextView tvPower;
        TextView tvContent;
        TextView tvSoc;

        LinearLayout LinearLayout_one;
        LinearLayout LinearLayout_two;
        LinearLayout LinearLayout_three;
        LinearLayout LinearLayout_four;
        LinearLayout LinearLayout_five;
    }


}
