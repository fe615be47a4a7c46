/*
 * Shows one group's charging guns filtered by a single status code from 1 to 5, chosen when the
 * fragment is created. newInstance packs the status and group id into the arguments, and onCreate
 * reads them back. onCreateView binds the views, labels the header for that status, then posts the
 * group id and status as a request. The string reply is unwrapped, parsed into GunByStatusBean and
 * written to the header counts and list by setDataToView, unless the view has been torn down
 * first. onClick toggles a SOC flag held statically on GunByStatusAdapter, so every adapter
 * instance shares it.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.GunByStatusAdapter;
import com.miveto.winsky.operationalanaly.model.bean.GunByStatusBean;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkhttpReponserUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class GunByStatusFragment extends Fragment {

    /**
     * These argument keys are shared by newInstance and onCreate. Changing one without the other
     * leaves mStatus at 0 and groupId null.
     */
    private static final String STAKE_STATUS = "status";
    private static final String GROUPID = "groupId";

    private String groupId;
    /**
     * Status code from 1 to 5. It selects the header labels in initView, the request's type
     * parameter and the gun group that setDataToView reads. Any other value, including the default
     * 0 when no arguments are set, leaves the labels untouched and attaches no adapter to the
     * list.
     */
    private int mStatus;// 电桩的状态

    @Bind(R.id.tv_fragment_gun_by_status_stake_name)
    TextView tvFragmentGunByStatusStakeName;
    @Bind(R.id.tv_fragment_gun_by_status_stake_address)
    TextView tvFragmentGunByStatusStakeAddress;
    @Bind(R.id.neibu_total)
    TextView neibuTotal;
    @Bind(R.id.tv_fragment_gun_by_status_stake_total)
    TextView tvFragmentGunByStatusStakeTotal;
    @Bind(R.id.tv_fragment_gun_by_status_stake_status)
    TextView tvFragmentGunByStatusStakeStatus;
    @Bind(R.id.tv_fragment_stake_by_status_gun_status_total)
    TextView tvFragmentStakeByStatusGunStatusTotal;
    @Bind(R.id.tv_fragment_gun_by_status_stake_total_zhi)
    TextView tvFragmentGunByStatusStakeTotalZhi;
    @Bind(R.id.tv_fragment_gun_by_status_stake_status_zhi)
    TextView tvFragmentGunByStatusStakeStatusZhi;
    @Bind(R.id.tv_fragment_gun_by_status_stake_total_jiao)
    TextView tvFragmentGunByStatusStakeTotalJiao;
    @Bind(R.id.tv_fragment_gun_by_status_stake_status_jiao)
    TextView tvFragmentGunByStatusStakeStatusJiao;
    @Bind(R.id.tv_fragment_gun_by_status_stake_status_pw)
    TextView tvFragmentGunByStatusStakeStatusPw;
    /**
     * Bound from the container id ending in pw, not from a Comtent id. initView hides it for
     * status 5.
     */
    @Bind(R.id.lin_fragment_gun_by_status_stake_status_pw)
    LinearLayout linFragmentGunByStatusStakeStatusComtent;
    @Bind(R.id.tv_fragment_gun_by_status_stake_status_comtent)
    TextView tvFragmentGunByStatusStakeStatusComtent;
    @Bind(R.id.lv_fragment_gun_by_status_detail)
    ListView lvFragmentGunByStatusDetail;
    @Bind(R.id.iv_fragment_gun_by_status_none_content)
    ImageView ivFragmentGunByStatusNoneContent;
    /**
     * Empty-state panel that setDataToView shows in place of the list when the selected group has
     * no guns.
     */
    @Bind(R.id.lin_fragment_gun_by_status_none_content)
    LinearLayout linFragmentGunByStatusNoneContent;
    @Bind(R.id.tv_fragment_gun_by_status_stake_status_soc)
    TextView tvFragmentGunByStatusStakeStatusSoc;
    /**
     * Clickable SOC header, made visible only for status 3 in initView. Its clicks go to onClick.
     */
    @Bind(R.id.lin_fragment_gun_by_status_stake_status_soc)
    LinearLayout linFragmentGunByStatusStakeStatusSoc;
    @Bind(R.id.iv_fragment_gun_by_status_stake_status_soc)
    ImageView ivFragmentGunByStatusStakeStatusSoc;
    /**
     * Built on each successful response and null until then. It is attached to the list only when
     * the chosen group has at least one gun.
     */
    GunByStatusAdapter stakeAdapter;

    /**
     * Kept public and without arguments because the framework recreates fragments through this
     * constructor. All parameters travel in the arguments bundle set by newInstance.
     */
    public GunByStatusFragment() {
        // Required empty public constructor
    }


    /**
     * param1 is the status code and cityid the group id. Both go into the arguments bundle so they
     * come back if the fragment is recreated. For example, newInstance(3, id) yields a status-3
     * header with the SOC column visible.
     */
    public static GunByStatusFragment newInstance(int param1, String cityid) {
        GunByStatusFragment fragment = new GunByStatusFragment();
        Bundle args = new Bundle();
        args.putInt(STAKE_STATUS, param1);
        args.putString(GROUPID, cityid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is constructed directly, mStatus stays 0 and
        // groupId null. No status labels are then applied, and groupId is put into the request map
        // as null.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(STAKE_STATUS);
            groupId = getArguments().getString(GROUPID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gun_by_status, container, false);
        // Binding must come before initView, which writes to the bound text views. Called later,
        // initView would hit null fields.
        ButterKnife.bind(this, view);
        //初始化状态
        initView(mStatus);
        //请求网络
        Map<String, Object> map = new HashMap<>();
        // The request keys are groupId and type, and type reuses the status code. setDataToView
        // then reads only the gun group that matches mStatus.
        map.put("groupId", groupId);
        map.put("type", mStatus);

        // getDecodeString encodes the map into a single param field, which is posted. The callback
        // runs asynchronously, after onCreateView has already returned the view.
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.api.example:9000/pamapi//group/groupGunDetail.pam")
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures go to the shared error helper along with the host activity. No
                        // view state changes, so the header keeps its initView labels and the list
                        // stays empty.
                        MyOkhttpReponserUtils.onError(getActivity(), e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unbinding in onDestroyView nulls this field. A reply that arrives after
                        // the view is gone is therefore dropped instead of writing to released
                        // views.
                        if (tvFragmentGunByStatusStakeName == null) {
                            return;
                        }
                        Log.i("tag", MyOkHttputls.getInfo(response));
                        Gson gson = new Gson();
                        // getInfo extracts the payload from the raw reply. It runs twice on the
                        // same response, once for the log and once here for parsing.
                        GunByStatusBean bean = gson.fromJson(MyOkHttputls.getInfo(response), GunByStatusBean.class);
                        setDataToView(bean);//设置数据
                    }
                });
        return view;
    }

    //初始化显示，根据状态
    private void initView(int mStatus) {
        // Sets the header status label and the detail column titles for the status code. Only case
        // 3 reveals the SOC header and its arrow. Only case 5 hides the container held in
        // linFragmentGunByStatusStakeStatusComtent, and case 5 also sets no detail title.
        switch (mStatus) {
            case 1:
                tvFragmentGunByStatusStakeStatus.setText("空闲");
                tvFragmentGunByStatusStakeStatusPw.setText("功率(KW)");
                tvFragmentGunByStatusStakeStatusComtent.setText(getString(R.string.free));
                break;
            case 2:
                tvFragmentGunByStatusStakeStatus.setText("预约");
                tvFragmentGunByStatusStakeStatusPw.setText("功率(KW)");
                tvFragmentGunByStatusStakeStatusComtent.setText("预约时间");
                break;
            case 3:
                tvFragmentGunByStatusStakeStatus.setText("充电");
                tvFragmentGunByStatusStakeStatusPw.setText("功率(KW)");
                tvFragmentGunByStatusStakeStatusComtent.setText("充电时长");
                tvFragmentGunByStatusStakeStatusSoc.setText("SOC");
                linFragmentGunByStatusStakeStatusSoc.setVisibility(View.VISIBLE);
                ivFragmentGunByStatusStakeStatusSoc.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvFragmentGunByStatusStakeStatus.setText("不可用");
                tvFragmentGunByStatusStakeStatusPw.setText("功率(KW)");
                tvFragmentGunByStatusStakeStatusComtent.setText("不可用原因");
                break;
            case 5:
                tvFragmentGunByStatusStakeStatus.setText("枪未放回");
                tvFragmentGunByStatusStakeStatusPw.setText("功率(KW)");
                linFragmentGunByStatusStakeStatusComtent.setVisibility(View.GONE);
                break;
        }
    }

    // 获取网络请求后的数据
    private void setDataToView(GunByStatusBean bean) {
        // Fills the totals that do not depend on status and builds the adapter from the whole bean
        // and the status. It then reads the one gun group chosen by mStatus. When that group is
        // null the per-status counts keep their layout values, and the list is attached only when
        // the group holds at least one gun. Otherwise the list is made invisible and the empty
        // panel shown. For example, status 2 with zero appointment guns shows the empty panel and
        // leaves the list without an adapter.
        if (bean.getData()!=null) {
            tvFragmentGunByStatusStakeName.setText(bean.getData().getName());
            tvFragmentGunByStatusStakeAddress.setText(bean.getData().getAddress());
            // The Zhi fields receive DC counts and the Jiao fields AC counts. This holds both for
            // the totals here and for the per-status counts in the switch below.
            tvFragmentGunByStatusStakeTotalZhi.setText(String.valueOf(bean.getData().getTotalDcGunNum()));
            tvFragmentGunByStatusStakeTotalJiao.setText(String.valueOf(bean.getData().getTotalAcGunNum()));
            tvFragmentGunByStatusStakeTotal.setText(String.valueOf(bean.getData().getTotalGunNum()));
            // The adapter is created even when the chosen group is empty, so onClick can still
            // pass it the SOC flag.
            stakeAdapter = new GunByStatusAdapter(getActivity(), bean,mStatus);

            switch (mStatus) {
                case 1:
                    if (bean.getData().getFreeGuns()!=null) {
                        tvFragmentStakeByStatusGunStatusTotal.setText(String.valueOf(bean.getData().getFreeGuns().getStatusGunNum()));
                        tvFragmentGunByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getFreeGuns().getStatusAcGunNum()));
                        tvFragmentGunByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getFreeGuns().getStatusDcGunNum()));
                    }
                    if (bean.getData().getFreeGuns()!=null&&bean.getData().getFreeGuns().getGuns()!=null&&bean.getData().getFreeGuns().getGuns().size()!=0){

                        lvFragmentGunByStatusDetail.setAdapter(stakeAdapter);
                    }else{
                        // INVISIBLE, unlike GONE, keeps the list's space in the layout while the
                        // empty panel is shown.
                        lvFragmentGunByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentGunByStatusNoneContent.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (bean.getData().getAppointmentGuns()!=null) {

                        tvFragmentStakeByStatusGunStatusTotal.setText(String.valueOf(bean.getData().getAppointmentGuns().getStatusGunNum()));
                        tvFragmentGunByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getAppointmentGuns().getStatusAcGunNum()));
                        tvFragmentGunByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getAppointmentGuns().getStatusDcGunNum()));
                    }
                    if (bean.getData().getAppointmentGuns()!=null&&bean.getData().getAppointmentGuns().getGuns()!=null&&bean.getData().getAppointmentGuns().getGuns().size()!=0){

                        lvFragmentGunByStatusDetail.setAdapter(stakeAdapter);
                    }else{
                        lvFragmentGunByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentGunByStatusNoneContent.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    if (bean.getData().getChargeGuns()!=null) {
                        tvFragmentStakeByStatusGunStatusTotal.setText(String.valueOf(bean.getData().getChargeGuns().getStatusGunNum()));
                        tvFragmentGunByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getChargeGuns().getStatusAcGunNum()));
                        tvFragmentGunByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getChargeGuns().getStatusDcGunNum()));
                    }
                    if (bean.getData().getChargeGuns()!=null&&bean.getData().getChargeGuns().getGuns()!=null&&bean.getData().getChargeGuns().getGuns().size()!=0){

                        lvFragmentGunByStatusDetail.setAdapter(stakeAdapter);
                    }else{
                        lvFragmentGunByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentGunByStatusNoneContent.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    if (bean.getData().getUnuseGuns()!=null) {
                        tvFragmentStakeByStatusGunStatusTotal.setText(String.valueOf(bean.getData().getUnuseGuns().getStatusGunNum()));
                        tvFragmentGunByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getUnuseGuns().getStatusAcGunNum()));
                        tvFragmentGunByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getUnuseGuns().getStatusDcGunNum()));
                    }
                    if (bean.getData().getUnuseGuns()!=null&&bean.getData().getUnuseGuns().getGuns()!=null&&bean.getData().getUnuseGuns().getGuns().size()!=0){

                        lvFragmentGunByStatusDetail.setAdapter(stakeAdapter);
                    }else{
                        lvFragmentGunByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentGunByStatusNoneContent.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    if (bean.getData().getUnbackGuns()!=null) {
                        tvFragmentStakeByStatusGunStatusTotal.setText(String.valueOf(bean.getData().getUnbackGuns().getStatusGunNum()));
                        tvFragmentGunByStatusStakeStatusJiao.setText(String.valueOf(bean.getData().getUnbackGuns().getStatusAcGunNum()));
                        tvFragmentGunByStatusStakeStatusZhi.setText(String.valueOf(bean.getData().getUnbackGuns().getStatusDcGunNum()));
                    }
                    if (bean.getData().getUnbackGuns()!=null&&bean.getData().getUnbackGuns().getGuns()!=null&&bean.getData().getUnbackGuns().getGuns().size()!=0){

                        lvFragmentGunByStatusDetail.setAdapter(stakeAdapter);
                    }else{
                        lvFragmentGunByStatusDetail.setVisibility(View.INVISIBLE);
                        linFragmentGunByStatusNoneContent.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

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
        // unbind nulls every bound field. The response callback checks one of those fields to skip
        // updates once the view is gone.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Toggles the static GunByStatusAdapter.Socselect flag, so every adapter shares the choice and
     * it outlives this fragment. The arrow icon is swapped to match. For example, a flag of false
     * becomes true, the icon is set to lits_btn_shouqi, and the adapter is passed true if it
     * exists.
     */
    @OnClick(R.id.lin_fragment_gun_by_status_stake_status_soc)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_fragment_gun_by_status_stake_status_soc:
                if (GunByStatusAdapter.Socselect){
                    GunByStatusAdapter.Socselect=false;
                    ivFragmentGunByStatusStakeStatusSoc.setImageResource(R.drawable.lits_btn_zhangkai);
                }else {
                    GunByStatusAdapter.Socselect=true;
                    ivFragmentGunByStatusStakeStatusSoc.setImageResource(R.drawable.lits_btn_shouqi);
                }
                // the adapter exists only once the data has loaded
                if (stakeAdapter != null) {
                    stakeAdapter.Socse(GunByStatusAdapter.Socselect);
                }
                break;
        }
    }
}
