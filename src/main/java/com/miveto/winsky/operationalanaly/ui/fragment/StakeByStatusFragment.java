/*
 * Shows stake figures for one group filtered by one status. newInstance stores the status and
 * group id as arguments, and onCreate reads them back. onCreateView inflates and binds the views,
 * labels them for the status, and posts a request carrying groupId and type. The JSON reply is
 * parsed into StakeByStatusBean, and setDataToView fills the totals, the counts from the section
 * that matches the status, and either the list or an empty placeholder. onDestroyView unbinds the
 * views, and the response callback checks for that before touching them.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.StakeByStatusAdapter;
import com.miveto.winsky.operationalanaly.model.bean.StakeByStatusBean;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class StakeByStatusFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate. They are not the request field names, even
     * though GROUPID has the same text as one of them.
     */
    private static final String STAKE_STATUS = "status";
    private static final String GROUPID = "groupId";
    @Bind(R.id.tv_fragment_stake_by_status_stake_name)
    TextView tvFragmentStakeByStatusStakeName;
    @Bind(R.id.tv_fragment_stake_by_status_stake_address)
    TextView tvFragmentStakeByStatusStakeAddress;
    @Bind(R.id.tv_fragment_stake_by_status_stake_total_zhi)
    TextView tvFragmentStakeByStatusStakeTotalZhi;
    @Bind(R.id.tv_fragment_stake_by_status_stake_status_zhi)
    TextView tvFragmentStakeByStatusStakeStatusZhi;
    @Bind(R.id.tv_fragment_stake_by_status_stake_total_jiao)
    TextView tvFragmentStakeByStatusStakeTotalJiao;
    @Bind(R.id.tv_fragment_stake_by_status_stake_status_jiao)
    TextView tvFragmentStakeByStatusStakeStatusJiao;
    @Bind(R.id.lv_fragment_stake_by_status_detail)
    ListView lvFragmentStakeByStatusDetail;
    @Bind(R.id.tv_fragment_stake_by_status_stake_total)
    TextView tvFragmentStakeByStatusStakeTotal;
    @Bind(R.id.tv_fragment_stake_by_status_stake_status_total)
    TextView tvFragmentStakeByStatusStakeStatusTotal;
    //统计状态
    @Bind(R.id.tv_fragment_stake_by_status_stake_status)
    TextView tvFragmentStakeByStatusStakeStatus;
    //相关时间段描述
    @Bind(R.id.tv_fragment_stake_by_status_stake_status_comtent)
    TextView tvFragmentStakeByStatusStakeStatusComtent;
    @Bind(R.id.iv_fragment_stake_by_status_none_content)
    ImageView ivFragmentStakeByStatusNoneContent;
    @Bind(R.id.lin_fragment_stake_by_status_none_content)
    LinearLayout linFragmentStakeByStatusNoneContent;
    /**
     * Expected to be 1 to 4. It is 0 when no arguments were set, and then initView sets no labels
     * and setDataToView fills only the common totals.
     */
    private int mStatus;
    private String groupId;

    public StakeByStatusFragment() {
    }

    /**
     * The value passed as cityid is stored under GROUPID and later sent as groupId.
     */
    public static StakeByStatusFragment newInstance(int status, String cityid) {
        StakeByStatusFragment fragment = new StakeByStatusFragment();
        Bundle args = new Bundle();
        args.putInt(STAKE_STATUS, status);
        args.putString(GROUPID, cityid);
        // Arguments are restored by the framework when the fragment is recreated, so the status
        // and group id survive it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the bare constructor skips this, which leaves mStatus at 0 and
        // groupId null.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(STAKE_STATUS);
            groupId = getArguments().getString(GROUPID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_stake_by_status, container, false);
        ButterKnife.bind(this, view);
        // Must come after bind, since it writes to bound fields.
        initView(mStatus);
        // The map goes through MyOkHttputls.getDecodeString and is sent as one form field named
        // param. For example, status 2 sends type 2 with the group id.
        final Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("type", mStatus);
        // Tagging the call with the activity lets it be cancelled by that tag. The callback may
        // still arrive after this view is destroyed.
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://api.example:9000/pamapi//group/groupStakeDetail.pam")
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are passed to the shared handler. The views are left as
                        // initView set them.
                        MyOkhttpReponserUtils.onError(getActivity(),e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // onDestroyView has already run if this is null, so the response is
                        // dropped instead of writing to views that were unbound.
                        if (tvFragmentStakeByStatusStakeName == null) {
                            return;
                        }
                        // getInfo pulls the payload out of the raw reply. That payload is both
                        // logged and parsed.
                        Log.i("tag", MyOkHttputls.getInfo(response));
                        Gson gson = new Gson();
                        //Gson analyse response
                        StakeByStatusBean bean =
                                gson.fromJson(MyOkHttputls.getInfo(response), StakeByStatusBean.class);
                        //set the bean to the view
                        setDataToView(bean);
                    }
                });
        return view;
    }

    /**
     * The parameter shadows the field but carries the same value. For status 1 both labels use the
     * same string resource, and for 2 to 4 the second label uses a separate resource. Any other
     * value leaves both labels as the layout defines them.
     */
    private void initView(int mStatus) {
        switch (mStatus) {
            case 1:
                //空闲
                tvFragmentStakeByStatusStakeStatus.setText(getString(R.string.free));
                tvFragmentStakeByStatusStakeStatusComtent.setText(getString(R.string.free));
                break;
            case 2:
                //使用中
                tvFragmentStakeByStatusStakeStatus.setText(getString(R.string.using));
                tvFragmentStakeByStatusStakeStatusComtent.setText(getString(R.string.using_type));

                break;
            case 3:
                //离线
                tvFragmentStakeByStatusStakeStatus.setText(getString(R.string.offline));
                tvFragmentStakeByStatusStakeStatusComtent.setText(getString(R.string.offline_time));

                break;
            case 4:
                //故障
                tvFragmentStakeByStatusStakeStatus.setText(getString(R.string.trouble));
                tvFragmentStakeByStatusStakeStatusComtent.setText(getString(R.string.trouble_time));

                break;
        }

    }

    /**
     * When getData is null, nothing changes and the labels from initView stay. The totals are
     * written before the status switch, so they show for every status.
     */
    private void setDataToView(StakeByStatusBean bean) {
        if (bean.getData() != null) {
            //站桩点
            tvFragmentStakeByStatusStakeName.setText(bean.getData().getName());
            //位置
            tvFragmentStakeByStatusStakeAddress.setText(bean.getData().getAddress());
            //直流桩总数
            tvFragmentStakeByStatusStakeTotalZhi.setText(String.valueOf(bean.getData().getTotalDcStakeNum()));
            //交流桩总数
            tvFragmentStakeByStatusStakeTotalJiao.setText(String.valueOf(bean.getData().getTotalAcStakeNum()));
            //站桩总数
            tvFragmentStakeByStatusStakeTotal.setText(String.valueOf(bean.getData().getTotalStakeNum()));
            //set the stakeAdapter
            StakeByStatusAdapter stakeAdapter = new StakeByStatusAdapter(bean,mStatus,getActivity());
            // The case picks which section of the data to read: 1 reads getFreeStakes, 2
            // getUseStakes, 3 getOfflineStakes and 4 getAlarmStakes. The adapter gets the whole
            // bean with mStatus, not the chosen list.
            switch (mStatus) {
                case 1://空闲
                    //空闲状态下的桩的数量
                    tvFragmentStakeByStatusStakeStatusTotal.setText(String.valueOf(bean.getData().getFreeStakes().getStatusStakeNum()));
                    //空闲交流桩数量
                    tvFragmentStakeByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getFreeStakes().getStatusAcStakeNum()));
                    //空闲直流桩数量
                    tvFragmentStakeByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getFreeStakes().getStatusDcStakeNum()));
                    // The counts are already set, so an empty section still shows its numbers. For
                    // example, a status count of 0 with an empty list shows 0 and the placeholder.
                    if (bean.getData().getFreeStakes().getStakes() == null||bean.getData().getFreeStakes().getStakes().size()==0) {
                        // INVISIBLE keeps the list's space in the layout while the placeholder is
                        // shown. The return skips setAdapter.
                        lvFragmentStakeByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentStakeByStatusNoneContent.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The adapter is attached only when this section has at least one stake.
                    lvFragmentStakeByStatusDetail.setAdapter(stakeAdapter);
                    break;
                case 2://使用中
                    //使用中状态下的桩的数量
                    tvFragmentStakeByStatusStakeStatusTotal.setText(String.valueOf(bean.getData().getUseStakes().getStatusStakeNum()));
                    //使用中交流桩数量
                    tvFragmentStakeByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getUseStakes().getStatusAcStakeNum()));
                    //使用中直流桩数量
                    tvFragmentStakeByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getUseStakes().getStatusDcStakeNum()));
                    if (bean.getData().getUseStakes().getStakes() == null||bean.getData().getUseStakes().getStakes().size()==0) {
                        lvFragmentStakeByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentStakeByStatusNoneContent.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Same pattern as the first case, reading getUseStakes.
                    lvFragmentStakeByStatusDetail.setAdapter(stakeAdapter);
                    break;
                case 3://离线
                    //离线状态下的桩的数量
                    tvFragmentStakeByStatusStakeStatusTotal.setText(String.valueOf(bean.getData().getOfflineStakes().getStatusStakeNum()));
                    //离线交流桩数量
                    tvFragmentStakeByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getOfflineStakes().getStatusAcStakeNum()));
                    //离线直流桩数量
                    tvFragmentStakeByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getOfflineStakes().getStatusDcStakeNum()));
                    if (bean.getData().getOfflineStakes().getStakes() == null||bean.getData().getOfflineStakes().getStakes().size()==0) {
                        lvFragmentStakeByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentStakeByStatusNoneContent.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Same pattern, reading getOfflineStakes.
                    lvFragmentStakeByStatusDetail.setAdapter(stakeAdapter);
                    break;
                case 4://故障
                    //故障状态下的桩的数量
                    tvFragmentStakeByStatusStakeStatusTotal.setText(String.valueOf(bean.getData().getAlarmStakes().getStatusStakeNum()));
                    //故障交流桩数量
                    tvFragmentStakeByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getAlarmStakes().getStatusAcStakeNum()));
                    //故障直流桩数量
                    tvFragmentStakeByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getAlarmStakes().getStatusDcStakeNum()));
                    if (bean.getData().getAlarmStakes().getStakes() == null||bean.getData().getAlarmStakes().getStakes().size()==0) {
                        lvFragmentStakeByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentStakeByStatusNoneContent.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Same pattern, reading getAlarmStakes.
                    lvFragmentStakeByStatusDetail.setAdapter(stakeAdapter);
                    break;
            }

        }
    }

    /**
     * Only calls super. No state is held between attach and detach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views. The response callback's guard relies on this.
        ButterKnife.unbind(this);
    }


}
