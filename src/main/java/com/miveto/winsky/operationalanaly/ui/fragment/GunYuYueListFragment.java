/*
 * Lists a city's gun groups with the fixed status label "预约" and opens a detail screen when a row
 * is tapped. newInstance places the city ID in the arguments. onCreateView inflates the layout and
 * binds the views, then onViewCreated reads the city ID and calls initData. That order is needed
 * because initData hands the bound refresh and progress views to the presenter. The presenter
 * holds the same adapter and reports loaded data back through gunListFragmentGetDataMessage, which
 * adds the rows to it.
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

public class GunYuYueListFragment extends Fragment implements GunListFragmentContract.gunListFragmentView{

    private GunListFragmentPresenter gunListFragmentPresenter;
    /**
     * Key shared by newInstance, which writes it, and onViewCreated, which reads it.
     */
    private static final String CITYID = "cityid";

    /**
     * Null when no arguments were set, and passed to the presenter unchanged.
     */
    String cityid;//当前城市
    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;


    /**
     * The list and the presenter share this instance, so rows either side adds appear in the list.
     */
    QuickAdapter<GunListBean.DataBean.ListBean> adapter;//快捷adapter


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            cityid = getArguments().getString(CITYID);
        }
        // The views are already bound by onCreateView, which initData relies on.
        initData();
    }

    /**
     * Puts the city ID in the arguments so it survives fragment recreation.
     */
    public static Fragment newInstance(String cityID) {
        GunYuYueListFragment fragment = new GunYuYueListFragment();
        Bundle args = new Bundle();
        args.putString(CITYID, cityID);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        // Uses layout_gun_list for each row, unlike the _for_two layout in
        // GunQiangweiFangListFragment.
        adapter = new QuickAdapter<GunListBean.DataBean.ListBean>(getActivity(), R.layout.layout_gun_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final GunListBean.DataBean.ListBean item, int position) {
                // Counts are copied from the item's getters. The last column is always "预约" in
                // this fragment, regardless of item data.
                helper.setText(R.id.tv_fragment_stake_by_status_stake_name,item.getName())
                .setText(R.id.tv_fragment_stake_by_status_stake_address,item.getAddress())
                .setText(R.id.tv_fragment_stake_by_status_stake_total,item.getTotalGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_total_zhi,item.getTotalDcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_total_jiao,item.getTotalAcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status_total,item.getStatusGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status_zhi,item.getStatusDcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status_jiao,item.getStatusAcGunNum())
                .setText(R.id.tv_fragment_stake_by_status_stake_status,"预约");
                // The listener is reattached on every convert call, so a recycled row opens the
                // item it now displays.
                helper.getView(R.id.group_list_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent gunDetail = new Intent(getActivity(), GunDetailActivity.class);
                        gunDetail.putExtra("groupId",item.getId());
                        // Sends "1" as the position extra; GunQiangweiFangListFragment sends "4".
                        gunDetail.putExtra("position","1");
                        startActivity(gunDetail);

                    }
                });
            }
        };
        gunListFragmentPresenter = new GunListFragmentPresenter(this,adapter);
        // The fixed code "2", the city ID, the activity and both bound views go to the presenter
        // to start loading.
        gunListFragmentPresenter.gunListFragmentInitXfrush("2",cityid, getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
        doneProgessListview.setAdapter(adapter);
        // Enables the list's drawing cache.
        doneProgessListview.setDrawingCacheEnabled(true);//开启缓存
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_group_gun_fragment, container, false);
        // Populates the @Bind fields before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released first, then unbind nulls the view fields.
        gunListFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void gunListFragmentGetDataMessage(GunListBean baseBean) {
        // Adds the new items after the rows already in the adapter instead of replacing them.
        adapter.addAll(baseBean.getData().getList());
    }
}
