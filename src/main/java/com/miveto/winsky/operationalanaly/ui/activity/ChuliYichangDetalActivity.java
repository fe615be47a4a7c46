/*
 * Shows a per-subcompany list of duration values in hours for one month and report type taken from
 * the intent, fetched by a direct HTTP request. onCreate reads the extras, sets up the title and
 * list, then posts the request. Its callback parses the reply into dataBean and either fills the
 * adapter or shows the empty placeholder, and each callback closes the loading dialog. The sort
 * control reverses the list from dataBean and redraws it. For type 1, tapping a row opens the
 * detail list for that subcompany and month.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDetalBean;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.utils.MyGoodStringCallback;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ChuliYichangDetalActivity extends BaseActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.yichang_detal_time)
    TextView yichangDetalTime;
    @Bind(R.id.repord_order_detal_shunxu_tv)
    TextView repordOrderDetalShunxuTv;
    @Bind(R.id.repord_order_detal_shunxu_iv)
    ImageView repordOrderDetalShunxuIv;
    @Bind(R.id.yichang_listview)
    ListView yichangListview;
    Map<String, Object> map = new HashMap<>();
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;
    private QuickAdapter<RepairOrderDetalBean.DataBean> adapter;
    private String month;
    private String monthStr;
    private String yichangType;
    /**
     * Starts as an empty bean and is replaced by each parsed response, so the sort toggle reorders
     * the last fetched rows.
     */
    private RepairOrderDetalBean dataBean = new RepairOrderDetalBean();

    /**
     * The extras must be read before intView and intData, which use month, monthStr and
     * yichangType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intIntent();
        intView();
        intData();
    }

    private void intIntent() {
        month = getIntent().getStringExtra("YichangTypeDetaltMonth");
        monthStr = getIntent().getStringExtra("YichangTypeDetaltMonthStr");
        yichangType = getIntent().getStringExtra("YichangType");
    }

    private void intData() {
        // subCompany is sent empty; only the month and type from the intent narrow the request.
        map.put("subCompany", "");
        map.put("month", month);
        map.put("type", yichangType);
        // Each callback of the request dismisses this dialog, on success and on every error path.
        showLoadingDialog();
        chuli_yichangGeGongDandtData(this, map);
    }

    private void intView() {
        yichangDetalTime.setText(monthStr);
        if ("1".equals(yichangType)) {
            toolbarTitle.setText("处理时长报表详情");
        } else {
            toolbarTitle.setText("响应时长报表详情");
        }
        //列表适配器
        adapter = new QuickAdapter<RepairOrderDetalBean.DataBean>(this, R.layout.layout_gongdan_detal_listview_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, final RepairOrderDetalBean.DataBean item, int position) {
                helper.setText(R.id.repord_oder_one_item_tv, item.getSubcompanyName());
                // Appending an empty string turns the number into text; the unit label beside it
                // is fixed to hours (小时).
                helper.setText(R.id.repord_oder_one_item_number_tv, item.getNum() + "");
                ((TextView) helper.getView(R.id.repord_oder_one_item_type_tv)).setText("小时");
                helper.getView(R.id.repord_form_one_cardview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the processing report (type "1") drills down; rows of other types
                        // ignore taps.
                        if ("1".equals(yichangType)) {
                            Intent intent = new Intent(ChuliYichangDetalActivity.this, ChuliYichangDetalListActivity.class);
                            intent.putExtra("SubCompany", item.getSubcompany());
                            intent.putExtra("YichangTypeDetaltMonth", month);
                            intent.putExtra("YichangTypeDetaltMonthStr", monthStr);
                            intent.putExtra("YichangType", yichangType);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        yichangListview.setAdapter(adapter);
        yichangListview.setDrawingCacheEnabled(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_chuli_yichang_detal;
    }

    /**
     * Posts the map as a single form field named param, encoded by MyOkHttputls.getDecodeString,
     * and tags the request with the given context.
     */
    public void chuli_yichangGeGongDandtData(final Context contexta, final Map<String, Object> cs) {
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(cs))
                .url("https://api.reports.example:9000/pamapi//report/order/orderDurationDetail.pam")
                .tag(contexta)
                .build()
                .execute(new MyGoodStringCallback(contexta) {
                    @Override
                    public void doErrorThings() {
                        dissLoadingDialog();
                    }

                    @Override
                    public void doErrorCodeThings(String errorCodeString) {
                        dissLoadingDialog();
                        ToastUtils.show(mContext, errorCodeString);
                    }

                    @Override
                    public void onMyResponse(String response) {
                        // 创建Gson对象
                        Gson gson = new Gson();
                        // 生成实体类类
                        RepairOrderDetalBean companiesChooseBean = gson.fromJson(MyOkHttputls.getInfo(response), RepairOrderDetalBean.class);
                        dataBean = companiesChooseBean;
                        if (companiesChooseBean.getData().size() > 0) {
                            ProgressInternetFragment.showContent();
                            adapter.addAll(companiesChooseBean.getData());
                        } else {
                            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong),
                                    "暂无数据", "");
                        }
                        dissLoadingDialog();
                    }

                    @Override
                    public void onMyNullResponse(String response) {
                        dissLoadingDialog();
                        ToastUtils.show(mContext, "暂无所查数据");
                    }
                });
    }


    @OnClick({R.id.toolbar_return_iv, R.id.repord_order_detal_shunxu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.repord_order_detal_shunxu:
                // Clearing first stops the reversed rows from being added after the old ones.
                adapter.clear();
                // The label text holds the toggle state. When it reads 倒序 it becomes 正序 with the
                // up arrow; otherwise it becomes 倒序 with the down arrow. Both branches reverse the
                // list, so each tap flips the order: rows A, B, C show as C, B, A, and a second
                // tap shows A, B, C again.
                if ("倒序".equals(repordOrderDetalShunxuTv.getText().toString())) {
                    //切换到倒序
                    repordOrderDetalShunxuTv.setText("正序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_up);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                } else {
                    //切换到正序（系统默认的排序）
                    repordOrderDetalShunxuTv.setText("倒序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                }
                break;
        }
    }

}
