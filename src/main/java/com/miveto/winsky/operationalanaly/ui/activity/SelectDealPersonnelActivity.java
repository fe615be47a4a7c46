/*
 * Shows people as an expandable list of groups, each holding its users, for choosing who handles
 * an order. onCreate asks SelectProcessingPresenter to load the data. The presenter calls back
 * through the view contract to show and hide loading and to deliver a PeopleTreeBean. The success
 * callback turns that bean into a group list, a matching child list per group and a map keyed by
 * user id, then hands all of them to MyBaseExpandableListAdapter. onDestroy calls the presenter's
 * onDestroyView.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.Group;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.Item;
import com.miveto.winsky.operationalanaly.model.adapter.expanList.MyBaseExpandableListAdapter;
import com.miveto.winsky.operationalanaly.model.bean.PeopleTreeBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.SelectProcessingPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.SelectProcessingPersonnelContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectDealPersonnelActivity extends BaseActivity implements SelectProcessingPersonnelContract.selectProcessingPersonnelView {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.exlist_lol)
    ExpandableListView exlistLol;
    private SelectProcessingPresenter selectProcessingPresenter;
    /**
     * gData and iData are parallel: iData.get(i) holds the children of gData.get(i).
     */
    private ArrayList<Group> gData = null;//组列表
    private ArrayList<ArrayList<Item>> iData = null; //子列表
    /**
     * lData is scratch: a new list is made for each group and then stored in iData.
     */
    private ArrayList<Item> lData = null;


    private MyBaseExpandableListAdapter myAdapter = null;

    /**
     * Maps each user id to false when the data loads and is passed to the adapter. A user id that
     * appears in two groups keeps only one entry.
     */
    Map<String, Boolean> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        toolbarTitleTv.setText("选择处理人员");
        exlistLol.setGroupIndicator(null); //设置默认图标消失
        selectProcessingPresenter = new SelectProcessingPresenter(this);
        // The presenter receives this activity twice: as the contract view in its constructor and
        // as the context in this call.
        selectProcessingPresenter.selectProcessingPersonnel(this);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_processing_personnel;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectProcessingPresenter.onDestroyView();

    }


    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void selectProcessingPersonneSuccess(PeopleTreeBean peopleTreeBean) {
        //组的数据集合
        gData = new ArrayList<Group>();
        iData = new ArrayList<ArrayList<Item>>();
        // First pass: one Group per data entry, keeping its name and uuid.
        for (int i = 0; i < peopleTreeBean.getData().size(); i++) {
            Group group = new Group();
            group.setName(peopleTreeBean.getData().get(i).getName());
            group.setUuid(peopleTreeBean.getData().get(i).getUuid());
            gData.add(group);

        }
        // The second pass walks the same entries in the same order, so child list i belongs to
        // group i. For two groups with 3 and 1 users, iData ends as lists of 3 and 1 items, and
        // map gets 4 keys.
        for (int i = 0; i < peopleTreeBean.getData().size(); i++) {
            //子列表
            lData = new ArrayList<Item>();
            for (int j = 0; j < peopleTreeBean.getData().get(i).getUsers().size(); j++) {
                map.put(peopleTreeBean.getData().get(i).getUsers().get(j).getId(), false);
                Item item = new Item();
                item.setUserName(peopleTreeBean.getData().get(i).getUsers().get(j).getUserName());
                item.setRoleName(peopleTreeBean.getData().get(i).getUsers().get(j).getRoleName());
                item.setHeadpPic(peopleTreeBean.getData().get(i).getUsers().get(j).getHeadpPic());
                item.setId(peopleTreeBean.getData().get(i).getUsers().get(j).getId());
                lData.add(item);
            }
            iData.add(lData);

        }

        // The adapter receives the raw bean, the derived lists, the shared map and the list view
        // itself.
        myAdapter = new MyBaseExpandableListAdapter(map, peopleTreeBean, exlistLol, gData, iData, this);
        exlistLol.setAdapter(myAdapter);
    }


    @Override
    public void dissLoading() {
        dissLoadingDialog();

    }

    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        finish();

    }
}
