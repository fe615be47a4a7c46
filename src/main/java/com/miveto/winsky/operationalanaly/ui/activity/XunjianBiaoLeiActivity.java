/*
 * Lists the check items of one inspection sheet for a work order and records a pass or fail for
 * each. The item adapter reports a click with the item's code and result. A pass is submitted at
 * once; a fail first asks the presenter to show a remark dialog, whose text comes back through a
 * view callback and is then submitted. After any successful submit the list is reloaded with the
 * same query map, so the shown state always comes from the server.
 */
package com.miveto.winsky.operationalanaly.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.miveto.winsky.operationalanaly.R;
import com.miveto.winsky.operationalanaly.model.adapter.XunJianLeiAdapter;
import com.miveto.winsky.operationalanaly.model.bean.XunJianLeiBean;
import com.miveto.winsky.operationalanaly.presenter.presenter.XunJianBiaoLeiPresenter;
import com.miveto.winsky.operationalanaly.ui.base.BaseActivity;
import com.miveto.winsky.operationalanaly.ui.contract.XunJianBiaoLeiContract;
import com.miveto.winsky.operationalanaly.ui.myinterface.XunJianCheckClickListener;
import com.miveto.winsky.operationalanaly.utils.UseBeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 巡检表的检查项：正常直接提交，异常填写备注后提交
 */
public class XunjianBiaoLeiActivity extends BaseActivity implements XunJianBiaoLeiContract.xunJianBiaoLeiView, XunJianCheckClickListener {
    private String xunjianType = "";
    private String workOrderNo = "";
    /**
     * Holds the code of the last clicked item across the remark dialog, since the dialog callback
     * carries only the remark.
     */
    private String configCode;
    /**
     * Kept as a field so the same query can be reused to reload after each submit.
     */
    private Map<String, Object> map;
    private XunJianLeiAdapter xunJianLeiAdapter;
    private XunJianBiaoLeiPresenter xunJianBiaoLeiPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("XunjianType") != null) {
            xunjianType = getIntent().getStringExtra("XunjianType");
        }
        if (getIntent().getStringExtra("workOrderNo") != null) {
            workOrderNo = getIntent().getStringExtra("workOrderNo");
        }
        // Title comes straight from the XunjianName extra, without a default.
        getToolbarTitle().setText(getIntent().getStringExtra("XunjianName"));
        getToolbar_Return_Iv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xunJianBiaoLeiPresenter = new XunJianBiaoLeiPresenter(this);
        // Starts empty; rows arrive through xunJianBiaoLeiShowData.
        xunJianLeiAdapter = new XunJianLeiAdapter(this, new ArrayList<XunJianLeiBean.DataBean>());
        // Makes this activity receive per-item pass/fail clicks.
        xunJianLeiAdapter.setXunJianCheckClickListener(this);
        ((ListView) findViewById(R.id.xunjian_biao_lei_listview)).setAdapter(xunJianLeiAdapter);
        map = new HashMap<>();
        map.put("type", xunjianType);
        map.put("workOrderNo", workOrderNo);
        // The initial load uses the sheet type and work order number, each empty when its extra
        // was absent.
        xunJianBiaoLeiPresenter.xunJianBiaoLeiGetData(this, map);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_xunjian_biao_lei;
    }

    @Override
    public void xunJianBiaoLeiShowData(XunJianLeiBean xunJianLeiBean) {
        xunJianLeiAdapter.IniData(xunJianLeiBean.getData());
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
    public void xunJianBiaoLeiCheckDialogShowData(String remark) {
        // The remark dialog is only opened for a fail, so its result is always submitted as "0"
        // with the entered remark.
        check("0", remark);
    }

    @Override
    public void xunJianBiaoLeiShowCheckData(String message) {
        // The server message is not shown; a successful submit just reloads the list with the
        // stored map.
        xunJianBiaoLeiPresenter.xunJianBiaoLeiGetData(this, map);
    }

    @Override
    public void xunJianCheckClick(String configCode, String result) {
        this.configCode = configCode;
        // Only the exact string "1" counts as a pass; any other value, including null, opens the
        // remark dialog.
        if ("1".equals(result)) {
            check("1", "");
        } else {
            xunJianBiaoLeiPresenter.xunJianBiaoLeiCheckDialogShow(this);
        }
    }

    /**
     * Builds one submit request from the stored configCode and workOrderNo, the given result and
     * remark, and the logged-in user's id.
     */
    private void check(String result, String remark) {
        Map<String, Object> checkMap = new HashMap<>();
        checkMap.put("configCode", configCode);
        checkMap.put("workOrderNo", workOrderNo);
        checkMap.put("result", result);
        checkMap.put("remark", remark);
        checkMap.put("userId", UseBeanUtils.getData(this).getId());
        xunJianBiaoLeiPresenter.xunJianBiaoLeiCheckData(this, checkMap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xunJianBiaoLeiPresenter.onDestroyView();
    }
}
