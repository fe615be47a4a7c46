/*
 * Shows a national distribution of guns or piles as an expandable list grouped by province.
 * onCreate takes "type" from the intent, with "gun" as the default, sets the title, and asks the
 * presenter to load data for that type. The presenter drives showLoading, dissLoading and
 * qGGunGroupSelect. qGGunGroupSelect turns the AllGunBean into one Group per province plus a
 * parallel list of city items. It hands both lists, a province-id flag map and the raw bean to the
 * adapter.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.Group;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.GunGroupItem;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.MyBaseExpandableListForGunGroupAdapter;
import com.miveto.winsky.operationalanaly.model.bean.AllGunBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.QGGunGroupSelectPrestener;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.QGGunGroupSelectContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 全国地图电枪分布 list
 */

public class QGGunGroupListSelectActivity extends BaseActivity implements QGGunGroupSelectContract.qGGunGroupSelectView {
    @Bind(R.id.exlist_lol)
    ExpandableListView exlistLol;
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    private QGGunGroupSelectPrestener qGGunGroupSelectPrestener;
    /**
     * Sent to the presenter and the adapter. Without an extra it stays "gun" and the title is not
     * set here.
     */
    String type = "gun";
    private ArrayList<Group> gData = null; //组元素编列
    /**
     * Index i holds the city items of the province at index i in gData.
     */
    private ArrayList<ArrayList<GunGroupItem>> iData = null; //子元素编列
    private ArrayList<GunGroupItem> lData = null;
    private MyBaseExpandableListForGunGroupAdapter myAdapter = null;
    /**
     * Keyed by province id, with each province set to false when data arrives. The same map is
     * passed to the adapter. A repeated id simply writes false again.
     */
    Map<String, Boolean> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initData();

    }


    private void initIntent() {
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            // "gun" gives the gun title, and any other non-null type gives the pile title.
            if ("gun".equals(getIntent().getStringExtra("type")))
                toolbarTitleTv.setText("全国电枪分布");
            else
                toolbarTitleTv.setText("全国电桩分布");
        }
    }

    private void initData() {
        qGGunGroupSelectPrestener = new QGGunGroupSelectPrestener(this);
        qGGunGroupSelectPrestener.qGGunGroupSelect(this, type);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_quan_guo_gun_group_list_select;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void qGGunGroupSelect(AllGunBean peopleTreeBean) {
        gData = new ArrayList<>();
        iData = new ArrayList<>();
        // Builds the group headers in response order, naming each by province and storing the
        // province id as its uuid.
        for (int i = 0; i < peopleTreeBean.getData().size(); i++) {

            Group group1 = new Group();
            group1.setName(peopleTreeBean.getData().get(i).getProvinceName());
            group1.setUuid(peopleTreeBean.getData().get(i).getProvinceId());
            gData.add(group1);
        }

        // Walks the provinces in the same order as the first loop, so each city list lines up with
        // its group. A fresh lData per province keeps the lists separate.
        for (int i = 0; i < peopleTreeBean.getData().size(); i++) {
            lData = new ArrayList<>();
            for (int j = 0; j < peopleTreeBean.getData().get(i).getDistributions().size(); j++) {
                // Marks the city's province as false in the shared map before the item is built.
                map.put(peopleTreeBean.getData().get(i).getDistributions().get(j).getProvinceId(),false);
                GunGroupItem item = new GunGroupItem();
                item.setCityName(peopleTreeBean.getData().get(i).getDistributions().get(j).getCityName());
                item.setCityId(peopleTreeBean.getData().get(i).getDistributions().get(j).getCityId());
                item.setNum(peopleTreeBean.getData().get(i).getDistributions().get(j).getNum());
                item.setProvinceId(peopleTreeBean.getData().get(i).getDistributions().get(j).getProvinceId());
                lData.add(item);
            }
            iData.add(lData);
        }
        // The adapter gets the list view and the full bean in addition to the two built lists.
        myAdapter = new MyBaseExpandableListForGunGroupAdapter(type,map,peopleTreeBean,exlistLol,gData, iData, this);
        exlistLol.setAdapter(myAdapter);
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }
    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        // The toolbar back icon closes this screen.
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter. initData always creates it during onCreate, so it is non-null
        // here.
        qGGunGroupSelectPrestener.onDestroyView();
    }
}
