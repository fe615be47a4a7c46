/*
 * Shows the detail list for an order-count report. The sub-company, order type and month come from
 * the launching Intent and are posted as one encoded "param" to the report endpoint. Each returned
 * item's name and count appears as a row in the ListView. The three type tabs send the same
 * request again with orderType "0", "1" or "2", reusing the map built in intData. The sort row
 * reverses the list the activity currently holds. onCreate runs intIntent, intView and intData in
 * that order: the request needs the extras, and the adapter must exist before any response
 * arrives.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Context;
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
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.oKhttp.MyOkHttputls;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 工单数量报表详情列表
 */

public class RepairOrdeDetalListActivity extends BaseActivity {

    @Bind(R.id.repord_order_detal_time)
    TextView repordOrderDetalTime;
    @Bind(R.id.repord_order_detal_shunxu_tv)
    TextView repordOrderDetalShunxuTv;
    @Bind(R.id.repord_order_detal_shunxu_iv)
    ImageView repordOrderDetalShunxuIv;
    @Bind(R.id.repair_order_listview)
    ListView repairOrderListview;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;
    @Bind(R.id.tv_type_click_one)
    TextView tvTypeClickOne;
    @Bind(R.id.tv_type_click_two)
    TextView tvTypeClickTwo;
    @Bind(R.id.tv_type_click_three)
    TextView tvTypeClickThree;

    /**
     * If the "Subcompany" extra is empty, none of the four extras are read. The request then goes
     * out with an empty subCompany, an empty orderType and a null month.
     */
    String subCompany = "";
    String orderType = "";
    /**
     * Sent to the server as "month"; the Str variant is only displayed in the time label.
     */
    String repairOrdeTypeMonth;
    String repairOrdeTypeMonthStr;
    private QuickAdapter<RepairOrderDetalBean.DataBean> adapter;
    /**
     * Each parsed response replaces this object. The sort toggle reverses its data list in place.
     */
    private RepairOrderDetalBean dataBean = new RepairOrderDetalBean();
    /**
     * True after an odd number of sort toggles, so newly loaded lists keep the order the label shows.
     */
    private boolean sortReversed = false;
    /**
     * Built once in intData and then changed in place by clickViewBg, so between requests only
     * "orderType" changes.
     */
    Map<String, Object> map;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_return_iv)
    ImageView toolbarReturnIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intIntent();
        intView();
        intData();
    }

    private void intIntent() {

        // A failure while reading the extras is printed and ignored, leaving the default values in
        // place.
        try {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("Subcompany"))) {
                subCompany = getIntent().getStringExtra("Subcompany");
                orderType = getIntent().getStringExtra("orderType");
                repairOrdeTypeMonth = getIntent().getStringExtra("RepairOrdeTypeDetaltMonth");
                repairOrdeTypeMonthStr = getIntent().getStringExtra("RepairOrdeTypeDetaltMonthStr");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the extras are read, so the label shows whatever month text arrived, if any.
        repordOrderDetalTime.setText(repairOrdeTypeMonthStr);

        toolbarTitle.setText("工单数量报表详情");
    }

    private void intView() {

        // Each row shows the item's name and its count. The count is concatenated with an empty
        // string to get the text passed to setText.
        adapter = new QuickAdapter<RepairOrderDetalBean.DataBean>(this, R.layout.layout_gongdan_detal_listview_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, RepairOrderDetalBean.DataBean item, int position) {

                helper.setText(R.id.repord_oder_one_item_tv, item.getName());
                helper.setText(R.id.repord_oder_one_item_number_tv, item.getNum() + "");
            }
        };

        repairOrderListview.setAdapter(adapter);
        repairOrderListview.setDrawingCacheEnabled(true);


    }

    /**
     * Puts the three request keys into the shared map and sends the first request as soon as the
     * screen is created.
     */
    private void intData() {

        map = new HashMap<>();
        map.put("subCompany", subCompany);
        map.put("orderType", orderType);
        map.put("month", repairOrdeTypeMonth);

        // The activity serves both as the callback's context and as the request tag.
        GeGongDandtData(this, map);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_orde_detal_list;
    }

    @OnClick({R.id.repord_order_detal_shunxu, R.id.toolbar_return_iv, R.id.tv_type_click_one, R.id.tv_type_click_two, R.id.tv_type_click_three})
    public void onClick(View view) {
        // The type tabs only pass their own id on to clickViewBg; the sort row is handled inline.
        switch (view.getId()) {
            case R.id.repord_order_detal_shunxu:
                //倒序 or 正序

                adapter.clear();
                // Flips on every toggle, independently of the label text. onMyResponse reads it so
                // that freshly loaded data is reversed to match.
                sortReversed = !sortReversed;

                // Both branches reverse the same list and refill the adapter; only the label and
                // the arrow icon differ. Example: with data [A,B,C] and the label "倒序", the list
                // becomes [C,B,A] and the label "正序"; a second toggle restores [A,B,C] and "倒序".
                if ("倒序".equals(repordOrderDetalShunxuTv.getText().toString())) {
                    repordOrderDetalShunxuTv.setText("正序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_up);
                    // The reversal changes dataBean's own list, so the next toggle works from the
                    // already reversed order.
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                } else {
                    repordOrderDetalShunxuTv.setText("倒序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                }
                break;
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.tv_type_click_one:
                clickViewBg(R.id.tv_type_click_one);
                break;
            case R.id.tv_type_click_two:
                clickViewBg(R.id.tv_type_click_two);
                break;
            case R.id.tv_type_click_three:
                clickViewBg(R.id.tv_type_click_three);
                break;
        }
    }

    /**
     * Highlights the chosen tab, resets the other two to their unpressed look, stores the matching
     * orderType and reloads. Example: tab two sets orderType to "1".
     */
    private void clickViewBg(int id) {

        switch (id) {
            case R.id.tv_type_click_one:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.colorPrimary));

                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.black));

                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.black));

                orderType = "0";
                // Only this key changes; subCompany and month keep the values read from the
                // Intent.
                map.put("orderType", orderType);
                GeGongDandtData(this, map);

                break;
            case R.id.tv_type_click_two:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.black));

                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.colorPrimary));

                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.black));

                orderType = "1";
                map.put("orderType", orderType);
                GeGongDandtData(this, map);
                break;
            case R.id.tv_type_click_three:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.black));

                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.black));

                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.colorPrimary));

                orderType = "2";
                map.put("orderType", orderType);
                GeGongDandtData(this, map);
                break;
        }
    }

    /**
     * 获取工单数量详情数据
     */
    public void GeGongDandtData(Context context, Map<String, Object> map) {

        // Encodes the whole map into a single "param" field with MyOkHttputls.getDecodeString and
        // posts it. The result is handled by whichever MyGoodStringCallback override is invoked.
        OkHttpUtils
                .post()
                .addParams("param", MyOkHttputls.getDecodeString(map))
                .url("https://service.example:9000/pamapi//report/order/subOrderNumDetails.pam")
                .tag(context)
                .build()
                .execute(new MyGoodStringCallback(context) {

                    // This override adds nothing of its own, so the list and the progress view
                    // stay as they were.
                    @Override
                    public void doErrorThings() {
                    }

                    @Override
                    public void doErrorCodeThings(String response) {
                        // The response text is shown as a toast.
                        ToastUtils.show(mContext, response);
                    }

                    @Override
                    public void onMyResponse(String response) {
                        // MyOkHttputls.getInfo extracts the payload from the raw response before
                        // Gson parses it.
                        RepairOrderDetalBean companiesChooseBean = new Gson().fromJson(MyOkHttputls.getInfo(response), RepairOrderDetalBean.class);
                        // Stored before the size check, so even an empty result replaces the data
                        // that the sort toggle works on.
                        dataBean = companiesChooseBean;
                        // Example: after one toggle, sortReversed is true, so a server list
                        // [A,B,C] is shown as [C,B,A], in the order the label shows.
                        if (sortReversed) {
                            Collections.reverse(companiesChooseBean.getData());
                        }
                        // The adapter is cleared only when new rows arrive. With an empty result
                        // the old rows stay in the adapter while the empty view is shown.
                        if (companiesChooseBean.getData().size() > 0) {
                            adapter.clear();
                            ProgressInternetFragment.showContent();
                            adapter.addAll(companiesChooseBean.getData());
                        } else {
                            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
                        }


                    }

                    //暂无数据
                    @Override
                    public void onMyNullResponse(String response) {
                        // A toast is shown and the list is not touched.
                        ToastUtils.show(mContext, "暂无所查数据");
                    }

                });
    }

}
