/*
 * Lets the user pick a group for new work by searching, then hands the chosen id and name back to
 * the calling activity. Results reach the screen through groupSearchgetDataSuccess and go into a
 * custom adapter, while a second adapter shows history rows loaded from LitePal. A pick arrives
 * either through the adapter listener callback or as an EventBus event, and both only record
 * groupID and groupNAme. Nothing is returned until the toolbar arrow calls the no-argument
 * onClick. EventBus registration in intView is paired with unregistering in onDestroy.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.constants.StaticInfomation;
import com.miveto.winsky.operationalanaly.model.adapter.GroupSeaechForNewWorkAdapter;
import com.miveto.winsky.operationalanaly.model.adapter.GroupSeaechForNewWorkHirstoryAdapter;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchForNewWorkClickEvent;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchSaveBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.GroupSearchForNewWorkPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GroupSearchForNewWorkContract;
import com.miveto.winsky.operationalanaly.ui.myinterface.GroupSearchForNewWorkClickListener;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;
import com.miveto.winsky.operationalanaly.utils.searchview.SearchListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class GroupSeaechForNewWorkActivity extends BaseActivity implements GroupSearchForNewWorkContract.groupSearchView, GroupSearchForNewWorkClickListener {

    @Bind(R.id.et_search)
    EditText_Clear etSearch;
    @Bind(R.id.listView_new)
    SearchListView listView_new;
    @Bind(R.id.listView_history)
    SearchListView listView_history;
    @Bind(R.id.linearLayout_no_neirong)
    LinearLayout linearLayoutNoNeirong;
    @Bind(R.id.linearLayout_clear)
    LinearLayout linearLayout_clear;
    /**
     * Backing list given to the result adapter at construction; groupSearchgetDataSuccess appends
     * to it.
     */
    List<GroupSearchBean.DataBean> dataBeans;
    List<GroupSearchSaveBean> dataBeansHirstrry;
    private GroupSearchForNewWorkPresenter groupSearchPresenter;
    /**
     * Still empty when the result adapter is built, so the adapter starts with an empty search
     * term; later terms reach it through IniData.
     */
    private String tempName = "";
    @Bind(R.id.toolbar_right_iv_back)
    ImageView toolbarRightIvBack;
    GroupSeaechForNewWorkAdapter groupSeaechForNewWorkAdapter;
    GroupSeaechForNewWorkHirstoryAdapter groupSeaechForNewWorkHirstoryAdapter;
    /**
     * Last group picked; it stays null if nothing was picked, and is then returned as a null
     * extra.
     */
    private String groupID;
    private String groupNAme;

    List<GroupSearchSaveBean> listsHistrory = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // intView runs first: it creates the adapters and registers for events, and initData then
        // attaches the presenter to the search box.
        intView();
        initData();
    }

    private void intView() {
        dataBeans = new ArrayList<>();
        dataBeansHirstrry = new ArrayList<>();
        // Registering here means MeEventCome can fire as soon as the screen is created; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        groupSeaechForNewWorkAdapter = new GroupSeaechForNewWorkAdapter(GroupSeaechForNewWorkActivity.this, dataBeans, tempName);
        groupSeaechForNewWorkHirstoryAdapter = new GroupSeaechForNewWorkHirstoryAdapter(this, dataBeansHirstrry);

        groupSeaechForNewWorkAdapter.setGroupSearchForNewWorkClickListener(this);
        groupSeaechForNewWorkHirstoryAdapter.setGroupSearchForNewWorkClickListener(this);

        listView_new.setAdapter(groupSeaechForNewWorkAdapter);


        listView_history.setAdapter(groupSeaechForNewWorkHirstoryAdapter);


        // listsHistrory keeps its initial empty list unless findAll returns a list, in which case
        // it holds every saved row.
        if (DataSupport.findAll(GroupSearchSaveBean.class) != null) {
            listsHistrory = DataSupport.findAll(GroupSearchSaveBean.class);
        }
        // Empty history shows the empty-state layout and the result list and hides the clear row;
        // otherwise the history rows go to their adapter and the history list and clear row show.
        if (listsHistrory.size() == 0) {
            linearLayoutNoNeirong.setVisibility(View.VISIBLE);
            linearLayout_clear.setVisibility(View.GONE);
            listView_history.setVisibility(View.GONE);
            listView_new.setVisibility(View.VISIBLE);
        } else {
            groupSeaechForNewWorkHirstoryAdapter.IniData(listsHistrory);
            linearLayoutNoNeirong.setVisibility(View.GONE);
            linearLayout_clear.setVisibility(View.VISIBLE);
            listView_history.setVisibility(View.VISIBLE);
            listView_new.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The toolbar arrow is the only control that returns a selection, so it is made visible
        // here.
        toolbarRightIvBack.setVisibility(View.VISIBLE);
        groupSearchPresenter = new GroupSearchForNewWorkPresenter(this);
        groupSearchPresenter.groupSearchTextViewInit(this, etSearch);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_group_seaech_fornewwork;
    }

    /**
     * search_back closes without setResult, so the caller receives RESULT_CANCELED and no group;
     * the clear row deletes every GroupSearchSaveBean row and switches to the empty-history
     * layout.
     */
    @OnClick({R.id.search_back, R.id.linearLayout_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.linearLayout_clear:
                DataSupport.deleteAll(GroupSearchSaveBean.class);
                listView_history.setVisibility(View.GONE);
                listView_new.setVisibility(View.VISIBLE);
                linearLayoutNoNeirong.setVisibility(View.VISIBLE);
                linearLayout_clear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        groupSearchPresenter.onDestroyView();
        // Pairs with the register call in intView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void groupSearchgetDataSuccess(GroupSearchBean baseBean, String temp) {
        dataBeans.addAll(baseBean.getData());
        groupSeaechForNewWorkAdapter.IniData(baseBean.getData(), temp);
        listView_history.setVisibility(View.GONE);
        listView_new.setVisibility(View.VISIBLE);
        linearLayout_clear.setVisibility(View.GONE);
        linearLayoutNoNeirong.setVisibility(View.GONE);
    }

    @Override
    public void groupSearchgetDataNull() {
    }

    @OnClick(R.id.toolbar_right_iv_back)
    public void onClick() {
        Intent intent = new Intent();
        intent.putExtra("groupID", groupID);
        intent.putExtra("groupName", groupNAme);
        setResult(StaticInfomation.gongdan_get_zhuangqun, intent);
        finish();
    }

    @Override
    public void groupSearchForNewWorkClick(String groupId, String groupName) {
        this.groupID = groupId;
        this.groupNAme = groupName;
    }

    /**
     * Delivered on the main thread; a null event is ignored, and any other event overwrites the
     * same two fields as the adapter callback, so whichever arrives last is returned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MeEventCome(GroupSearchForNewWorkClickEvent event) {
        if (event != null) {
            this.groupID = event.getGroupId();
            this.groupNAme = event.getGroupName();
        }
    }
}
