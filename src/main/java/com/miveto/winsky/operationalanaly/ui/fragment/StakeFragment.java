/*
 * Shows a grid of items for either all data or one city, and opens a further list when an item is
 * tapped. onCreateView creates the presenter, binds the views and registers on EventBus.
 * onViewCreated then picks all-data or city mode from the user record and the saved city id, and
 * asks the presenter to load. The presenter answers through showLoading, stakeFragmentShowData and
 * dissLoading. GunFragmentEvent messages switch the mode and reload, and the fields
 * aBooleanquanguo, cityId and cityNme keep the current mode for the click handler.
 */
package com.miveto.winsky.operationalanaly.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.GridViewAdapter;
import com.miveto.winsky.operationalanaly.model.bean.GridItem;
import com.miveto.winsky.operationalanaly.model.bean.GunFragmentEvent;
import com.miveto.winsky.operationalanaly.presenter.presenter.StakeFragmentPrestener;
import com.miveto.winsky.operationalanaly.ui.activity.GroupListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.QGGunGroupListSelectActivity;
import com.miveto.winsky.operationalanaly.ui.contract.StakeFragmentContract;
import com.miveto.winsky.operationalanaly.utils.ProcessDialogUtils;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StakeFragment extends Fragment implements StakeFragmentContract.stakeFragmentView {

    @Bind(R.id.fragment_stake_gridview)
    GridView fragmentStakeGridview;
    GridViewAdapter adapters;

    private StakeFragmentPrestener stakeFragmentPresenter;

    ProcessDialogUtils processDialogUtils = new ProcessDialogUtils();
    /**
     * One shared instance: newInstance fills it and onDestroy clears it again.
     */
    static StakeFragment pageFragment;
    /**
     * True while the last load asked for all data rather than one city; the grid click handler
     * reads it to choose the next screen.
     */
    Boolean aBooleanquanguo = true;
    String cityId = "";
    String cityNme = "";

    public static long lastRefreshTime;

    /**
     * Repeated calls return the same object until onDestroy clears pageFragment, so callers share
     * one fragment instead of creating a new one each time.
     */
    public static StakeFragment newInstance() {
        if (pageFragment == null) {
            pageFragment = new StakeFragment();
        }
        return pageFragment;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stake,
                container, false);
        // A new presenter is made on each view creation; onViewCreated and the EventBus handler
        // both use it, so it must exist before either runs.
        stakeFragmentPresenter = new StakeFragmentPrestener(this);
        ButterKnife.bind(this, view);
        // Each registration here is undone in onDestroyView, so the next onCreateView can register
        // the same object again.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("userId", UseBeanUtils.getData(getActivity()).getId());
            // All-data mode needs both isQuanguo and an empty saved city id. A saved city id such
            // as "12" forces city mode even for an isQuanguo user, and that id goes into the
            // request.
            if (UseBeanUtils.isQuanguo(getActivity())
                    && StringUtils.isEmpty((String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, ""))) {
                //这里要做网络请求
                aBooleanquanguo = true;
                stakeFragmentPresenter.stakeFragmentGetAllData(getActivity(), map, false);
            } else {
                //这里要做网络的请求
                aBooleanquanguo = false;
                cityId = (String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, "");
                // The city name is read from the user record, while the id comes from preferences.
                cityNme = UseBeanUtils.getData(getActivity()).getCityName();
                map.put("cityId", cityId);
                stakeFragmentPresenter.stakeFragmentGetCityData(getActivity(), map, false);
            }
            // If anything above throws, the exception is only printed and intiData is skipped, so
            // the grid gets no click listener.
            intiData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        stakeFragmentPresenter.onDestroyView();
    }

    private void intiData() {
        fragmentStakeGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both the current mode and the user check must agree before the select screen
                // opens. Otherwise the current city and the tapped position go along as strings,
                // so position 2 is sent as "2".
                if (aBooleanquanguo && UseBeanUtils.isQuanguo(getActivity())) {
                    Intent intent = new Intent(getActivity(), QGGunGroupListSelectActivity.class);
                    intent.putExtra("type", "stake");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), GroupListActivity.class);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("cityName", cityNme);
                    intent.putExtra("position", position + "");
                    startActivity(intent);
                }
            }
        });
    }

    //接受广播 做数据的处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GunFragmentEvent(GunFragmentEvent event) {
        Map<String, Object> map = new HashMap<String, Object>();
        // An event named 全国 switches to all-data mode. Otherwise an event with a city id switches
        // to that city. An event with neither leaves the mode and the grid unchanged.
        if (event.getName() != null && "全国".equals(event.getName())) {
            aBooleanquanguo = true;
            map.put("userId", UseBeanUtils.getData(getActivity()).getId());
            stakeFragmentPresenter.stakeFragmentGetAllData(getActivity(), map, event.getRefush());

        } else if (event.getCityId() != null) {
            aBooleanquanguo = false;
            map.put("userId", UseBeanUtils.getData(getActivity()).getId());
            map.put("cityId", event.getCityId());
            cityId = event.getCityId();
            cityNme = event.getName();
            // event.getRefush() is passed through as the presenter's third argument, where the
            // first load in onViewCreated passes false.
            stakeFragmentPresenter.stakeFragmentGetCityData(getActivity(), map, event.getRefush());
        }
    }


    @Override
    public void showLoading() {
        processDialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void stakeFragmentShowData(List<GridItem> lists) {
        // Each result builds a new adapter and replaces the old one, so the grid shows only the
        // latest list.
        adapters = new GridViewAdapter(getActivity(), lists);
        fragmentStakeGridview.setAdapter(adapters);
    }


    @Override
    public void dissLoading() {
        processDialogUtils.dissmissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stakeFragmentPresenter.onDestroyView();
        // The check keeps a newer shared instance from being cleared when an older one is
        // destroyed.
        if (pageFragment == this) {
            pageFragment = null;
        }
    }

}
