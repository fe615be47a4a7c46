/*
 * Lists gun groups for one city with pull-to-refresh, tags every row with the status text 空闲, and
 * opens GunDetailActivity when a row is tapped. newInstance stores the city id in the arguments,
 * onCreateView inflates and binds the views, and onViewCreated reads the id back and calls
 * initData. initData builds the row adapter. It hands the adapter, the status code "1", the city
 * id, the refresh view and the progress widget to GunListFragmentPresenter, which runs the
 * loading. Loaded data returns through gunListFragmentGetDataMessage into the same adapter.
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

public class GunKongxianListFragment extends Fragment implements GunListFragmentContract.gunListFragmentView {

    /**
     * Set only in initData, reached from onViewCreated. onDestroyView depends on that having
     * happened.
     */
    private GunListFragmentPresenter gunListFragmentPresenter;
    /**
     * Also held by the presenter. Each delivery in gunListFragmentGetDataMessage adds rows after
     * those already shown.
     */
    QuickAdapter<GunListBean.DataBean.ListBean> adapter;
    @Bind(R.id.done_progess_listview)
    ListView doneProgessListview;
    @Bind(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @Bind(R.id.ProgressInternet_fragment_repairorder)
    ProgressInternet ProgressInternetFragmentRepairorder;

    private static final String CITYID = "cityid";
    String cityid;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When no arguments were set, cityid remains null and reaches the presenter as null.
        if (getArguments() != null) {
            cityid = getArguments().getString(CITYID);
        }
        // Placed here because initData uses views bound earlier in onCreateView.
        initData();
    }

    public static Fragment newInstance(String cityID) {
        GunKongxianListFragment fragment = new GunKongxianListFragment();
        Bundle args = new Bundle();
        args.putString(CITYID, cityID);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        adapter = new QuickAdapter<GunListBean.DataBean.ListBean>(getActivity(), R.layout.layout_gun_list) {

            @Override
            protected void convert(BaseAdapterHelper helper, GunListBean.DataBean.ListBean item, int p) {
                // Unlike GunChongdianListFragment, every count, including the total, goes to
                // setText as returned.
                helper.setText(R.id.tv_fragment_stake_by_status_stake_name, item.getName())
                        .setText(R.id.tv_fragment_stake_by_status_stake_address, item.getAddress())

                        .setText(R.id.tv_fragment_stake_by_status_stake_total, item.getTotalGunNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_zhi, item.getTotalDcGunNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_total_jiao, item.getTotalAcGunNum())

                        .setText(R.id.tv_fragment_stake_by_status_stake_status_total, item.getStatusGunNum())//状态桩总数
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_zhi, item.getStatusDcGunNum())
                        .setText(R.id.tv_fragment_stake_by_status_stake_status_jiao, item.getStatusAcGunNum())


                        .setText(R.id.tv_fragment_stake_by_status_stake_status, "空闲");

                // The listener is replaced on every conversion, so a recycled row opens the item
                // it now displays.
                helper.getView(R.id.group_list_detal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //枪图
                        Intent intent = new Intent(getActivity(), GunDetailActivity.class);
                        intent.putExtra("groupId", item.getId());
                        // Rows here send position "0", where GunChongdianListFragment sends "2".
                        intent.putExtra("position", "0");
                        startActivity(intent);
                    }
                });
            }
        };
        //需要传递的参交给Presenter: 状态, cityid, activity, xRefreshView, ProgressInternet
        gunListFragmentPresenter = new GunListFragmentPresenter(this, adapter);
        // Runs before the adapter is attached. Status "1" distinguishes this list from
        // GunChongdianListFragment, which passes "3".
        gunListFragmentPresenter.gunListFragmentInitXfrush("1", cityid, getActivity(), xRefreshView, ProgressInternetFragmentRepairorder);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released first, while the views are still bound.
        gunListFragmentPresenter.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void gunListFragmentGetDataMessage(GunListBean baseBean) {
        // Adds the delivered rows to the adapter built in initData.
        adapter.addAll(baseBean.getData().getList());
    }
}
