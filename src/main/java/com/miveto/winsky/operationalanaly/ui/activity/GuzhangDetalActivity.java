/*
 * Shows, for one month and fault category passed in the launch intent, a per-subcompany list of
 * fault counts and hours fetched from the server, and lets the user reverse the list order.
 * onCreate reads the extras, builds the list adapter, then posts the category id and month. The
 * success callback keeps the parsed response in dataBean and fills the adapter. Tapping a row
 * opens GuzhangDetalListActivity with the same extras plus that row's subcompany, and onClick
 * reverses dataBean's list in place and reloads the adapter from it.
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
import com.miveto.winsky.operationalanaly.model.bean.GuZhangDetalBean;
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

public class GuzhangDetalActivity extends BaseActivity {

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
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;


    /**
     * Set once from the intent in intIntent and read later by the row renderer, the request map,
     * the title and the row click.
     */
    private String month, monthStr;
    private String categoryId, categoryName;
    /**
     * Request parameters; intData fills categoryId and month before sending.
     */
    Map<String, Object> map = new HashMap<>();
    private QuickAdapter<GuZhangDetalBean.DataBean> adapter;
    /**
     * Holds the last successful response so onClick can re-sort without another request.
     */
    private GuZhangDetalBean dataBean = new GuZhangDetalBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the extras must be read before intView and intData use monthStr,
        // categoryName, categoryId and month.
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
    }

    private void intData() {
        map.put("categoryId", categoryId);
        map.put("month", month);
        // The two listed names are shown as they are; any other name gets "故障" appended, so a
        // category X shows as "X故障".
        if ("其他故障".equals(categoryName) || "设备故障".equals(categoryName)) {
            toolbarTitle.setText(categoryName);
        } else {
            toolbarTitle.setText(categoryName + "故障");
        }
        // The loading dialog is dismissed in every callback branch below.
        showLoadingDialog();
        chuli_yichangGeGongDandtData(this, map);
    }

    private void intView() {
        yichangDetalTime.setText(monthStr);


        adapter = new QuickAdapter<GuZhangDetalBean.DataBean>(this, R.layout.layout_guzhuang_detal_listview_item) {

            @Override
            protected void convert(final BaseAdapterHelper helper, final GuZhangDetalBean.DataBean item, int position) {
                helper.setText(R.id.gu_zhang_detal_name, item.getSubcompanyName());
                // For "配电异常" the hours field is hidden; otherwise it reads "/" plus the hours and
                // a suffix, e.g. time 3.5 gives "/3.5小时 ".
                if ("配电异常".equals(categoryName)) {
                    helper.getView(R.id.gu_zhang_detal_time).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.gu_zhang_detal_time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.gu_zhang_detal_time, "/" + item.getTime() + "小时 ");
                }
                // Appending "" turns the count into text, e.g. 7 becomes "7", so setText receives
                // a String.
                helper.setText(R.id.gu_zhang_detal_num, item.getNum() + "");
                helper.getView(R.id.repord_form_one_cardview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extra keys must match those read by
                        // GuzhangDetalListActivity.intIntent; the row's subcompany id and name
                        // narrow that screen to one subcompany.
                        Intent intent = new Intent(GuzhangDetalActivity.this, GuzhangDetalListActivity.class);
                        intent.putExtra("YichangTypeDetaltMonth", month);
                        intent.putExtra("YichangTypeDetaltMonthStr", monthStr);
                        intent.putExtra("CategoryId", categoryId);
                        intent.putExtra("CategoryName", categoryName);
                        intent.putExtra("SubCompany", item.getSubcompany());
                        intent.putExtra("SubCompanyName", item.getSubcompanyName());
                        startActivity(intent);
                    }
                });


            }
        };
        yichangListview.setAdapter(adapter);
        yichangListview.setDrawingCacheEnabled(true);

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_guzhang_detal;
    }


    /**
     * Sends the map, encoded by MyOkHttputls.getDecodeString, as the single "param" field and tags
     * the call with the given context.
     */
    public void chuli_yichangGeGongDandtData(Context context, Map<String, Object> map) {
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.analytics.example:9000/pamapi//report/order/alarmCategoryDetail.pam")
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
                        // The payload is taken out of the raw response by MyOkHttputls.getInfo
                        // before Gson maps it onto GuZhangDetalBean.
                        GuZhangDetalBean companiesChooseBean =
                                new Gson().fromJson(MyOkHttputls.getInfo(response), GuZhangDetalBean.class);
                        dataBean = companiesChooseBean;
                        if (companiesChooseBean.getData().size() > 0) {
                            ProgressInternetFragment.showContent();
                            // addAll appends to the adapter; this request runs once from onCreate,
                            // so the list starts empty here.
                            adapter.addAll(companiesChooseBean.getData());
                        } else {
                            // With zero rows the placeholder image and text replace the list.
                            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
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
                // Each click clears the adapter, flips the label and icon, reverses dataBean's
                // list in place and re-adds it; both branches reverse, so [A,B,C] becomes [C,B,A]
                // on one click and [A,B,C] again on the next, while the label alternates between
                // "正序" and "倒序".
                adapter.clear();
                if ("倒序".equals(repordOrderDetalShunxuTv.getText().toString())) {
                    repordOrderDetalShunxuTv.setText("正序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_up);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                } else {
                    repordOrderDetalShunxuTv.setText("倒序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                }
                break;
        }
    }
}
