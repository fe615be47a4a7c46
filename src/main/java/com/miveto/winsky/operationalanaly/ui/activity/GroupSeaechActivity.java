/*
 * Shows a group search screen with two lists: results from the presenter and search history stored
 * with LitePal. onCreate builds the presenter and both adapters, then loads every saved history
 * row and picks which list is visible. Tapping a result hands its name to the presenter for saving
 * and opens StakeDetailActivity with the group id. Tapping a history entry puts the text back in
 * the search box and asks the presenter for data, whose answer arrives through
 * groupSearchgetDataSuccess or groupSearchgetDataNull. Four views are toggled together so these
 * methods never show the history list and the result list at once.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBean;
import com.miveto.winsky.operationalanaly.model.bean.GroupSearchBeanString;
import com.miveto.winsky.operationalanaly.presenter.presenter.GroupSearchPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.GroupSearchContract;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.miveto.winsky.operationalanaly.utils.searchview.EditText_Clear;
import com.miveto.winsky.operationalanaly.utils.searchview.SearchListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class GroupSeaechActivity extends BaseActivity implements GroupSearchContract.groupSearchView {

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
    QuickAdapter<GroupSearchBean.DataBean> adapter;
    QuickAdapter<GroupSearchBeanString> adapterhistory;
    private GroupSearchPresenter groupSearchPresenter;
    List<GroupSearchBeanString> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData dereferences etSearch and both lists, so they must already be set when it runs
        // after this call.
        super.onCreate(savedInstanceState);

        initData();
    }

    private void initData() {
        groupSearchPresenter = new GroupSearchPresenter(this);
        // The presenter takes the search box here; the results it fetches come back through the
        // contract callbacks at the end of this class.
        groupSearchPresenter.groupSearchTextViewInit(this, etSearch);

        // Result rows show the name and address; this adapter starts empty and is filled only by
        // groupSearchgetDataSuccess.
        adapter = new QuickAdapter<GroupSearchBean.DataBean>(this, R.layout.layout_work_order_serach) {
            @Override
            protected void convert(BaseAdapterHelper helper, final GroupSearchBean.DataBean item, int position) {
                helper.setText(R.id.work_order_serach_tv, item.getName())
                        .setText(R.id.work_order_serach_number, item.getAddress());
                helper.getView(R.id.work_order_serach_relativeLayout).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //存储搜索历史
                                groupSearchPresenter.groupSearchTextViewSave(item.getName());
                                // The name is handed to the presenter before the detail screen
                                // opens, and the group id travels as the extra "groupId".
                                Intent intent = new Intent(GroupSeaechActivity.this, StakeDetailActivity.class);
                                intent.putExtra("groupId", item.getId());
                                startActivity(intent);
                            }
                        });
            }
        };
        listView_new.setAdapter(adapter);
        listView_new.setDrawingCacheEnabled(true);
        //历史记录的adapter
        adapterhistory = new QuickAdapter<GroupSearchBeanString>(this, R.layout.layout_work_order_serach_history) {
            @Override
            protected void convert(BaseAdapterHelper helper, final GroupSearchBeanString item, int position) {
                helper.setText(R.id.work_order_serach_history_tv, item.getSearchBeanString());
                helper.getView(R.id.work_order_serach_history_relativeLayout).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Focus is requested before the text is set, so the box shows the
                                // chosen entry as the active query.
                                etSearch.setFocusableInTouchMode(true);
                                etSearch.requestFocus();
                                etSearch.setText(item.getSearchBeanString());

                                // The query map carries one key, "name"; the empty-string
                                // concatenation turns a null entry into the text "null" rather
                                // than a null value.
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("name", ""+item.getSearchBeanString());
                                groupSearchPresenter.groupSearchgetData(context,map);

                            }
                        });
            }


        };
        // findAll returns every saved history row; an empty table gives size 0 and selects the
        // first branch below.
        lists = DataSupport.findAll(GroupSearchBeanString.class);
        adapterhistory.addAll(lists);
        listView_history.setAdapter(adapterhistory);
        listView_history.setDrawingCacheEnabled(true);
        // With no history, the empty-state layout and the still empty result list show and the
        // clear row hides; otherwise the history list and the clear row show instead.
        if (lists.size() == 0) {
            linearLayoutNoNeirong.setVisibility(View.VISIBLE);
            linearLayout_clear.setVisibility(View.GONE);
            listView_history.setVisibility(View.GONE);
            listView_new.setVisibility(View.VISIBLE);
        } else {
            linearLayoutNoNeirong.setVisibility(View.GONE);
            linearLayout_clear.setVisibility(View.VISIBLE);
            listView_history.setVisibility(View.VISIBLE);
            listView_new.setVisibility(View.GONE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_group_seaech;
    }

    /**
     * Shared by both bound controls: the back control closes the screen, and the clear row deletes
     * every GroupSearchBeanString row and switches to the empty-history layout.
     */
    @OnClick({R.id.search_back, R.id.linearLayout_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.linearLayout_clear:
                DataSupport.deleteAll(GroupSearchBeanString.class);
                // Same visibility set as the empty-history branch of initData.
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
        // groupSearchPresenter is set by then, because onCreate always creates it through
        // initData.
        groupSearchPresenter.onDestroyView();
    }

    @Override
    public void groupSearchgetDataSuccess(GroupSearchBean baseBean) {
        //清空adapter
        adapter.clear();
        //重新添加数据
        adapter.addAll(baseBean.getData());
        listView_history.setVisibility(View.GONE);
        listView_new.setVisibility(View.VISIBLE);
        linearLayout_clear.setVisibility(View.GONE);
        linearLayoutNoNeirong.setVisibility(View.GONE);
    }

    @Override
    public void groupSearchgetDataNull() {
        //清空adapter
        adapter.clear();
    }
}
