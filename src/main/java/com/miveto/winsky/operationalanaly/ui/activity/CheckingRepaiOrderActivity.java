/*
 * Shows one inspection work order, lets the user open its five inspection forms, and submits the
 * finished order. The order number comes from the launching intent or a built-in default. A
 * presenter is created in onCreate, and each onResume asks it to load the order, which comes back
 * through checkingRepaiOrderShowData and is cached. The submit control checks that cached data
 * through TextNotEmptyUtils before the presenter sends it. A completion reply posts two refresh
 * events on EventBus and closes the screen.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.bean.CheckRepaiorderBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.CheckingRepaiOrderPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.CheckingRepaiOrderContract;
import com.miveto.winsky.operationalanaly.utils.TextNotEmptyUtils;
import com.miveto.winsky.operationalanaly.utils.ToastUtils;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckingRepaiOrderActivity extends BaseActivity implements CheckingRepaiOrderContract.checkingRepaiOrderView {
    @Bind(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @Bind(R.id.checking_repaiorder_name)
    TextView checkingRepaiorderName;
    @Bind(R.id.checking_repaiorder_time)
    TextView checkingRepaiorderTime;
    @Bind(R.id.checking_repaiorder_yaoaiu)
    TextView checkingRepaiorderYaoaiu;
    private CheckingRepaiOrderPresenter checkingRepaiOrderPresenter;
    /**
     * Stays null until the first load returns, and onClick treats null or a short list as not
     * ready and does nothing.
     */
    private CheckRepaiorderBean checkRepaiorderBean;
    /**
     * intIntent replaces this when the intent carries a workOrderNo extra. Otherwise this default
     * is sent in every request and passed to the forms.
     */
    public String workOrderNo = "XJH-E837BDD66DEDD496-73";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // workOrderNo must be settled before anything uses it. The presenter created in
        // intDataView must also exist before onResume, which the system calls after onCreate.
        intIntent();
        intDataView();
        intData();
    }

    private void intIntent() {
        if (getIntent().getStringExtra("workOrderNo") != null) {
            workOrderNo = getIntent().getStringExtra("workOrderNo");
        }
    }

    private void intData() {

    }

    private void intDataView() {
        toolbarTitleTv.setText("巡检工单");
        checkingRepaiOrderPresenter = new CheckingRepaiOrderPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_checking_repaiorder;
    }

    @OnClick({R.id.toolbar_right_iv_back, R.id.checking_repaiorder_wancheng, R.id.check_repordorder_zq_xunjian, R.id.check_repordorder_aq_xunjian, R.id.check_repordorder_xb_xunjian, R.id.check_repordorder_dx_xunjian, R.id.check_repordorder_db_xunjian})
    public void onClick(View view) {
        // The map is built on every click but filled and used only by the completion branch.
        Map<String, Object> map = new HashMap<String, Object>();
        Intent intent;
        switch (view.getId()) {
            case R.id.toolbar_right_iv_back:
                finish();
                break;
            case R.id.checking_repaiorder_wancheng:
                map.put("userId", UseBeanUtils.getData(CheckingRepaiOrderActivity.this).getId());
                map.put("workOrderNo", workOrderNo);
                // The validator reads the unfinished counts of entries 0 to 4. A list of four
                // entries, for example, ends the click here with no message instead of an index
                // error.
                if (checkRepaiorderBean == null || checkRepaiorderBean.getData() == null
                        || checkRepaiorderBean.getData().getOrderSmallList() == null
                        || checkRepaiorderBean.getData().getOrderSmallList().size() < 5) {
                    break;
                }
                // Submits only if TextNotEmptyUtils accepts the five unFinishNum values, taken in
                // list order.
                if (TextNotEmptyUtils.CheckingRepaiOrdeNumber(CheckingRepaiOrderActivity.this
                        , checkRepaiorderBean.getData().getOrderSmallList().get(0).getUnFinishNum()
                        , checkRepaiorderBean.getData().getOrderSmallList().get(1).getUnFinishNum()
                        , checkRepaiorderBean.getData().getOrderSmallList().get(2).getUnFinishNum()
                        , checkRepaiorderBean.getData().getOrderSmallList().get(3).getUnFinishNum()
                        , checkRepaiorderBean.getData().getOrderSmallList().get(4).getUnFinishNum())) {
                    checkingRepaiOrderPresenter.checkingRepaiOrderconfirm(this, map);
                }
                break;
            // Each form launch passes workOrderNo and a type string. Types 1 to 4 open
            // XunjianBiaoLeiActivity with a display name, and type 5 opens MetersRecordActivity
            // without one.
            case R.id.check_repordorder_zq_xunjian:
                intent = new Intent(CheckingRepaiOrderActivity.this, XunjianBiaoLeiActivity.class);
                intent.putExtra("XunjianName", "桩群巡检表");
                intent.putExtra("XunjianType", "1");
                intent.putExtra("workOrderNo", workOrderNo);
                startActivity(intent);
                break;
            case R.id.check_repordorder_aq_xunjian:
                intent = new Intent(CheckingRepaiOrderActivity.this, XunjianBiaoLeiActivity.class);
                intent.putExtra("XunjianName", "安全巡检表");
                intent.putExtra("XunjianType", "2");
                intent.putExtra("workOrderNo", workOrderNo);
                startActivity(intent);
                break;
            case R.id.check_repordorder_xb_xunjian:
                intent = new Intent(CheckingRepaiOrderActivity.this, XunjianBiaoLeiActivity.class);
                intent.putExtra("XunjianName", "箱变巡检表");
                intent.putExtra("XunjianType", "3");
                intent.putExtra("workOrderNo", workOrderNo);
                startActivity(intent);
                break;
            case R.id.check_repordorder_dx_xunjian:
                intent = new Intent(CheckingRepaiOrderActivity.this, XunjianBiaoLeiActivity.class);
                intent.putExtra("XunjianName", "配电箱巡检表");
                intent.putExtra("XunjianType", "4");
                intent.putExtra("workOrderNo", workOrderNo);
                startActivity(intent);
                break;
            case R.id.check_repordorder_db_xunjian:
                intent = new Intent(CheckingRepaiOrderActivity.this, MetersRecordActivity.class);
                intent.putExtra("XunjianType", "5");
                intent.putExtra("workOrderNo", workOrderNo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        // showLoading and dissLoading are the contract's view callbacks that open and close the
        // shared loading dialog.
        showLoadingDialog();
    }

    @Override
    public void checkingRepaiOrderShowData(CheckRepaiorderBean checkRepaiorderBean) {
        // Caching the bean here is what lets the completion check in onClick proceed, and every
        // later reload replaces it.
        this.checkRepaiorderBean = checkRepaiorderBean;
        checkingRepaiorderName.setText(checkRepaiorderBean.getData().getGroupName());
        checkingRepaiorderTime.setText("*有效期至" + checkRepaiorderBean.getData().getRequireFinishTimeStr());
        checkingRepaiorderYaoaiu.setText(checkRepaiorderBean.getData().getOtherRequire());
    }

    @Override
    public void checkingRepaiOrderconfirmShowData(String data) {
        ToastUtils.show(CheckingRepaiOrderActivity.this, data);
        // Only a reply equal to this fixed completion text posts the two refresh strings to any
        // EventBus subscribers and closes the screen. Any other text is only toasted.
        if ("提交完成".equals(data)) {
            EventBus.getDefault().post("MyProgessRush");
            EventBus.getDefault().post("MyWorkorderRush");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only once in onCreate, refreshes the unfinished counts
        // after the user returns from an inspection form.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("workOrderNo", workOrderNo);
        checkingRepaiOrderPresenter.checkingRepaiOrderGetData(this, map);
    }

    @Override
    public void dissLoading() {
        dissLoadingDialog();
    }
}
