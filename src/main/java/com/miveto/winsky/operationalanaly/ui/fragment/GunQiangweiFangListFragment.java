/*
 * Shows a city's list of gun groups with the fixed status label "未放回", and opens a detail screen
 * when a row's detail area is tapped. newInstance stores the city ID in the arguments.
 * onCreateView inflates and binds the views, and onViewCreated reads the city ID and runs
 * initData. That order matters because initData passes the bound refresh and progress views to the
 * presenter. The presenter receives the same adapter instance and reports results through
 * gunListFragmentGetDataMessage, which appends the rows to that adapter.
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
import com.miveto.winsky.operationalanaly.model.bean.GunListBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.GunListFragmentPresenter;
import com.miveto.winsky.operationalanaly.ui.activity.GunDetailActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GunListFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

public class GunQiangweiFangListFragment extends Fragment implements GunListFragmentContract.gunListFragmentView{

    private GunListFragmentPresenter gunListFragmentPresenter;
    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    private static final String CITYID = "cityid";

    /**
     * Stays null when the fragment has no arguments; it is then passed to the presenter as null.
     */
    String cityid;//当前城市
    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;


    /**
     * One instance is shared by the list view and the presenter, so rows added by either side show
     * in the list.
     */
    QuickAdapter<GunListBean.DataBean.ListBean> adapter;//快捷adapter


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            cityid = getArguments().getString(CITYID);
        }
        // Runs after onCreateView has bound the views, so the view fields used in initData are set
        // by now.
        initData();
    }

    /**
     * Packs the city ID into the arguments instead of a constructor, so the value survives
     * fragment recreation.
     */
    public static Fragment newInstance(String cityID) {
        GunQiangweiFangListFragment fragment = new GunQiangweiFangListFragment();
        Bundle args = new Bundle();
        args.putString(CITYID, cityID);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // Every row is built from layout_gun_list_for_two, and convert fills it from one list
        // item.
        adapter = new QuickAdapter<GunListBean.DataBean.ListBean>(getActivity(), R.layout.layout_gun_list_for_two) {
            @Override
            protected void convert(BaseAdapterHelper helper, final GunListBean.DataBean.ListBean item, int position) {
                // Each count comes straight from the item's getters. The status column always
                // shows "未放回" in this fragment, whatever the item holds.
                helper.setText(R.id.tv_fragment_stake_by_status_stake_name,item.getName())
                .setText(R.id.tv_fragment_stake_by_status_stake_address,item.getAddress())
                .setText(R.id.tv_fragment_stake_by_status_stake_total,item.getTotalGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_total_zhi,item.getTotalDcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_total_jiao,item.getTotalAcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status_total,item.getStatusGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status_zhi,item.getStatusDcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status_jiao,item.getStatusAcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status,"未放回");
                // The listener is set on every convert call, so a reused row view always opens the
                // item it currently shows.
                helper.getView(R.id.group_list_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent gunDetail = new Intent(getActivity(), GunDetailActivity.class);
                        gunDetail.putExtra("groupId",item.getId());
                        // The detail screen receives "4" here; GunYuYueListFragment sends "1" for
                        // the same extra.
                        gunDetail.putExtra("position","4");
                        startActivity(gunDetail);

                    }
                });
            }
        };
        gunListFragmentPresenter = new GunListFragmentPresenter(this,adapter);
        // The fixed code "5" goes with the city ID, where GunYuYueListFragment passes "2". The
        // presenter also gets the activity, the refresh view and the progress view to drive
        // loading.
        gunListFragmentPresenter.gunListFragmentInitXfrush("5",cityid, getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
        doneProgessListview.setAdapter(adapter);
        // Turns on the list's drawing cache.
        doneProgessListview.setDrawingCacheEnabled(true);//开启缓存
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_group_gun_fragment, container, false);
        // Fills the @Bind fields from the inflated view before onViewCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released before the view fields are cleared by unbind.
        gunListFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void gunListFragmentGetDataMessage(GunListBean baseBean) {
        // Appends rather than replaces, so each delivered page is added below the rows already
        // shown.
        adapter.addAll(baseBean.getData().getList());
    }
}
