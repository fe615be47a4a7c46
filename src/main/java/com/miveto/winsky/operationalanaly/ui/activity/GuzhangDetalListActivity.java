/*
 * Lists the individual fault records of one subcompany for the month and category handed over by
 * GuzhangDetalActivity. onCreate reads the six extras, sets up the row adapter, then posts the
 * category id, month and subcompany id. A non-empty response fills the list; an empty one shows a
 * placeholder. Row text is built from the month label and category name, and rows for "配电异常" show
 * only the group name and count.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.GuZhangDetalListBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class GuzhangDetalListActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.yichang_detal_time)
    TextView yichangDetalTime;
    @Bind(R.id.yichang_listview)
    ListView yichangListview;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;


    private String month, monthStr;
    private String categoryId, categoryName;
    Map<String, Object> map = new HashMap<>();
    /**
     * The subcompany id goes into the request; its name is only shown in the header label.
     */
    private String subCompany, subCompanyNmae;
    private QuickAdapter<GuZhangDetalListBean.DataBean> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because intView's renderer and intData's request both use them.
        intIntent();
        intView();
        intData();
    }

    /**
     * 读取启动时传入的参数
     */
    private void intIntent() {
        month = getIntent().getStringExtra("YichangTypeDetaltMonth");
        monthStr = getIntent().getStringExtra("YichangTypeDetaltMonthStr");
        categoryId = getIntent().getStringExtra("CategoryId");
        categoryName = getIntent().getStringExtra("CategoryName");
        subCompany = getIntent().getStringExtra("SubCompany");
        subCompanyNmae = getIntent().getStringExtra("SubCompanyName");
    }

    private void intData() {
        map.put("categoryId", categoryId);
        map.put("month", month);
        map.put("subCompany", subCompany);
        // Unlike the previous screen, the title here is fixed and does not depend on categoryName.
        toolbarTitle.setText("故障详情");
        showLoadingDialog();
        chuli_yichangGeGongDandtData(this, map);
    }

    private void intView() {
        yichangDetalTime.setText(subCompanyNmae);


        adapter = new QuickAdapter<GuZhangDetalListBean.DataBean>(this, R.layout.layout_guzhuang_detallist_listview_item) {

            @Override
            protected void convert(final BaseAdapterHelper helper, final GuZhangDetalListBean.DataBean item, int position) {
                // Both labels get the same text: monthStr plus categoryName, with "故障" appended
                // unless the name is "其他故障" or "设备故障", so a category X gives monthStr followed by
                // "X故障".
                if ("其他故障".equals(categoryName) || "设备故障".equals(categoryName)) {
                    helper.setText(R.id.guzhang_detal_list_listview_type1, monthStr + categoryName);
                    helper.setText(R.id.guzhang_detal_list_listview_type2, monthStr + categoryName);

                } else {
                    helper.setText(R.id.guzhang_detal_list_listview_type1, monthStr + categoryName + "故障");
                    helper.setText(R.id.guzhang_detal_list_listview_type2, monthStr + categoryName + "故障");

                }
                // For "配电异常" the second label, series name and hours are left out and the location
                // is just the group name; otherwise it reads group name, stake code and "号桩", e.g.
                // group G with stake 12 gives "G12号桩".
                if ("配电异常".equals(categoryName)) {
                    helper.setText(R.id.guzhang_detal_list_listview_zhang, item.getGroupName());
                    helper.getView(R.id.guzhang_detal_list_listview_type2).setVisibility(View.GONE);
                    helper.getView(R.id.guzhang_detal_list_listview_name).setVisibility(View.GONE);
                    helper.getView(R.id.guzhang_detal_list_listview_time).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.guzhang_detal_list_listview_zhang, item.getGroupName() + item.getStakeCode() + "号桩");
                    // Visibility is set again in this branch because ListView hands back reused
                    // row views.
                    helper.getView(R.id.guzhang_detal_list_listview_type2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.guzhang_detal_list_listview_name).setVisibility(View.VISIBLE);
                    helper.setText(R.id.guzhang_detal_list_listview_name, item.getSeriesName());
                    helper.getView(R.id.guzhang_detal_list_listview_time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.guzhang_detal_list_listview_time, item.getTime() + "小时");
                }
                // The count is shown with the "次" suffix, e.g. 4 becomes "4次".
                helper.setText(R.id.guzhang_detal_list_listview_num, item.getNum() + "次");
            }
        };
        yichangListview.setAdapter(adapter);
        yichangListview.setDrawingCacheEnabled(true);

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_guzhang_detal_list;
    }


    /**
     * Follows the same request pattern as GuzhangDetalActivity, but against the subcompany detail
     * endpoint and with subCompany added to the encoded "param" field.
     */
    public void chuli_yichangGeGongDandtData(Context context, Map<String, Object> map) {
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.analytics.example:9000/pamapi//report/order/subAlarmCategoryDetail.pam")
                .tag(context)
                .build()
                .execute(new MyGoodStringCallback(context) {
                    @Override
                    public void doErrorThings() {
                        dissLoadingDialog();
                    }

                    @Override
                    public void doErrorCodeThings(String response) {
                        dissLoadingDialog();
                        ToastUtils.show(mContext, response);
                    }

                    @Override
                    public void onMyResponse(String response) {
                        // The parsed bean is used only here; this screen keeps no copy and offers
                        // no re-sort.
                        GuZhangDetalListBean companiesChooseBean =
                                new Gson().fromJson(MyOkHttputls.getInfo(response), GuZhangDetalListBean.class);
                        if (companiesChooseBean.getData().size() > 0) {
                            ProgressInternetFragment.showContent();
                            // addAll appends; the single request from onCreate means the adapter
                            // starts empty.
                            adapter.addAll(companiesChooseBean.getData());
                        } else {
                            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
                        }
                        dissLoadingDialog();
                    }

                    @Override
                    public void onMyNullResponse(String response) {
                        // Each handler shown here dismisses the loading dialog; this one also
                        // shows a no-data toast.
                        dissLoadingDialog();
                        ToastUtils.show(mContext, "暂无所查数据");
                    }
                });
    }

    @OnClick(R.id.toolbar_return_iv)
    public void onClick(View view) {
        // Only the back icon is wired to this handler, so the switch has a single case that closes
        // the screen.
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
        }
    }
}
