/*
 * Lets the user pick a city from a list header and the list below it, then returns the choice to
 * the caller. The header holds a GPS city button, a recent-history grid, a fixed popular-cities
 * grid and an optional nationwide row, and under it sits a pinyin-sorted full city list with a
 * letter side bar. The presenter reports the located city through citySelecLocation and the full
 * list through citySelecGet. citySelecGet fills list, sortAdapter and cityListmyBean, and
 * GetCityId searches that bean to map a name to an id. Each selection path saves the name to
 * history, writes the name and id to shared preferences, returns both as extras under result code
 * shouye_get_city and finishes.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.CityGridAdapter;
import com.miveto.winsky.operationalanaly.model.bean.Brand;
import com.miveto.winsky.operationalanaly.model.bean.CityListBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.CitySelectPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.CitySelectContract;
import com.miveto.winsky.operationalanaly.utils.AlertDialog;
import com.miveto.winsky.operationalanaly.utils.LocationUtils;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.citysortlist.CitySortUtils;
import com.miveto.winsky.operationalanaly.utils.citysortlist.PinyinComparator;
import com.miveto.winsky.operationalanaly.utils.citysortlist.SideBar;
import com.miveto.winsky.operationalanaly.utils.citysortlist.SortAdapter;
import com.miveto.winsky.operationalanaly.utils.listview.NoScroGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectionActivity extends BaseActivity implements CitySelectContract.citySelectrView {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.lv_activity_manual_location_lis)
    ListView lvActivityManualLocationLis;
    @Bind(R.id.sb_activity_manual_location_bar)
    SideBar sbActivityManualLocationBar;
    @Bind(R.id.tv_activity_manual_location_dialog)
    TextView tvActivityManualLocationDialog;
    /**
     * Stays null until citySelecGet runs, which is why the side bar listener checks it first.
     */
    private SortAdapter sortAdapter;
    //热门城市模块
    private NoScroGridView glCommon;
    private NoScroGridView glHistory;
    private TextView btnGpsCity;
    private CitySelectPresenter citySelectPresenter;
    /**
     * Holds the sorted entries shown under the header, so list index equals ListView position
     * minus one.
     */
    private List<Brand> list = new ArrayList<>();
    /**
     * Starts empty and is replaced in citySelecGet, and GetCityId reads whichever bean is current.
     */
    CityListBean cityListmyBean = new CityListBean();
    //热门城市模块
    private List<String> commonList = new ArrayList<>();
    private  List<String> historyList = new ArrayList<>();
    /**
     * Copied into commonList in initData, and its order is the order of the popular-cities grid.
     */
    public static String[] commonCitys = {"深圳市", "上海市", "北京市", "广州市", "宁波市", "合肥市"};
    CityGridAdapter historyAdpter;
    CityGridAdapter commonAdpter;
     /**
      * Hidden in initHeadView unless UseBeanUtils.isQuanguo returns true.
      */
     RelativeLayout relativeLayoutActivityManualQuanguo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //定位功能是否打开提示 开始-----------------------
        initDialog();
        //定位功能是否打开提示 ----------------------  结束

        initHeadView();
        // initData and initClick dereference the header views that initHeadView finds, so they
        // must run after it.
        initData();
        initClick();
    }

    private void initDialog() {
        // The prompt appears only when no city name is stored and GPS is off, and its button opens
        // the GPS settings.
        if (StringUtils.isEmpty((String) SharedPreferencesUtils.getParam(this, StaticInfomation.locatin_city, ""))) {
            if (!LocationUtils.isGpsEnabled()) {
                new AlertDialog(CitySelectionActivity.this).builder().setMsg("城市选择需要请先打开定位服务").setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocationUtils.openGpsSettings();
                    }
                }).show();
            }
        }
    }

    private void initHeadView() {
        // Inflated without a parent and added as a ListView header so that it scrolls together
        // with the city list.
        View headView = LayoutInflater.from(this).inflate(R.layout.hearder_citylistview, null);
        glCommon = (NoScroGridView) headView.findViewById(R.id.gv_activity_manual_commom);
        relativeLayoutActivityManualQuanguo=(RelativeLayout)headView.findViewById(R.id.relativeLayout_activity_manual_quanguo);
        glHistory = (NoScroGridView) headView.findViewById(R.id.gv_activity_manual_history);
        btnGpsCity = (TextView) headView.findViewById(R.id.btn_activity_manual_location_gpscity);
        if(!UseBeanUtils.isQuanguo(this)){
            relativeLayoutActivityManualQuanguo.setVisibility(View.GONE);
        }
        // With the header in place, list position 0 is the header, so item clicks and side bar
        // jumps are offset by the header count.
        lvActivityManualLocationLis.addHeaderView(headView);
        // The side bar shows the touched letter in this overlay text view.
        sbActivityManualLocationBar.setTextView(tvActivityManualLocationDialog);
    }

    private void initData() {
        // With GPS off, the button shows the last stored city name, while with GPS on its text is
        // left for citySelecLocation to set.
        if (!LocationUtils.isGpsEnabled()) {
            btnGpsCity.setText((String) SharedPreferencesUtils.getParam(this, StaticInfomation.locatin_city, ""));
        }
        citySelectPresenter = new CitySelectPresenter(this);
        // Starts location first and then requests the city list, and both results return
        // asynchronously through the view callbacks below.
        citySelectPresenter.citySelectStartLocation(this);
        citySelectPresenter.citySelectGetCity(this);
        toolbarTitleTv.setText("城市选择");
        // History is loaded before the grid adapters are built from these lists.
        historyList=CitySortUtils.historyList(historyList,this);
        // addAll appends the six popular cities, and since initData runs only from onCreate they
        // are added once.
        Collections.addAll(commonList, commonCitys);
        historyAdpter = new CityGridAdapter(this, historyList);
        commonAdpter = new CityGridAdapter(this, commonList);
        glCommon.setAdapter(commonAdpter);
        glHistory.setAdapter(historyAdpter);
    }

    private void initClick() {
        sbActivityManualLocationBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Letters touched before the city list has arrived are ignored.
                if (sortAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = sortAdapter.getPositionForSection(s.charAt(0));
                // A result of -1 means no city starts with that letter, and otherwise the header
                // count is added, so adapter index 0 becomes list position 1.
                if (position != -1) {
                    lvActivityManualLocationLis.setSelection(position + lvActivityManualLocationLis.getHeaderViewsCount());
                }

            }
        });
        // Choosing nationwide stores an empty city id, so it never goes through GetCityId.
        relativeLayoutActivityManualQuanguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nationwide is saved to history, the stored city ID is set to an empty string
                // and the stored city name to "全国".
                CitySortUtils.Save("全国", CitySelectionActivity.this);
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_cityID, "");
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_city, "全国");
                Intent data = new Intent();
                data.putExtra("cityName", "全国");
                data.putExtra("cityId","");
                setResult(StaticInfomation.shouye_get_city, data);
                finish();
            }
        });
        lvActivityManualLocationLis.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position < 1) {
                    return;
                }
                // Subtracting one skips the header, so for example a click at position 3 selects
                // list.get(2), and GetCityId is looked up once for preferences and once for the
                // result.
                CitySortUtils.Save(list.get(position - 1).getName(), CitySelectionActivity.this);
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_city, list.get(position - 1).getName());
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_cityID, GetCityId(list.get(position - 1).getName()));
                Intent data = new Intent();
                data.putExtra("cityName", list.get(position - 1).getName());
                data.putExtra("cityId", GetCityId(list.get(position - 1).getName()));
                setResult(StaticInfomation.shouye_get_city, data);
                finish();
            }
        });
        //GPS当前所在地的城市
        btnGpsCity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // While the button still shows the placeholder text compared here, the name and id
                // come from UseBeanUtils.getData instead of from the button.
                if("正在定位".equals(btnGpsCity.getText().toString())){
                    CitySortUtils.Save(UseBeanUtils.getData(CitySelectionActivity.this).getCityName(), CitySelectionActivity.this);
                    SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_city, UseBeanUtils.getData(CitySelectionActivity.this).getCityName());
                    SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_cityID, UseBeanUtils.getData(CitySelectionActivity.this).getCityId());
                    Intent data = new Intent();
                    data.putExtra("cityName", UseBeanUtils.getData(CitySelectionActivity.this).getCityName());
                    data.putExtra("cityId", UseBeanUtils.getData(CitySelectionActivity.this).getCityId());
                    setResult(StaticInfomation.shouye_get_city, data);
                    finish();
                }else {
                    // Otherwise the displayed text is taken as the city name, and its id is looked
                    // up by name, giving an empty string if that name is not in the loaded list.
                    CitySortUtils.Save(btnGpsCity.getText().toString(), CitySelectionActivity.this);
                    SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_city, btnGpsCity.getText().toString());
                    SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_cityID, GetCityId(btnGpsCity.getText().toString()));
                    Intent data = new Intent();
                    data.putExtra("cityName", btnGpsCity.getText().toString());
                    data.putExtra("cityId", GetCityId(btnGpsCity.getText().toString()));
                    setResult(StaticInfomation.shouye_get_city, data);
                    finish();
                }

            }
        });
        glHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grids have no header, so the position indexes the adapter directly.
                CitySortUtils.Save(glHistory.getAdapter().getItem(position).toString(), CitySelectionActivity.this);
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_city, glHistory.getAdapter().getItem(position).toString());
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_cityID, GetCityId(glHistory.getAdapter().getItem(position).toString()));
                Intent data = new Intent();
                data.putExtra("cityName", glHistory.getAdapter().getItem(position).toString());
                data.putExtra("cityId", GetCityId(glHistory.getAdapter().getItem(position).toString()));
                setResult(StaticInfomation.shouye_get_city, data);
                finish();
            }
        });
        glCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same path as the history grid, but reading from the popular-cities grid.
                CitySortUtils.Save(glCommon.getAdapter().getItem(position).toString(), CitySelectionActivity.this);
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_city, glCommon.getAdapter().getItem(position).toString());
                SharedPreferencesUtils.setParam(CitySelectionActivity.this, StaticInfomation.locatin_cityID, GetCityId(glCommon.getAdapter().getItem(position).toString()));
                Intent data = new Intent();
                data.putExtra("cityName", glCommon.getAdapter().getItem(position).toString());
                data.putExtra("cityId", GetCityId(glCommon.getAdapter().getItem(position).toString()));
                setResult(StaticInfomation.shouye_get_city, data);
                finish();
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_city_selection;
    }

    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    /**
     * This 1000-slot array is replaced wholesale by the first citySelecGet call.
     */
    String cityStr[] = new String[1000];

    @Override
    public void citySelecGet(String[] cityStr, CityListBean cityListmyBean) {
        this.cityStr = cityStr;
        list = CitySortUtils.filledData(cityStr);
        Collections.sort(list, new PinyinComparator());
        sortAdapter = new SortAdapter(getApplicationContext(), list);
        lvActivityManualLocationLis.setAdapter(sortAdapter);
        this.cityListmyBean = cityListmyBean;
    }

    @Override
    public void citySelecLocation(String city) {
        btnGpsCity.setText(city);
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }




    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Stops location, releases it, and then detaches the view from the presenter, in that
        // order.
        citySelectPresenter.citySelectStopLocation();
        citySelectPresenter.citySelectDestoryLocation();
        citySelectPresenter.onDestroyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history on every resume, including the first one right after onCreate.
        historyList=CitySortUtils.historyList(historyList,this);
        historyAdpter.notifyDataSetChanged();
    }

    /**
     * Linear search by exact name, where the first match wins, and it returns an empty string when
     * nothing matches; for example, with a loaded entry named 深圳市 it returns that entry's id,
     * while an unknown name returns "".
     */
    String GetCityId(String cityName) {
        for (int i = 0; i < cityListmyBean.getData().size(); i++) {
            if (cityName.equals(cityListmyBean.getData().get(i).getName())) {
                return cityListmyBean.getData().get(i).getId();
            }
        }
        return "";
    }
}
