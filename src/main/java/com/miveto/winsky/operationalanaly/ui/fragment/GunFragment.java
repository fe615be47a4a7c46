/*
 * Shows a grid of gun items for either the whole country or one city and routes taps to a selector
 * or a list screen. onCreateView registers with EventBus, binds views and creates the presenter.
 * onViewCreated then chooses the nationwide or city load, and GunFragmentEvent repeats that choice
 * when an event arrives. The presenter reports back through showLoading, gunFragmentShowData and
 * dissLoading. The aBooleanquanguo, cityId and cityNme fields carry the current choice into the
 * grid's click handler.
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
import com.miveto.winsky.operationalanaly.presenter.presenter.GunFragmentPrestener;
import com.miveto.winsky.operationalanaly.ui.activity.GunListActivity;
import com.miveto.winsky.operationalanaly.ui.activity.QGGunGroupListSelectActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GunFragmentContract;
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

public class GunFragment extends Fragment implements GunFragmentContract.gunFragmentView {


    public static long lastRefreshTime;

    /**
     * Shared instance handed out by newInstance and cleared in onDestroy.
     */
    static GunFragment pageFragment;
    @Bind(R.id.fragment_gun_gridview)
    GridView fragmentGunGridview;
    private GunFragmentPrestener gunFragmentPrestener;
    GridViewAdapter adapters;
    ProcessDialogUtils processDialogUtils = new ProcessDialogUtils();
    /**
     * True while nationwide data is loaded. The click handler reads it to choose the nationwide
     * selector over the city list.
     */
    Boolean aBooleanquanguo = true;
    /**
     * Empty until a city load is chosen. The click handler passes this value and cityNme to
     * GunListActivity.
     */
    String cityId = "";
    String cityNme = "";

    /**
     * Every call gets the same instance once the static field is set and until that fragment is
     * destroyed, so all callers share one fragment and its state.
     */
    public static GunFragment newInstance() {
        if (pageFragment == null) {
            pageFragment = new GunFragment();
        }
        return pageFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, Object> map = new HashMap<>();
        // The id is joined to an empty string here, so it is stored as a String, while
        // GunFragmentEvent puts the id as returned.
        map.put("userId", UseBeanUtils.getData(getActivity()).getId() + "");
        // Nationwide users without a saved city load all data. Everyone else loads the city saved
        // under locatin_cityID, or an empty string if none is saved.
        if (UseBeanUtils.isQuanguo(getActivity())
                && StringUtils.isEmpty((String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, ""))) {
            aBooleanquanguo = true;
            // Passes false as the last argument, while event-driven loads pass the event's refresh
            // flag instead.
            gunFragmentPrestener.gunFragmentGetAllData(getActivity(), map, false);
        } else {
            aBooleanquanguo = false;
            // For example, a nationwide user with a saved city id lands here and loads that saved
            // city, with aBooleanquanguo false.
            cityId = (String) SharedPreferencesUtils.getParam(getActivity(), StaticInfomation.locatin_cityID, "");
            cityNme = UseBeanUtils.getData(getActivity()).getCityName();
            map.put("cityId", cityId);
            gunFragmentPrestener.gunFragmentGetCityData(getActivity(), map, false);
        }
        intiData();
    }

    private void intiData() {
        fragmentGunGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (aBooleanquanguo) {//首先是登陆用户是全国的才能进入全国逻辑，并且点击全国的时候+进入
                    // A tap opens the nationwide selector only when nationwide data is shown and
                    // the user is nationwide. Otherwise it falls through to GunListActivity.
                    if (UseBeanUtils.isQuanguo(getActivity())) {
                        Intent intent = new Intent(getActivity(), QGGunGroupListSelectActivity.class);
                        intent.putExtra("type", "gun");
                        startActivity(intent);
                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), GunListActivity.class);
                intent.putExtra("cityId", cityId);
                intent.putExtra("cityName", cityNme);
                // The tapped index goes as a string, so the third cell sends "2".
                intent.putExtra("position", position + "");
                startActivity(intent);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gun, container, false);
        // Paired with unregister in onDestroyView, so events are received only between view
        // creation and view destruction.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        // Created here, before onViewCreated, which uses it at once.
        gunFragmentPrestener = new GunFragmentPrestener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        gunFragmentPrestener.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GunFragmentEvent(GunFragmentEvent event) {
        // An event named 全国 loads nationwide data even if it also carries a city id. Otherwise a
        // non-null city id loads that city, and an event with neither changes nothing.
        if (event.getName() != null && "全国".equals(event.getName())) {
            aBooleanquanguo = true;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UseBeanUtils.getData(getActivity()).getId());
            gunFragmentPrestener.gunFragmentGetAllData(getActivity(), map, event.getRefush());

        } else if (event.getCityId() != null) {
            aBooleanquanguo = false;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", UseBeanUtils.getData(getActivity()).getId());
            map.put("cityId", event.getCityId());
            cityId = event.getCityId();
            // The city name here comes from the event, whereas onViewCreated takes it from the
            // user data.
            cityNme = event.getName();
            gunFragmentPrestener.gunFragmentGetCityData(getActivity(), map, event.getRefush());
        }
    }

    @Override
    public void showLoading() {
        processDialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void gunFragmentShowData(List<GridItem> lists) {
        // Each delivery builds a new adapter, so the grid shows only the latest list.
        adapters = new GridViewAdapter(getActivity(), lists);
        fragmentGunGridview.setAdapter(adapters);
    }

    @Override
    public void dissLoading() {
        processDialogUtils.dissmissProgressDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroyView is called here as well as from this fragment's
        // onDestroyView.
        gunFragmentPrestener.onDestroyView();
        // Clears the static field only when it still refers to this instance.
        if (pageFragment == this) {
            pageFragment = null;
        }
    }
}
