/*
 * Shows one month's list of order counts, labelled either by subcompany or by item name, with
 * three type tabs and an order toggle. onCreate reads the month, subcompany and type from the
 * launching intent, builds the presenter and list adapter, then asks the presenter for data using
 * a shared parameter map. The presenter answers through showLoading,
 * orderNumDetailsShowGongDandData and dissLoading. Tapping a type tab rewrites only the orderType
 * entry of that map and requests again, while the sort toggle reverses the last loaded list
 * locally without a new request.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.RepairOrderDetalBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.RepairOrdeDetalPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.OrderNumDetailsContract;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.quickadapter.BaseAdapterHelper;
import com.miveto.winsky.operationalanaly.utils.quickadapter.QuickAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RepairOrdeDetalActivity extends BaseActivity implements OrderNumDetailsContract.orderNumDetailsView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.repord_order_detal_time)
    TextView repordOrderTime;
    @Bind(R.id.repord_order_detal_shunxu_tv)
    TextView repordOrderDetalShunxuTv;
    @Bind(R.id.repord_order_detal_shunxu_iv)
    ImageView repordOrderDetalShunxuIv;
    @Bind(R.id.tv_type_click_one)
    TextView tvTypeClickOne;
    @Bind(R.id.tv_type_click_two)
    TextView tvTypeClickTwo;
    @Bind(R.id.tv_type_click_three)
    TextView tvTypeClickThree;
    @Bind(R.id.ll_type_click_all)
    LinearLayout llTypeClickAll;
    @Bind(R.id.repair_order_listview)
    ListView repairOrderListview;
    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;


    private RepairOrdeDetalPresenter orderNumDetailsPresenter;
    private QuickAdapter<RepairOrderDetalBean.DataBean> adapter;
    /**
     * subCompany starts as the empty string, which the row adapter treats as the top level: rows
     * show subcompany names and can be opened. It stays empty when the intent carries no month
     * extra.
     */
    String repairOrdeTypeMonth, subCompany = "", repairOrdeTypeMonthStr,gongdanshuliangType;
    /**
     * Request parameters shared by the first load and every tab reload; later loads only replace
     * orderType, so subCompany and month keep their launch values.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Holds the last non-empty result so the sort toggle can reverse it; it is replaced on each
     * non-empty load.
     */
    private RepairOrderDetalBean dataBean = new RepairOrderDetalBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // intView must come before intData because it creates the presenter that intData calls,
        // and intIntent comes first so the fields it fills are already set when the map is built.
        super.onCreate(savedInstanceState);
        intIntent();
        intView();
        intData();
    }

    private void intData() {
        map.put("subCompany", subCompany);
        map.put("month", repairOrdeTypeMonth);
        map.put("orderType",gongdanshuliangType);
        orderNumDetailsPresenter.orderNumDetailsGeGongDandtData(this, map,subCompany);
    }

    /**
     * Extras are read only when the month extra is non-empty; otherwise month, type and month
     * label stay null and go into the request map that way. Any exception while reading or showing
     * them is printed and dropped, and the title is still set afterwards.
     */
    private void intIntent() {
        try {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("RepairOrdeTypeDetaltMonth"))) {
                repairOrdeTypeMonth = getIntent().getStringExtra("RepairOrdeTypeDetaltMonth");
                repairOrdeTypeMonthStr = getIntent().getStringExtra("RepairOrdeTypeDetaltMonthStr");
                subCompany = getIntent().getStringExtra("RepairOrdeAllGognsi");
                gongdanshuliangType=getIntent().getStringExtra("gongdanshuliangType");
                repordOrderTime.setText(repairOrdeTypeMonthStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarTitle.setText("工单数量报表详情");
    }

    private void intView() {
        orderNumDetailsPresenter = new RepairOrdeDetalPresenter(this);
        adapter = new QuickAdapter<RepairOrderDetalBean.DataBean>(this, R.layout.layout_gongdan_detal_listview_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, final RepairOrderDetalBean.DataBean item, int position) {
                // An empty subCompany labels rows by subcompany name; any other value labels them
                // by item name. A null subCompany, which happens when the month extra exists but
                // the subcompany extra does not, also takes the name branch.
                if ("".equals(subCompany)) {
                    helper.setText(R.id.repord_oder_one_item_tv, item.getSubcompanyName());
                } else {
                    helper.setText(R.id.repord_oder_one_item_tv, item.getName());
                }
                helper.setText(R.id.repord_oder_one_item_number_tv, item.getNum() + "");
                helper.getView(R.id.repord_form_one_cardview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only top-level rows open the next screen, passing that row's subcompany
                        // plus the current type, month and month label as extras.
                        if (StringUtils.isEmpty(subCompany)) {
                            Intent intent = new Intent(RepairOrdeDetalActivity.this, RepairOrdeDetalListActivity.class);
                            intent.putExtra("Subcompany", item.getSubcompany());
                            intent.putExtra("orderType",gongdanshuliangType);
                            intent.putExtra("RepairOrdeTypeDetaltMonth", repairOrdeTypeMonth);
                            intent.putExtra("RepairOrdeTypeDetaltMonthStr", repairOrdeTypeMonthStr);
                            startActivity(intent);
                        }
                    }
                });

            }
        };
        repairOrderListview.setAdapter(adapter);
        repairOrderListview.setDrawingCacheEnabled(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_orde_detal;
    }


    @OnClick({R.id.toolbar_return_iv, R.id.repord_order_detal_shunxu, R.id.tv_type_click_one, R.id.tv_type_click_two, R.id.tv_type_click_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.repord_order_detal_shunxu:
                // Toggles the label and arrow, then shows the loaded list in reverse order
                adapter.clear();
                // The label itself is the only record of the current order. Example: loaded [A, B,
                // C] with label 倒序; a tap sets 正序 and shows [C, B, A], and the next tap sets 倒序
                // and shows [A, B, C] again.
                if ("倒序".equals(repordOrderDetalShunxuTv.getText().toString())) {
                    repordOrderDetalShunxuTv.setText("正序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_up);
                    // Collections.reverse works in place on dataBean's list, so each tap flips the
                    // stored order as well and the next tap reverses that result.
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                } else {
                    repordOrderDetalShunxuTv.setText("倒序");
                    repordOrderDetalShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(dataBean.getData());
                    adapter.addAll(dataBean.getData());
                }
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
     * Highlights the tapped tab, resets the other two, stores its type code ("0", "1" or "2" for
     * tabs one to three) and reloads with the updated map. The sort label and arrow are left
     * unchanged here.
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
                gongdanshuliangType="0";
                map.put("orderType",gongdanshuliangType);
                orderNumDetailsPresenter.orderNumDetailsGeGongDandtData(this, map, subCompany);
                break;
            case R.id.tv_type_click_two:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.black));
                gongdanshuliangType="1";
                map.put("orderType",gongdanshuliangType);
                orderNumDetailsPresenter.orderNumDetailsGeGongDandtData(this, map, subCompany);
                break;
            case R.id.tv_type_click_three:
                tvTypeClickOne.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickOne.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickTwo.setBackgroundResource(R.drawable.repord_order_number_no_press);
                tvTypeClickTwo.setTextColor(getResources().getColor(R.color.black));
                tvTypeClickThree.setBackgroundResource(R.drawable.repord_order_number_press);
                tvTypeClickThree.setTextColor(getResources().getColor(R.color.colorPrimary));
                gongdanshuliangType="2";
                map.put("orderType",gongdanshuliangType);
                orderNumDetailsPresenter.orderNumDetailsGeGongDandtData(this, map, subCompany);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Only a non-empty result replaces dataBean and the adapter contents. An empty one switches to
     * the empty-state view and leaves the adapter's previous rows and dataBean as they were.
     */
    @Override
    public void orderNumDetailsShowGongDandData(RepairOrderDetalBean repairOrderDetalBean) {
        if (repairOrderDetalBean.getData().size() > 0) {
            ProgressInternetFragment.showContent();
            adapter.clear();
            dataBean = repairOrderDetalBean;
            adapter.addAll(repairOrderDetalBean.getData());
        } else {
            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
        }

    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }
}
