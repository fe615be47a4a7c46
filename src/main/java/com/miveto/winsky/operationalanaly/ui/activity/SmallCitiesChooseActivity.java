/*
 * Lets the user pick a city from an alphabetised list with a letter side bar, and returns the
 * choice to the caller. onCreate prepares the views and presenter, asks SmallCitiesChoosePresenter
 * for data using the subcompany from UseBeanUtils.getData, and wires the side bar. The presenter
 * calls back showLoading, smallCitiesChooseShowData and dissLoading. Selecting a row finds the
 * city's id by name in the stored CityListBean. It then saves the name and id to shared
 * preferences and returns both with StaticInfomation.shouye_get_small_city.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.bean.Brand;
import com.miveto.winsky.operationalanaly.model.bean.CityListBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.SmallCitiesChoosePresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.SmallCitiesChooseContract;
import com.miveto.winsky.operationalanaly.utils.SharedPreferencesUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;
import com.miveto.winsky.operationalanaly.utils.citysortlist.CitySortUtils;
import com.miveto.winsky.operationalanaly.utils.citysortlist.PinyinComparator;
import com.miveto.winsky.operationalanaly.utils.citysortlist.SmallSideBar;
import com.miveto.winsky.operationalanaly.utils.citysortlist.SortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmallCitiesChooseActivity extends BaseActivity implements SmallCitiesChooseContract.smallCitiesChooseView {

    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.lv_activity_manual_location_lis)
    ListView lvActivityManualLocationLis;
    @Bind(R.id.tv_activity_manual_location_dialog)
    TextView tvActivityManualLocationDialog;
    @Bind(R.id.sb_activity_manual_location_bar)
    SmallSideBar sbActivityManualLocationBar;
    Map<String,Object> datamap;
    private SmallCitiesChoosePresenter smallCitiesChoosePresenter;
    String [] cityStr=new String[1000];
    private SortAdapter adapter;
    CityListBean cityListmyBean=new CityListBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // intView must run before intData, because intView creates datamap and the presenter that
        // intData uses.
        intView();
        intData();
        initClick();
    }

    private void intData() {
        datamap.put("companyId", UseBeanUtils.getData(this).getSubcompany());
        smallCitiesChoosePresenter.smallCitiesChooseGetData(SmallCitiesChooseActivity.this, datamap);
    }

    private void intView() {
        toolbarTitleTv.setText("城市选择");
        datamap=new HashMap<>();
        smallCitiesChoosePresenter=new SmallCitiesChoosePresenter(this);
        // The listener is installed before any adapter exists. It reads list at click time, so it
        // sees the sorted list set in smallCitiesChooseShowData.
        lvActivityManualLocationLis.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             Intent intent=new Intent();
                intent.putExtra("cityName",list.get(position).getName());
                // GetCityId returns an empty string when the name is not found in cityListmyBean.
                intent.putExtra("cityId",GetCityId(list.get(position).getName()));
                // The name and id are also persisted under StaticInfomation.locatin_city and
                // locatin_cityID.
                SharedPreferencesUtils.setParam(SmallCitiesChooseActivity.this, StaticInfomation.locatin_city,list.get(position).getName());
                SharedPreferencesUtils.setParam(SmallCitiesChooseActivity.this, StaticInfomation.locatin_cityID,GetCityId(list.get(position).getName()));
               setResult(StaticInfomation.shouye_get_small_city,intent);
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_small_cities_choose;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void smallCitiesChooseShowData(String[] cityStr, CityListBean cityListBean) {
        this.cityStr=cityStr;
        list = CitySortUtils.filledData(cityStr);
        Collections.sort(list, new PinyinComparator());
        adapter = new SortAdapter(getApplicationContext(), list);
        lvActivityManualLocationLis.setAdapter(adapter);
        // Kept so that GetCityId can map a tapped name back to its id.
        cityListmyBean=cityListBean;
        // Hands the side bar the overlay TextView for the touched letter.
        sbActivityManualLocationBar.setTextView(tvActivityManualLocationDialog);
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }



    /**
     * Rows shown by the adapter and read by the item-click listener. The whole list is replaced on
     * each smallCitiesChooseShowData call.
     */
    private  List<Brand> list=new ArrayList<>();


    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();
    }
    private void initClick() {
            sbActivityManualLocationBar.setOnTouchingLetterChangedListener(new SmallSideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    // Touches on the side bar before data arrives are ignored, because no adapter
                    // exists yet.
                    if (adapter == null) {
                        return;
                    }
                    // Only the first character of the touched label is used. A result of -1 is
                    // treated as no matching row, and the list is not scrolled.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        lvActivityManualLocationLis.setSelection(position);
                    }
                }
            });



    }
    /**
     * Linear search over cityListmyBean's data for the first entry whose name equals cityName. For
     * names A, B, C and cityName B, it returns B's id after two comparisons; with no match it
     * returns "".
     */
    String GetCityId(String cityName){
        String id="";
        for (int i = 0; i < cityListmyBean.getData().size(); i++) {
            if(cityName.equals(cityListmyBean.getData().get(i).getName())){
                id=cityListmyBean.getData().get(i).getId();
                break;
            }
        }
        return id;
    }
}
