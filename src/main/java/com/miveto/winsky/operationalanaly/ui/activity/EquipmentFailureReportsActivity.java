/*
 * Shows a monthly equipment report list for one sub-company, in one of two report types chosen by
 * the launching intent, and refetches it whenever the user changes month, tab or company. onCreate
 * runs iniIntent, then intView, then intData: the type must be read before the labels and request
 * maps are built, and intView creates the presenter that intData uses straight away. Two request
 * maps, one per tab, together with yearMonth, month and subCompany, carry the current selection
 * between clicks; type records the active tab so month and company changes reach the matching
 * presenter call. Results come back through the contract callbacks, which refill the adapter's
 * list, and a company picked in CompaniesChooseActivity returns as an EventBus event.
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
import com.miveto.winsky.operationalanaly.model.adapter.EquipmentFailureAdapter;
import com.miveto.winsky.operationalanaly.model.bean.CompaniesChooseEvent;
import com.miveto.winsky.operationalanaly.model.bean.EquipmentFailureBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.EquipmentFailurePresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.EquipmentFailureContract;
import com.miveto.winsky.operationalanaly.utils.DataUtils;
import com.miveto.winsky.operationalanaly.utils.ProgressInternet;
import com.miveto.winsky.operationalanaly.utils.StringUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of EquipmentFailureContract: the presenter reports loading state and
 * delivers results through the four overridden contract methods.
 */
public class EquipmentFailureReportsActivity extends BaseActivity implements EquipmentFailureContract.equipmentFailureView {

    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.repord_order_gongsi_name)
    TextView repordOrderGongsiName;
    @Bind(R.id.equipment_failure_reports_benyue)
    TextView equipmentFailureReportsBenyue;
    @Bind(R.id.equipment_failure_reports_next_month)
    TextView equipmentFailureReportsNextMonth;
    @Bind(R.id.equipment_failure_reports_next_nest_month)
    TextView equipmentFailureReportsNextNestMonth;
    @Bind(R.id.equipment_failure_reports_zhuangqun_tv)
    TextView equipmentFailureReportsZhuangqunTv;
    @Bind(R.id.equipment_failure_reports_zhuangqun_iv)
    ImageView equipmentFailureReportsZhuangqunIv;
    @Bind(R.id.equipment_failure_reports_zhuang_tv)
    TextView equipmentFailureReportsZhuangTv;
    @Bind(R.id.equipment_failure_reports_zhuang_iv)
    ImageView equipmentFailureReportsZhuangIv;
    @Bind(R.id.equipment_failure_reports_shunxu_tv)
    TextView equipmentFailureReportsShunxuTv;
    @Bind(R.id.equipment_failure_reports_shunxu_iv)
    ImageView equipmentFailureReportsShunxuIv;
    @Bind(R.id.equipment_failure_reports_shunxu)
    LinearLayout equipmentFailureReportsShunxu;
    @Bind(R.id.repord_order_listview)
    ListView repordOrderListview;

    @Bind(R.id.ProgressInternet_fragment)
    ProgressInternet ProgressInternetFragment;
    private EquipmentFailurePresenter equipmentFailurePresenter;
    /**
     * Stays "1" unless the intent supplies EquipmentFailureType. Any other value, not only "2",
     * takes the else branches throughout the class.
     */
    private String equipmentFailureType = "1";//1电损报表 2设备故障率报表
    /**
     * Handed to the adapter at construction; the Show callbacks clear and refill it in place
     * rather than replacing it.
     */
    private List<EquipmentFailureBean.DataBean> dataBeanList;
    private EquipmentFailureAdapter equipmentFailureAdapter;

    /**
     * Request parameters for the group tab (type "1"): subCompany and yearMonth, plus month when
     * the report type is not "1". The map is kept across clicks, so switching tabs reuses the last
     * chosen period.
     */
    Map<String, Object> mapGroupLiYong = new HashMap<>();
    /**
     * Request parameters for the zhuang tab (type "2"), with the same keys as mapGroupLiYong. It
     * is first filled by a month click, a company event or the tab click itself.
     */
    Map<String, Object> mapZhuangLiYong = new HashMap<>();
    /**
     * The active tab: "1" selects the group request and "2" the zhuang request. clickZhuangBg sets
     * it, and every month or company change reads it to choose the presenter call.
     */
    private String type = "1";
    private String subCompany = "";
    /**
     * intView overwrites this initial value in both of its branches before any request is sent.
     */
    private String yearMonth = "2018-03";
    /**
     * Stays empty for report type "1", whose requests never carry a month key.
     */
    private String month = "";
    /**
     * Holds the latest response. The sort toggle reverses this object's data list, not
     * dataBeanList.
     */
    private EquipmentFailureBean equipmentFailureBean = new EquipmentFailureBean();

    /**
     * Order matters here. iniIntent sets equipmentFailureType, which intView reads to pick the
     * labels and the first period. intView also creates the presenter, so running intData before
     * it would call through a null presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iniIntent();
        intView();
        intData();
    }

    /**
     * When the extra is missing, the default "1" stays in place.
     */
    private void iniIntent() {

        if (getIntent().getStringExtra("EquipmentFailureType") != null) {
            equipmentFailureType = getIntent().getStringExtra("EquipmentFailureType");
        }
    }

    /**
     * Adds subCompany to the group map that intView partly filled, then requests the group tab,
     * which matches the initial type "1".
     */
    private void intData() {
        subCompany = UseBeanUtils.getData(this).getSubcompany();
        mapGroupLiYong.put("subCompany", subCompany);
        equipmentFailurePresenter.equipmentFailureGroupGet(this, mapGroupLiYong, equipmentFailureType);
    }

    /**
     * Labels the three month buttons by offset from the current month. For report type "1" they
     * show offsets -1, -2 and -3, and the first request uses getDurationYearMonth(-1). Otherwise
     * the first button reads 本月 (offset 0), the others show -1 and -2, and the request also
     * carries month. clickMonthBg uses the same offset for each button.
     */
    private void intView() {
        if ("1".equals(equipmentFailureType)) {
            toolbarTitle.setText("电损报表");
            equipmentFailureReportsBenyue.setText(DataUtils.getDurationMonth(-1) + "月");
            equipmentFailureReportsNextMonth.setText(DataUtils.getDurationMonth(-2) + "月");
            equipmentFailureReportsNextNestMonth.setText(DataUtils.getDurationMonth(-3) + "月");
            // The assignment inside put stores the period both in the map and in yearMonth;
            // clickZhuangBg later copies yearMonth into whichever map it sends.
            mapGroupLiYong.put("yearMonth", yearMonth = DataUtils.getDurationYearMonth(-1));
        } else {
            toolbarTitle.setText("设备故障率报表");
            equipmentFailureReportsBenyue.setText("本月");
            equipmentFailureReportsNextMonth.setText(DataUtils.getDurationMonth(-1) + "月");
            equipmentFailureReportsNextNestMonth.setText(DataUtils.getDurationMonth(-2) + "月");
            mapGroupLiYong.put("yearMonth", yearMonth = DataUtils.getDurationYearMonth(0));
            mapGroupLiYong.put("month", DataUtils.getDurationMonth(0));
            month = DataUtils.getDurationMonth(0) + "";
        }

        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.gongdna_shaxuan);
        // Writes the stored sub-company name only when a sub-company id is set; otherwise the
        // label keeps whatever text it already had.
        if (!StringUtils.isEmpty(UseBeanUtils.getData(this).getSubcompany())) {
            repordOrderGongsiName.setText(UseBeanUtils.getData(this).getSubcompanyName());
        }
        // Registered here and unregistered in onDestroy, so company events reach the activity for
        // as long as it exists.
        EventBus.getDefault().register(this);
        dataBeanList = new ArrayList<>();
        // The adapter is built on dataBeanList, the same list the Show callbacks refill.
        equipmentFailureAdapter = new EquipmentFailureAdapter(this, dataBeanList, type, equipmentFailureType);
        repordOrderListview.setAdapter(equipmentFailureAdapter);
        // Created last in intView; intData, which runs next, is the first code to use it.
        equipmentFailurePresenter = new EquipmentFailurePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_failure_reports;
    }

    /**
     * All nine bound ids arrive here, and the switch picks a handler by id.
     * repord_order_gongsi_name has no case, so its taps change nothing.
     */
    @OnClick({R.id.toolbar_return_iv, R.id.toolbar_right_iv, R.id.repord_order_gongsi_name, R.id.equipment_failure_reports_benyue,
            R.id.equipment_failure_reports_next_month, R.id.equipment_failure_reports_next_nest_month,
            R.id.equipment_failure_reports_zhuangqun_ll, R.id.equipment_failure_reports_zhuang_ll,
            R.id.equipment_failure_reports_shunxu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return_iv:
                finish();
                break;
            case R.id.equipment_failure_reports_zhuangqun_ll:
            case R.id.equipment_failure_reports_zhuang_ll:
            case R.id.equipment_failure_reports_shunxu:
                clickZhuangBg(view.getId());
                break;
            case R.id.equipment_failure_reports_benyue:
            case R.id.equipment_failure_reports_next_month:
            case R.id.equipment_failure_reports_next_nest_month:
                clickMonthBg(view.getId());
                break;
            // Opens the company picker with type "5". The choice comes back through MeEventCome,
            // which ignores events of any other type.
            case R.id.toolbar_right_iv:
                Intent intent = new Intent(EquipmentFailureReportsActivity.this, CompaniesChooseActivity.class);
                intent.putExtra("CompaniesChooseType", "5");
                startActivity(intent);
                break;
        }
    }

    /**
     * Highlights the pressed month button and dims the other two. It then writes subCompany and
     * the period into both maps, so a later tab switch keeps this month, and stores the period in
     * yearMonth and month. Example: with a report type other than "1", tapping next_month sets
     * yearMonth to getDurationYearMonth(-1) and month to getDurationMonth(-1); if type is "2",
     * mapZhuangLiYong is sent.
     */
    private void clickMonthBg(int id) {
        switch (id) {
            case R.id.equipment_failure_reports_benyue:
                equipmentFailureReportsBenyue.setBackgroundResource(R.drawable.repord_order_number_press);
                equipmentFailureReportsBenyue.setTextColor(getResources().getColor(R.color.colorPrimary));

                equipmentFailureReportsNextMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                equipmentFailureReportsNextMonth.setTextColor(getResources().getColor(R.color.black));

                equipmentFailureReportsNextNestMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                equipmentFailureReportsNextNestMonth.setTextColor(getResources().getColor(R.color.black));
                // Report type "1" looks one month further back than the other type, matching the
                // labels set in intView, and puts no month key.
                if ("1".equals(equipmentFailureType)) {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-1));
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-1));
                    yearMonth = DataUtils.getDurationYearMonth(-1);
                } else {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", DataUtils.getDurationYearMonth(0));
                    mapZhuangLiYong.put("month", DataUtils.getDurationMonth(0));
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", DataUtils.getDurationYearMonth(0));
                    mapGroupLiYong.put("month", DataUtils.getDurationMonth(0));
                    yearMonth = DataUtils.getDurationYearMonth(0);
                    month = DataUtils.getDurationMonth(0) + "";
                }
                // Only the active tab is refetched; the other tab's map is updated but not sent.
                if ("1".equals(type)) {
                    equipmentFailurePresenter.equipmentFailureGroupGet(this, mapGroupLiYong, equipmentFailureType);
                } else {
                    equipmentFailurePresenter.equipmentFailureZhuangGet(this, mapZhuangLiYong, equipmentFailureType);
                }
                break;
            case R.id.equipment_failure_reports_next_month:
                equipmentFailureReportsBenyue.setBackgroundResource(R.drawable.repord_order_number_no_press);
                equipmentFailureReportsBenyue.setTextColor(getResources().getColor(R.color.black));

                equipmentFailureReportsNextMonth.setBackgroundResource(R.drawable.repord_order_number_press);
                equipmentFailureReportsNextMonth.setTextColor(getResources().getColor(R.color.colorPrimary));

                equipmentFailureReportsNextNestMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                equipmentFailureReportsNextNestMonth.setTextColor(getResources().getColor(R.color.black));
                if ("1".equals(equipmentFailureType)) {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-2));
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-2));
                    yearMonth = DataUtils.getDurationYearMonth(-2);
                } else {
                    mapZhuangLiYong.put("month", DataUtils.getDurationMonth(-1));
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-1));
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-1));
                    mapGroupLiYong.put("month", DataUtils.getDurationMonth(-1));
                    yearMonth = DataUtils.getDurationYearMonth(-1);
                    month = DataUtils.getDurationMonth(-1) + "";
                }
                if ("1".equals(type)) {
                    equipmentFailurePresenter.equipmentFailureGroupGet(this, mapGroupLiYong, equipmentFailureType);
                } else {
                    equipmentFailurePresenter.equipmentFailureZhuangGet(this, mapZhuangLiYong, equipmentFailureType);
                }
                break;
            case R.id.equipment_failure_reports_next_nest_month:
                equipmentFailureReportsBenyue.setBackgroundResource(R.drawable.repord_order_number_no_press);
                equipmentFailureReportsBenyue.setTextColor(getResources().getColor(R.color.black));

                equipmentFailureReportsNextMonth.setBackgroundResource(R.drawable.repord_order_number_no_press);
                equipmentFailureReportsNextMonth.setTextColor(getResources().getColor(R.color.black));

                equipmentFailureReportsNextNestMonth.setBackgroundResource(R.drawable.repord_order_number_press);
                equipmentFailureReportsNextNestMonth.setTextColor(getResources().getColor(R.color.colorPrimary));
                if ("1".equals(equipmentFailureType)) {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-3));
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-3));
                    yearMonth = DataUtils.getDurationYearMonth(-3);
                } else {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("month", DataUtils.getDurationMonth(-2));
                    mapZhuangLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-2));
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", DataUtils.getDurationYearMonth(-2));
                    mapGroupLiYong.put("month", DataUtils.getDurationMonth(-2));
                    yearMonth = DataUtils.getDurationYearMonth(-2);
                    month = DataUtils.getDurationMonth(-2) + "";
                }
                if ("1".equals(type)) {
                    equipmentFailurePresenter.equipmentFailureGroupGet(this, mapGroupLiYong, equipmentFailureType);
                } else {
                    equipmentFailurePresenter.equipmentFailureZhuangGet(this, mapZhuangLiYong, equipmentFailureType);
                }
                break;
        }
    }

    /**
     * Handles the two tab headers and the sort row. A tab click underlines its header, fills that
     * tab's map from the remembered subCompany, yearMonth and month, sets type and fetches. A sort
     * click flips the label and icon and reverses the last response without sending a new request.
     */
    private void clickZhuangBg(int id) {
        switch (id) {
            case R.id.equipment_failure_reports_zhuangqun_ll:
                equipmentFailureReportsZhuangqunTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                equipmentFailureReportsZhuangqunIv.setBackgroundResource(R.drawable.gongdan_chouse_line);
                equipmentFailureReportsZhuangTv.setTextColor(getResources().getColor(R.color.black));
                equipmentFailureReportsZhuangIv.setBackgroundColor(getResources().getColor(R.color.white));
                if ("1".equals(equipmentFailureType)) {
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", yearMonth);
                } else {
                    mapGroupLiYong.put("subCompany", subCompany);
                    mapGroupLiYong.put("yearMonth", yearMonth);
                    mapGroupLiYong.put("month", month);
                }
                // Set here so the response callback passes the new type to the adapter, and so
                // later month and company clicks target this tab.
                type = "1";
                equipmentFailurePresenter.equipmentFailureGroupGet(this, mapGroupLiYong, equipmentFailureType);
                break;
            case R.id.equipment_failure_reports_zhuang_ll:
                equipmentFailureReportsZhuangqunTv.setTextColor(getResources().getColor(R.color.black));
                equipmentFailureReportsZhuangqunIv.setBackgroundColor(getResources().getColor(R.color.white));
                equipmentFailureReportsZhuangTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                equipmentFailureReportsZhuangIv.setBackgroundResource(R.drawable.gongdan_chouse_line);
                if ("1".equals(equipmentFailureType)) {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", yearMonth);
                } else {
                    mapZhuangLiYong.put("subCompany", subCompany);
                    mapZhuangLiYong.put("yearMonth", yearMonth);
                    mapZhuangLiYong.put("month", month);
                }
                type = "2";
                equipmentFailurePresenter.equipmentFailureZhuangGet(this, mapZhuangLiYong, equipmentFailureType);
                break;
            case R.id.equipment_failure_reports_shunxu:
                // Both branches reverse the data exactly once; they differ only in which label (倒序
                // or 正序) and which arrow they show next.
                if ("倒序".equals(equipmentFailureReportsShunxuTv.getText().toString())) {
                    equipmentFailureReportsShunxuTv.setText("正序");
                    equipmentFailureReportsShunxuIv.setImageResource(R.drawable.daoxu_up);
                    // Reverses equipmentFailureBean's list in place and passes that list to the
                    // adapter, so dataBeanList keeps the order in which it was received.
                    Collections.reverse(equipmentFailureBean.getData());
                    equipmentFailureAdapter.IniData(equipmentFailureBean.getData(), type, equipmentFailureType);
                } else {
                    equipmentFailureReportsShunxuTv.setText("倒序");
                    equipmentFailureReportsShunxuIv.setImageResource(R.drawable.daoxu_down);
                    Collections.reverse(equipmentFailureBean.getData());
                    equipmentFailureAdapter.IniData(equipmentFailureBean.getData(), type, equipmentFailureType);
                }
                break;
        }
    }

    /**
     * Maps the presenter's loading state onto BaseActivity's loading dialog, together with
     * dissLoading below.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }

    /**
     * Keeps the response for the sort toggle, clears dataBeanList and refills it in place, then
     * gives it to the adapter with the current type and report type. When the data list is empty,
     * the progress view shows its empty state and the adapter is not called.
     */
    @Override
    public void equipmentFailureGroupShow(EquipmentFailureBean equipmentFailureBean) {
        this.equipmentFailureBean = equipmentFailureBean;
        dataBeanList.clear();
        if (equipmentFailureBean.getData().size() > 0) {
            ProgressInternetFragment.showContent();
            dataBeanList.addAll(equipmentFailureBean.getData());
            equipmentFailureAdapter.IniData(dataBeanList, type, equipmentFailureType);
        } else {
            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
        }
    }

    /**
     * Handled the same way as the group callback; the two differ only in which presenter request
     * delivers them.
     */
    @Override
    public void equipmentFailureZhuangShow(EquipmentFailureBean equipmentFailureBean) {
        this.equipmentFailureBean = equipmentFailureBean;
        dataBeanList.clear();
        if (equipmentFailureBean.getData().size() > 0) {
            ProgressInternetFragment.showContent();
            dataBeanList.addAll(equipmentFailureBean.getData());
            equipmentFailureAdapter.IniData(dataBeanList, type, equipmentFailureType);
        } else {
            ProgressInternetFragment.showEmpty(getResources().getDrawable(R.drawable.zanwu_neirong), "暂无数据", "");
        }
    }

    /**
     * Unregisters from EventBus to match the register in intView, then lets the presenter release
     * this view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        equipmentFailurePresenter.onDestroyView();
    }

    /**
     * Runs on the main thread because it updates a TextView and starts a request. A type "5" pick
     * is written into both maps so either tab uses the new company. It then shows the company's
     * name and refetches the active tab with the period already in that map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MeEventCome(CompaniesChooseEvent event) {
        if (event.getType().equals("5")) {
            subCompany = event.getCompaniesId();
            mapZhuangLiYong.put("subCompany", subCompany);
            mapGroupLiYong.put("subCompany", subCompany);
            repordOrderGongsiName.setText(event.getCompaniesName());
            if ("1".equals(type)) {
                equipmentFailurePresenter.equipmentFailureGroupGet(this, mapGroupLiYong, equipmentFailureType);
            } else {
                equipmentFailurePresenter.equipmentFailureZhuangGet(this, mapZhuangLiYong, equipmentFailureType);
            }
        }
    }
}
