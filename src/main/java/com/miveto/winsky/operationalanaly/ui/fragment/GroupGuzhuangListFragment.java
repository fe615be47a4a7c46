/*
 * Lists charging-station groups in one city with the "故障" status label, and opens
 * StakeDetailActivity for a tapped group. newInstance stores the city id in the arguments, and
 * onViewCreated reads it back before initData builds the row adapter. GroupListFragmentPresenter
 * receives this fragment and the shared adapter, with status code "4", the city id, and the
 * refresh and progress views. Results come back through groupListFragmentGetDataMessage, which
 * appends rows to that adapter.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GroupListBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.GroupListFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.StakeDetailActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GroupListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

public class GroupGuzhuangListFragment extends Fragment implements GroupListFragmentContract.groupListFragmentView {
    /**
     * Argument key; newInstance writes it and onViewCreated reads it, so both must use this same
     * constant.
     */
    private static final String CITYID = "cityid";
    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    QuickAdapter<GroupListBean.DataBean.ListBean> adapter;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    private GroupListFragmentPresenter groupListFragmentPresenter;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;
    /**
     * Stays null when the fragment was created without arguments, and is then passed to the
     * presenter as null.
     */
    String cityid;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initData, because initData passes cityid to the presenter.
        if (getArguments() != null) {
            cityid = getArguments().getString(CITYID);
        }
        initData();
    }


    /**
     * Creating the fragment through this method puts the city id in the arguments, so
     * onViewCreated can read it back after the fragment is recreated.
     */
    public static Fragment newInstance(String cityID) {
        Fragment instance = new GroupGuzhuangListFragment();
        Bundle args = new Bundle();
        args.putString(CITYID, cityID);
        instance.setArguments(args);
        return instance;
    }

    private void initData() {
        adapter = new QuickAdapter<GroupListBean.DataBean.ListBean>(getActivity(), R.layout.layout_group_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final GroupListBean.DataBean.ListBean item, int position) {
                // The setText calls chain because each returns the helper. The last sets a fixed
                // status label, so every row in this list reads "故障" whatever the item holds.
                helper.setText(R.id.tv_fragment_stake_by_status_stake_name, item.getName())
                        .setText(R.id.tv_fragment_stake_by_status_stake_address, item.getAddress())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total, item.getTotalStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_zhi, item.getTotalDcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_jiao, item.getTotalAcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_total, item.getStatusStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_zhi, item.getStatusDcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_jiao, item.getStatusAcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status, "故障");

                // Set on each bind so a recycled row opens the group it currently shows.
                helper.getView(R.id.group_list_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), StakeDetailActivity.class);
                        // StakeDetailActivity receives the group id and a tab position as a
                        // String.
                        intent.putExtra("groupId",item.getId());
                        // Position "3" (the fault tab) goes with presenter code "4" here.
                        // GroupKongxianListFragment pairs "0" with "1", so change each pair
                        // together.
                        intent.putExtra("position","3");
                        startActivity(intent);
                    }
                });
            }

        };

        // The presenter receives this fragment as its view and calls
        // groupListFragmentGetDataMessage with results.
        groupListFragmentPresenter = new GroupListFragmentPresenter(this, adapter);
        // Status code "4" selects what the presenter fetches for this list. Changing it alters the
        // list without changing the "故障" label set in convert.
        groupListFragmentPresenter.groupListFragmentInitXfrush("4", cityid, getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
        doneProgessListview.setAdapter(adapter);
        doneProgessListview.setDrawingCacheEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_group_gun_fragment, container, false);
        // Fills the @Bind fields that initData later uses in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called before unbind, while the view fields handed to the presenter are still set.
        groupListFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void groupListFragmentGetDataMessage(GroupListBean baseBean) {
        // Appends to the existing rows; getData() must not be null.
        adapter.addAll(baseBean.getData().getList());
    }
}
