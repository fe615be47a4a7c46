/*
 * Shows a refreshable list of entries for one city, each row with a name, an address and total and
 * status stake counts, stamped with the fixed label "使用", and opening StakeDetailActivity on tap.
 * newInstance stores the city id in the arguments. onCreateView inflates and binds the views
 * before onViewCreated reads the city id and runs initData. initData builds the row adapter,
 * passes it with the refresh and progress views to GroupListFragmentPresenter, and attaches it to
 * the list. The contract callback groupListFragmentGetDataMessage feeds that same adapter, and
 * onDestroyView calls the presenter before the views are unbound.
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

public class GroupShiyongListFragment extends Fragment implements GroupListFragmentContract.groupListFragmentView {

    /**
     * Argument key written by newInstance and read back in onViewCreated; both sides must use this
     * one constant.
     */
    private static final String CITYID = "cityid";
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;
    private GroupListFragmentPresenter groupListFragmentPresenter;
    /**
     * Built in initData and shared by the presenter and the list view, so items added by either
     * appear in the one list.
     */
    QuickAdapter<GroupListBean.DataBean.ListBean> adapter;

    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    /**
     * Stays null when the fragment has no arguments or no value under CITYID, and is handed to the
     * presenter unchanged.
     */
    String cityid;

    /**
     * Runs after onCreateView has bound the views that initData uses. Reading the arguments here
     * carries the city id given to newInstance into the presenter call.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            cityid = getArguments().getString(CITYID);
        }
        initData();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param cityID city id
     * @return A new instance of fragment GroupShiyongListFragment.
     */
    public static Fragment newInstance(String cityID) {
        GroupShiyongListFragment fragment = new GroupShiyongListFragment();
        Bundle args = new Bundle();
        // Keeping the id in the arguments Bundle lets onViewCreated read it back through
        // getArguments.
        args.putString(CITYID, cityID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // convert runs for each row the list binds. It fills name, address, three total counts,
        // three status counts, then the fixed label.
        adapter = new QuickAdapter<GroupListBean.DataBean.ListBean>(getActivity(), R.layout.layout_group_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, GroupListBean.DataBean.ListBean item, int position) {


                helper.setText(R.id.tv_fragment_stake_by_status_stake_name, item.getName())
                        .setText(R.id.tv_fragment_stake_by_status_stake_address, item.getAddress())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total, item.getTotalStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_zhi, item.getTotalDcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_jiao, item.getTotalAcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_total, item.getStatusStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_zhi, item.getStatusDcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_jiao, item.getStatusAcStakeNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status, "使用");
                // Reassigned on every bind, so a recycled row opens the item it currently shows.
                helper.getView(R.id.group_list_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), StakeDetailActivity.class);
                        intent.putExtra("groupId", item.getId());
                        // Sent as a string: "1" here, where the group fragment labelled "离线" sends
                        // "2".
                        intent.putExtra("position", "1");
                        startActivity(intent);
                    }
                });
            }

        };
        // The presenter receives this fragment as its contract view and the adapter the list
        // displays.
        groupListFragmentPresenter = new GroupListFragmentPresenter(this, adapter);

        // The fixed code "2" is what this call changes from the sibling group fragment, which
        // passes "3". The bound refresh and progress views are passed too, so binding must already
        // have happened.
        groupListFragmentPresenter.groupListFragmentInitXfrush("2", cityid,getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);

        doneProgessListview.setAdapter(adapter);
        doneProgessListview.setDrawingCacheEnabled(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_group_gun_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The presenter's onDestroyView is called while the bound views still exist.
     * ButterKnife.unbind then nulls them, and a recreated view gets a fresh adapter and presenter
     * from initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        groupListFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * getData() is dereferenced without a check, so the response must carry a data object. Its
     * list is handed to adapter.addAll.
     */
    @Override
    public void groupListFragmentGetDataMessage(GroupListBean baseBean) {
        adapter.addAll(baseBean.getData().getList());
    }
}
