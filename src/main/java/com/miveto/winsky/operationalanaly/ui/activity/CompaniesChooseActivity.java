/*
 * Lets the user pick a branch company from a server list and returns the choice through an
 * EventBus CompaniesChooseEvent, then closes. The list starts with a fixed "all companies" row
 * whose id is empty; the presenter's result is appended after it. Names and ids are kept in two
 * parallel lists indexed by the same list position. The type passed in by the caller is echoed
 * back in the event so the receiver can tell which picker produced it.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseBean;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseEvent;
import com.miveto.winsky.operationalanaly.presenter.presenter.CompanyChousePresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.CompanyChouseContract;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择分公司，结果通过 CompaniesChooseEvent 返回
 */
public class CompaniesChooseActivity extends BaseActivity implements CompanyChouseContract.companyChouseView {
    /**
     * Defaults to an empty string when the caller sends no CompaniesChooseType extra, so the event
     * never carries a null type.
     */
    private String type = "";
    /**
     * Backing list of the ArrayAdapter; rows appear after changing it and calling
     * notifyDataSetChanged.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Parallel to names: ids.get(i) belongs to names.get(i), and index 0 is the empty "all" id.
     */
    private List<String> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private CompanyChousePresenter companyChousePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("CompaniesChooseType") != null) {
            type = getIntent().getStringExtra("CompaniesChooseType");
        }
        getToolbarTitle().setText("选择公司");
        getToolbar_Return_Iv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fixed first row is added before the adapter is built, so it always sits at position
        // 0 ahead of server rows.
        names.add("全部公司");
        ids.add("");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        ListView listView = (ListView) findViewById(R.id.companies_choose_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes both lists, e.g. position 0 sends the all-companies
                // name with an empty id.
                EventBus.getDefault().post(new CompaniesChooseEvent(type, names.get(position), ids.get(position)));
                finish();
            }
        });
        companyChousePresenter = new CompanyChousePresenter(this);
        Map<String, Object> map = new HashMap<>();
        // The request is scoped to the logged-in user's id.
        map.put("userId", UseBeanUtils.getData(this).getId());
        companyChousePresenter.companyChouseGetData(this, map);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_companies_choose;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    @Override
    public void companyChouseShowData(CompaniesChooseBean bean) {
        // A null data list adds nothing but still refreshes the adapter; each call appends rows
        // and never clears earlier ones.
        if (bean.getData() != null) {
            for (CompaniesChooseBean.DataBean dataBean : bean.getData()) {
                names.add(dataBean.getName());
                ids.add(dataBean.getId());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        companyChousePresenter.onDestroyView();
    }
}
