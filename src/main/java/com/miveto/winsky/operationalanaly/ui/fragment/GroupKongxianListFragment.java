/*
 * Lists charging-station groups in one city with the "空闲" status label, and opens
 * StakeDetailActivity on tab position "0" for a tapped group. newInstance stores the city id in
 * the arguments, which onViewCreated reads before initData builds the adapter.
 * GroupListFragmentPresenter receives this fragment, the shared adapter, status code "1", the city
 * id and the refresh and progress views. Results come back through
 * groupListFragmentGetDataMessage, which appends rows to the adapter.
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

public class GroupKongxianListFragment extends Fragment implements GroupListFragmentContract.groupListFragmentView {
    /**
     * onViewCreated reads the argument back with this same key.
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
     * Null if the fragment was built without newInstance arguments; the presenter then receives
     * null.
     */
    String cityid;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initData, which passes cityid to the presenter.
        if (getArguments() != null) {
            cityid = getArguments().getString(CITYID);
        }
        initData();
    }


    /**
     * Keeping the city id in the arguments lets it survive fragment recreation, unlike a
     * constructor parameter.
     */
    public static Fragment newInstance(String cityID) {
        Fragment instance = new GroupKongxianListFragment();
        Bundle args = new Bundle();
        args.putString(CITYID, cityID);
        instance.setArguments(args);
        return instance;
    }

    private void initData() {
        adapter = new QuickAdapter<GroupListBean.DataBean.ListBean>(getActivity(), R.layout.layout_group_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final GroupListBean.DataBean.ListBean item, int position) {
                // Each setText returns the helper, so the calls chain. The final label is fixed,
                // so every row reads "空闲" regardless of the item.
                helper.setText(R.id.tv_fragment_stake_by_status_stake_name, item.getName())
                        .setText(R.id.tv_fragment_stake_by_status_stake_address, item.getAddress())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total, item.getTotalStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_zhi, item.getTotalDcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_jiao, item.getTotalAcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_total, item.getStatusStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_zhi, item.getStatusDcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_jiao, item.getStatusAcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status, "空闲");

                // Replaced on each bind so a recycled row opens its current group.
                helper.getView(R.id.group_list_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), StakeDetailActivity.class);
                        intent.putExtra("groupId",item.getId());
                        // Tab "0" goes with presenter code "1" below; the fault list pairs "3"
                        // with "4".
                        intent.putExtra("position","0");
                        startActivity(intent);
                    }
                });
            }

        };

        // The presenter calls back through groupListFragmentGetDataMessage on this fragment.
        groupListFragmentPresenter = new GroupListFragmentPresenter(this, adapter);
        // Status code "1" selects what the presenter fetches for this list.
        groupListFragmentPresenter.groupListFragmentInitXfrush("1", cityid, getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
        doneProgessListview.setAdapter(adapter);
        doneProgessListview.setDrawingCacheEnabled(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_group_gun_fragment, container, false);
        // Binding here fills the fields that initData uses once onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbind clears the views the presenter was given.
        groupListFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void groupListFragmentGetDataMessage(GroupListBean baseBean) {
        // Appends rather than replaces; getData() must be non-null.
        adapter.addAll(baseBean.getData().getList());
    }


}
